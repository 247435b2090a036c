/*
 * Shows a summary of an automatic payment before it is created and sends the creation request when
 * the user confirms. The view model's check data is observed and turned into rows of label and
 * value, and each row gets an edit icon whose click handler depends on the row's label. Confirming
 * pulls the service and card values out of that same check data and passes them to createAutoPay.
 * The view model's create result then drives the loader, the enabled state of the confirm button
 * and the hand-off toward the done screen. Both observers are registered in onViewCreated, so rows
 * and results only arrive once the view exists.
 */
package uz.ziraat.mobile.ui.automatic_payments.confirm

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.calrevan.ConfirmCategoriesClickListener
import app.calrevan.ConfirmFieldsClickListener
import autopay.ConfirmOrganizationClickListener
import app.calrevan.HiltConfirmScreenFragment
import app.calrevan.ToAutoPaymentDoneScreen
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import model.ConfirmationItem
import app.money.formatLongAmount
import recycler.setupAdapter
import image.CenterCropTransformation
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenAutomaticPaymentConfirmBinding
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData
import app.ext.hide
import app.ext.show

class AutomaticPaymentConfirmScreen : HiltConfirmScreenFragment(R.layout.screen_automatic_payment_confirm), View.OnClickListener {
    private val viewModelDelegate by viewModels<AutomaticPaymentConfirmScreenVM>()
    override fun createPresenter(): AutomaticPaymentConfirmScreenVM = viewModelDelegate

    val binding by viewBinding(ScreenAutomaticPaymentConfirmBinding::bind)
    /**
     * Held as fields so the same observer instances are attached each time a view is created;
     * binding them to viewLifecycleOwner detaches them when the view is destroyed.
     */
    private val resourceObserver = Observer<Result<*>> { handleAutoPayResult(it) }
    private val dataObserver = Observer<AutoPaymentCheckData> { buildConfirmationItems(it) }


    /**
     * Rows are added in a fixed order: service, organization, one row per field value, frequency,
     * day of month, amount. The adapter is set up only when createDTO is non-null, so with a null
     * createDTO no list is submitted, even if a category exists.
     */
    fun buildConfirmationItems(data: AutoPaymentCheckData) {
        val confirmList = mutableListOf<ConfirmationItem>()
        data.autoPaymentCategoryDTO?.let { it ->
            confirmList.add(ConfirmationItem(getString(R.string.lbl_service), it.title, true))
        }
        data.createDTO?.let { it ->
            confirmList.add(ConfirmationItem(getString(R.string.lbl_organization), it.title.toString(), true))
            // A null title gives an empty label, a null value is formatted as an empty string, and
            // a null type gives an empty value.
            val keyValueFields = it.fieldValues.map { f -> ConfirmationItem(f.title ?: "", f.type?.format(f.value ?: "") ?: "", true) }
            confirmList.addAll(keyValueFields)
            confirmList.add(ConfirmationItem(getString(R.string.lbl_frequency), getString(R.string.lbl_monthly), true))
            confirmList.add(ConfirmationItem(getString(R.string.lbl_day_of_month), it.dayOf.toString(), true))
            confirmList.add(ConfirmationItem(getString(R.string.lbl_amount), it.amount.formatLongAmount(), true))

            binding.recyclerConfirmation.setupAdapter(R.layout.recycler_confirmation_item) {
                val label = findViewById<AppCompatTextView>(R.id.label)
                val input = findViewById<AppCompatTextView>(R.id.input)
                val editIcon = findViewById<AppCompatImageView>(R.id.editAmount)

                bind { _: View, _: Int, currentItem: ConfirmationItem ->
                    label.text = currentItem.title
                    input.text = currentItem.value
                    // Every row built above is added with editable true, so for these rows the
                    // icon is always shown and only its click handler varies.
                    if (!currentItem.editable) {
                        hide(editIcon)
                    } else {
                        // The handler is chosen by comparing the displayed label with the
                        // localized service and organization strings, so a field row whose title
                        // equals one of those strings gets that row's handler.
                        if (currentItem.editable && label.text == getString(R.string.lbl_service)) {
                            show(editIcon)
                            editIcon.setOnClickListener(ConfirmCategoriesClickListener(this@AutomaticPaymentConfirmScreen))
                        } else if (currentItem.editable && label.text == getString(R.string.lbl_organization)) {
                            show(editIcon)
                            // The check data passed here is the value read when the row is bound,
                            // not when the icon is clicked.
                            editIcon.setOnClickListener(ConfirmOrganizationClickListener(this@AutomaticPaymentConfirmScreen, createPresenter().paymentCheckData.value))
                        } else {
                            show(editIcon)
                            editIcon.setOnClickListener(ConfirmFieldsClickListener(this@AutomaticPaymentConfirmScreen))
                        }
                    }
                }
            }.submitList(confirmList)
        }
    }

    /**
     * For confirm, any null along the check-data chain throws before createAutoPay is called, so a
     * click without complete service and card data ends in an exception.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnConfirm ->
                with(createPresenter()) {
                    createAutoPay(
                        paymentCheckData.value?.autoPaymentServiceDTO?.serviceId ?: throw NullPointerException("ServiceId must not be null"),
                        paymentCheckData.value?.autoPaymentServiceDTO?.serviceType ?: throw NullPointerException("ServiceType must not be null"),
                        paymentCheckData.value?.cardData?.getCreationTime() ?: throw NullPointerException("CardId must not be null"),
                        paymentCheckData.value?.cardData?.getCardAlias() ?: throw NullPointerException("CardNumber must not be null"),
                        paymentCheckData.value?.cardData?.getCardNumber() ?: throw NullPointerException("CardPayerBranch must not be null")
                    )
                }
            // With inclusive false, the stack is popped back to newAutomaticPaymentScreen and that
            // screen itself stays.
            R.id.btnClose -> navController.popBackStack(R.id.newAutomaticPaymentScreen, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Coil loads the drawable, center-crops it to the screen's pixel width and height, and
        // sets it as the root view's background; the request is tied to the view lifecycle, so it
        // ends when the view is destroyed.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_new_light_silver)
                .placeholder(R.drawable.bg_new_light_silver)
                .target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        view.background = result
                    }
                })
                .lifecycle(viewLifecycleOwner)
                .transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
                .build()
        )
        binding.serviceAutoPayment.setOnLeftIconClickListener { toPopBackStack() }
        binding.serviceAutoPayment.setOnRightIconClickListener { navController.navigate(R.id.action_to_newAutoPaymentHome) }
        binding.btnConfirm.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        // Observers are attached after the click listeners, so any result delivered on
        // registration finds the buttons already wired.
        with(createPresenter()) {
            createResult.observe(viewLifecycleOwner, resourceObserver)
            paymentCheckData.observe(viewLifecycleOwner, dataObserver)
        }
    }

    fun handleAutoPayResult(result: Result<*>) {
        // The loader is visible only while the result is Loading and is hidden for both success
        // and error.
        setLoaderVisible(result == Result.Loading)
        // Confirm waits for the bank's answer, so it is not tapped twice meanwhile.
        binding.btnConfirm.isEnabled = result != Result.Loading
        when (result) {
            is Result.Success<*> -> dispatchByCode(result, {
                val toAutoPaymentDoneScreen = ToAutoPaymentDoneScreen(
                    AutoPaymentCheckData(
                        createPresenter().paymentCheckData.value?.autoPaymentCategoryDTO,
                        createPresenter().paymentCheckData.value?.autoPaymentServiceDTO
                    )
                )
                // The done-screen destination is passed to the view model's showMessage rather
                // than navigated to here.
                createPresenter().showMessage(toAutoPaymentDoneScreen)
            }, { })
            is Result.Error -> handleGlobalError(result)
            else -> Unit
        }
    }

    /** The toolbar's back icon. */
    private fun toPopBackStack() = navController.popBackStack()
}
