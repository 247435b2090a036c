/*
 * Collects the inputs for an automatic payment: the service's own input fields in a RecyclerView,
 * a day picked from a ConfirmationScreen sheet, a frequency from a NumberPickerDialog, and an
 * amount. onViewCreated builds the binding by hand, wires click listeners, loads a background with
 * Coil and subscribes to view-model LiveData, whose observers copy the service title, field list
 * and picked day into the views. When the next button is pressed with every input filled, the
 * screen builds an AutoPaymentCreateDTO from view-model state, stores it with the field values on
 * the current check data, and sends a PaymentCheckDataUpdate through viewModel.showMessage. The
 * binding exists only between onViewCreated and onDestroyView.
 */
package uz.ziraat.mobile.ui.automatic_payments.fields

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import autopayment.AutoPaymentBaseScreen
import autopayment.PaymentCheckDataUpdate
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import confirmation.ConfirmationScreen
import uz.ziraat.mobile.databinding.ScreenAutomaticPaymentFieldsBinding as AutomaticPaymentFieldsBinding
import payment.input.FieldInputAdapter
import image.CenterCropTransformation
import app.numberpicker.NumberPickerDialog
import app.main.LiveDataObserver
import uz.ziraat.core.view.edit.AmountInput
import uz.ziraat.core.view.richtv.TextViewDrawable
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.automatic_payments.fields.model.response.AutoPaymentCreateDTO
import uz.ziraat.mobile.ui.automatic_payments.fields.model.response.FieldValueItem
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData
import uz.ziraat.mobile.ui.payments.info.model.ServicesArg

class AutomaticPaymentFieldsScreen :
    AutoPaymentBaseScreen(R.layout.screen_automatic_payment_fields),
    View.OnClickListener,
    FieldInputAdapter.Listener,
    ConfirmationScreen.Listener,
    NumberPickerDialog.Listener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView, so every access goes through safe calls
     * and does nothing outside that window.
     */
    var binding: AutomaticPaymentFieldsBinding? = null
    /**
     * Kept so onNumberSelected can dismiss the sheet; each click on the day view replaces it with
     * a new instance.
     */
    private var numberBottomSheet: ConfirmationScreen? = null
    /**
     * Exposed as a plain field to Java callers; kept so onMonthlySelected can dismiss the dialog.
     */
    @JvmField
    var frequencyBottomSheet: NumberPickerDialog? = null
    override val viewModel: AutomaticPaymentFieldsScreenVM by viewModels()
    /**
     * Created in onViewCreated before the observers are registered, because checkDataObserver and
     * onClick use it and would throw if it were still uninitialized.
     */
    lateinit var fieldsAdapter: FieldInputAdapter
    override fun onClick(view: View?) {
        // Only the next button is handled; any other view id falls through and does nothing.
        when (view?.id) {
            R.id.nextBtn -> {
                // isBlank counts whitespace as empty, so a field holding only spaces blocks the
                // step just like an empty one.
                val emptyFields = fieldsAdapter.fieldValues.filter { it.value.isBlank() }
                // If any field is blank or the frequency, day or amount text is empty, the click
                // is ignored without any message to the user.
                if (emptyFields.isEmpty()&&binding?.frequencyText?.text.isNullOrEmpty().not()&&binding?.day?.text.isNullOrEmpty().not()&&binding?.amount?.text.isNullOrEmpty().not()) {
                    // The amount input's long value is kept in paymentId, which later fills the
                    // DTO next to the status.
                    binding?.amount?.let { viewModel.paymentId = it.amountLong }
                    val args = ServicesArg(
                        fieldsAdapter.fieldValues
                    )
                    // Throws if the check data or its service DTO is absent, so the click fails
                    // instead of sending a DTO without a service.
                    val serviceId = viewModel.paymentCheckData.value?.autoPaymentServiceDTO?.serviceId
                        ?: throw NullPointerException("ServiceId must not be null")
                    val serviceType = viewModel.paymentCheckData.value?.autoPaymentServiceDTO?.serviceType
                        ?: throw NullPointerException("ServiceType must not be null")
                    val fieldValues: MutableList<FieldValueItem> = mutableListOf()
                    // Walks the service's field definitions in order and looks up each value by
                    // name in viewModel.fieldValues; a name with no entry yields a null value in
                    // the FieldValueItem.
                    viewModel.paymentCheckData.value?.autoPaymentServiceDTO?.fields?.forEach { it ->
                        val value = viewModel.fieldValues[it.name]
                        fieldValues.add(FieldValueItem(it.name, it.title, it.type, value))
                    }
                    // Arguments are positional; viewModel.title.toInt() throws
                    // NumberFormatException unless title holds digits, as it does after
                    // onNumberSelected stores a picked day such as "15".
                    viewModel.paymentCheckData.value?.createDTO=
                        AutoPaymentCreateDTO(
                            "",
                            viewModel.payerBranch,
                            null,
                            null,
                            null,
                            null,
                            serviceId.toString(),
                            serviceType,
                            viewModel.payerNumber,
                            viewModel.title.toInt(),
                            viewModel.paymentId,
                            "ACTIVE",
                            fieldValues
                        )

                    // The same args are also passed into the new AutoPaymentCheckData below, so
                    // both the stored check data and the message carry them.
                    viewModel.paymentCheckData.value?.args = args

                    // A fresh AutoPaymentCheckData is built from the category, the service and the
                    // DTO that was just assigned, instead of posting the existing instance.
                    val data = AutoPaymentCheckData(viewModel.paymentCheckData.value?.autoPaymentCategoryDTO,
                        viewModel.paymentCheckData.value?.autoPaymentServiceDTO,
                        viewModel.paymentCheckData.value?.createDTO, args = args)
                    viewModel.showMessage(PaymentCheckDataUpdate(data))
                }
            }
        }
    }
    /**
     * Registered on errorEvent: the Boolean callback disables the next button while it is true,
     * and the DTO callback sends a check-data update built from the current category and service.
     */
    private val stateObserver = NavigationFragment.ResourceObserver<Boolean, AutoPaymentCreateDTO>(
        { binding?.nextBtn?.isEnabled = !it },
        {
            val data = AutoPaymentCheckData(viewModel.paymentCheckData.value?.autoPaymentCategoryDTO,
                viewModel.paymentCheckData.value?.autoPaymentServiceDTO,
                it)
            viewModel.showMessage(
                PaymentCheckDataUpdate(data)
            )
        }
    )

    /**
     * A null value clears the toolbar title and submits a null list, emptying the field list.
     */
    private val checkDataObserver = Observer<AutoPaymentCheckData?> { data: AutoPaymentCheckData? ->
        binding?.servicePaymentToolbar?.text = data?.autoPaymentServiceDTO?.title
        fieldsAdapter.submitList(data?.autoPaymentServiceDTO?.fields)
    }

    /**
     * Shows the value posted to titleLiveData, which onNumberSelected sets, in the day view.
     */
    private val numberObserver = Observer<String?> { number: String? ->
        binding?.day?.text = number
    }

    private val frequencyObserver = Observer<String> { monthly: String ->
        binding?.frequencyText?.text = monthly
    }


    private val errorObserver = Observer<Boolean?> { }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible, so returning to it leaves the keyboard
        // closed.
        hideKeyboard()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up every view of the layout and fails on the first one that is missing
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        val amount = ViewBindings.findChildViewById<AmountInput>(view, R.id.amount)
            ?: missingView(R.id.amount)
        // The result is discarded: this lookup only checks that the view exists, so a layout
        // without it fails here rather than later.
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.amountText)
            ?: missingView(R.id.amountText)
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.amountValidity)
            ?: missingView(R.id.amountValidity)
        val backArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.backArrow)
            ?: missingView(R.id.backArrow)
        val day = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.day)
            ?: missingView(R.id.day)
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.dayText)
            ?: missingView(R.id.dayText)
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.dayValidity)
            ?: missingView(R.id.dayValidity)
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.frequency)
            ?: missingView(R.id.frequency)
        val frequencyText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.frequencyText)
            ?: missingView(R.id.frequencyText)
        val homeArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.homeArrow)
            ?: missingView(R.id.homeArrow)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.layoutStep)
            ?: missingView(R.id.layoutStep)
        val nextBtn = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.nextBtn)
            ?: missingView(R.id.nextBtn)
        ViewBindings.findChildViewById<TextViewDrawable>(view, R.id.page1)
            ?: missingView(R.id.page1)
        ViewBindings.findChildViewById<TextViewDrawable>(view, R.id.page2)
            ?: missingView(R.id.page2)
        ViewBindings.findChildViewById<TextViewDrawable>(view, R.id.page3)
            ?: missingView(R.id.page3)
        ViewBindings.findChildViewById<TextViewDrawable>(view, R.id.page4)
            ?: missingView(R.id.page4)
        val recyclerFields = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerFields)
            ?: missingView(R.id.recyclerFields)
        val servicePaymentToolbar = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.service_payment_toolbar)
            ?: missingView(R.id.service_payment_toolbar)
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.validationFrequency)
            ?: missingView(R.id.validationFrequency)
        // Only eight of the views looked up above are kept; the argument order must match the
        // binding's constructor.
        binding = AutomaticPaymentFieldsBinding(
            amount, backArrow, day, frequencyText, homeArrow, nextBtn, recyclerFields, servicePaymentToolbar
        )

        binding?.nextBtn?.setOnClickListener(this)
        // The adapter receives viewModel.fieldValues, the same map onClick reads when it builds
        // the FieldValueItem list.
        fieldsAdapter = FieldInputAdapter(this, viewModel.fieldValues)
        // apply returns the RecyclerView so the adapter is set on it; if binding is null neither
        // the layout manager nor the adapter is set.
        binding?.recyclerFields?.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
        }?.adapter = fieldsAdapter
        // Tied to viewLifecycleOwner, so the request is cancelled when the view is destroyed; the
        // drawable is center-cropped to the screen's pixel size and becomes the root view's
        // background.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_new_light_silver)
                .target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        view.background = result
                    }
                })
                .lifecycle(viewLifecycleOwner)
                .transformations(CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                ))
                .build()
        )

        // Shows a Done action on the keyboard for the amount input.
        binding?.amount?.imeOptions = EditorInfo.IME_ACTION_DONE


        binding?.backArrow?.setOnClickListener {
            findNavController().popBackStack()
        }

        binding?.homeArrow?.setOnClickListener {
            // Pops back to the graph's start destination; false keeps that destination on the
            // stack.
            findNavController().popBackStack(findNavController().graph.startDestination, false)
        }
        binding?.day?.setOnClickListener {
            // Passes this screen as the listener, so a pick arrives in onNumberSelected.
            numberBottomSheet = ConfirmationScreen(this).also {
                it.show(childFragmentManager, null)
            }
        }
        binding?.frequencyText?.setOnClickListener {
            frequencyBottomSheet = NumberPickerDialog(this).also {
                it.show(childFragmentManager, null)
            }
        }

        // Scrolling of the field list is left to its parent.
        binding?.recyclerFields?.isNestedScrollingEnabled = false

        // Every observer is bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and are added again on the next onViewCreated.
        viewModel.apply {
            errorEvent.observe(viewLifecycleOwner, stateObserver)
            paymentCheckData.observe(viewLifecycleOwner, checkDataObserver)
            titleLiveData.observe(viewLifecycleOwner, numberObserver)
            payerNumberLiveData.observe(viewLifecycleOwner, LiveDataObserver(5, this@AutomaticPaymentFieldsScreen))
            isValidLiveData.observe(viewLifecycleOwner, errorObserver)
        }

    }
    /**
     * Dismisses the sheet, then stores the pick both in title, read by onClick, and in
     * titleLiveData, which numberObserver shows in the day view.
     */
    override fun onNumberSelected(number : String) {
        // Handle number selected event
        numberBottomSheet?.dismiss()
        viewModel.title=number
        viewModel.titleLiveData.value = number
    }
    /**
     * The argument is not read: payerNumber and payerNumberLiveData are set to "MONTHLY" whatever
     * the dialog passes, and that string later fills the DTO.
     */
    override fun onMonthlySelected(monthly : String?) {
        // Handle frequency selected event
        frequencyBottomSheet?.dismiss()
        viewModel.payerNumber= "MONTHLY"
        viewModel.payerNumberLiveData.value = "MONTHLY"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held after the
        // view is gone.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
    }
}
