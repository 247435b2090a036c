/*
 * Drives the payment fields step: it builds input rows for a service's fields inside itemGroup001,
 * lets the user pick a card, and submits the entered values through prepare before moving to the
 * confirmation screen. The view model exposes LiveData that the fragment observes from
 * onViewCreated, and each observer toggles loaders, the next button, dialogs or navigation. Typed
 * text and select picks are written into viewModel.fieldValues and Field.textData. Every such
 * change calls validateFields, and nextBtn's enabled state follows fieldsValid. Select rows nest
 * by recursion, and listIdSelect keeps the chosen index per level so that rows inflated again can
 * reuse the saved choice.
 */
package uz.ziraat.mobile.ui.payments.fields.payment_fields

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import cards.CardsAndAccounts
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import payments.fields.screen.HiltPaymentFieldsFragment
import payments.fields.screen.PaymentFieldsScreenArgs
import payments.fields.screen.ToPaymentConfirmationScreen
import app.payments.services.ServiceInfoAdapter
import uz.ziraat.core.ktx.edit.editFlow
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ItemPaymentEditBinding
import uz.ziraat.mobile.databinding.ItemPaymentSelectBinding
import ui.binding.ProcessDialogBinding
import uz.ziraat.mobile.databinding.ScreenPaymentThirdStepBinding
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.check.model.PaymentEnterType
import uz.ziraat.mobile.ui.payments.fields.adapter.FieldAdapter
import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.fields.model.response.PrepareDTO
import uz.ziraat.mobile.ui.payments.fields.model.response.ServiceInfoDTO
import uz.ziraat.mobile.ui.payments.info.model.ServicesArg
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.FieldInputType
import uz.ziraat.mobile.ui.payments.services.model.response.Values
import uz.ziraat.mobile.ui.transfer.page.personal.dialogs.CardsWithAccountDialog

class PaymentFieldsScreen : HiltPaymentFieldsFragment(R.layout.screen_payment_third_step),
    View.OnClickListener,
    FieldAdapter.ValuesChangedListener {
    val binding by viewBinding(ScreenPaymentThirdStepBinding::bind)
    override val viewModel: PaymentFieldsScreenVM by viewModels()
    val serviceInfoAdapter by lazy {
        ServiceInfoAdapter()
    }
    /**
     * Running tag for edit rows: each findEditViewItem call tags its row with the current count
     * and then increments it, and nothing resets it.
     */
    private var viewCount: Int = 0
    private val args: PaymentFieldsScreenArgs by navArgs()
    /**
     * Assigned when accountsEvent delivers cards and accounts; reading it before then throws
     * because it is lateinit.
     */
    private lateinit var cardsWithAccountDialog: CardsWithAccountDialog

    // Selected value index for every select level, by title position
    val listIdSelect = ArrayList<Int>()
    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        binding.apply {
            recyclerInfo.adapter = serviceInfoAdapter
            recyclerInfo.apply {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                suppressLayout(true)
            }
            nextBtn.setOnClickListener(this@PaymentFieldsScreen)
            cardInfoTextView.setOnClickListener(this@PaymentFieldsScreen)

            val imageLoader = view.context.imageLoader
            val model = R.drawable.bg_new_light_silver
            // Loads the light background drawable through Coil, center-cropped to the screen's
            // pixel size, and sets it as the root view's background on success; on failure the
            // background is left as it was. The request is tied to viewLifecycleOwner so it does
            // not outlive the view.
            val request = ImageRequest.Builder(view.context)
                .data(model)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {}

                    override fun onSuccess(result: Drawable) {
                        view.background = result
                    }

                    override fun onError(error: Drawable?) {}
                })
                .lifecycle(viewLifecycleOwner)
                .transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
                .build()

            imageLoader.enqueue(request)

            backArrow.setOnClickListener {
                viewModel.onActionPressBack()
            }

            homeArrow.setOnClickListener {
                viewModel.onActionPressHome()
            }

            // These pairs are wired by what each observer does, not by matching names: for
            // example, cardsEvent opens the message dialog, cardSelectedEvent navigates to
            // confirmation, and navigateEvent clears input focus.
            viewModel.loadCardsResult.observe(viewLifecycleOwner, cardsObserver)
            viewModel.cardsLoadingEvent.observe(viewLifecycleOwner, prepareObserver)
            viewModel.accountsEvent.observe(viewLifecycleOwner, cardsAccountsDTOObserver)
            viewModel.cardsEvent.observe(viewLifecycleOwner, errorServiceInfoObserver)
            viewModel.cardSelectedEvent.observe(viewLifecycleOwner, successServiceInfoObserver)
            viewModel.selectedCard.observe(viewLifecycleOwner, selectedCardObserver)
            // The chosen card shows on its line (ScreenObserver kind 19).
            viewModel.selectedCard.observe(viewLifecycleOwner, uz.ziraat.mobile.base.ScreenObserver(19, this@PaymentFieldsScreen))
            viewModel.selectedAccount.observe(viewLifecycleOwner, accountObserver)
            viewModel.checkData.observe(viewLifecycleOwner, paymentCheckObserver)
            // The service's fields get their rows (PaymentFieldsObserver, kind 0: the check data).
            viewModel.checkData.observe(viewLifecycleOwner, payments.fields.screen.PaymentFieldsObserver(this@PaymentFieldsScreen, 0))
            viewModel.prepareResult.observe(viewLifecycleOwner, submitObserver)
            viewModel.cardsLoading.observe(viewLifecycleOwner, eventObserver)
            viewModel.fieldsValid.observe(viewLifecycleOwner, messageObserver)
            viewModel.navigateEvent.observe(viewLifecycleOwner, retryObserver)
            viewModel.serviceInfoEvent.observe(viewLifecycleOwner, loadingObserver)
            viewModel.errorMessageEvent.observe(viewLifecycleOwner, errorMessageObserver)
            viewModel.serviceInfoResult.observe(viewLifecycleOwner, serviceInfoObserver)
            viewModel.serviceInfoLoading.observe(viewLifecycleOwner, blockingObserver)
            viewModel.serviceInfoLoaded.observe(viewLifecycleOwner, cardsLoadObserver)
            viewModel.prepareLoading.observe(viewLifecycleOwner, prepareLoadingObserver)
        }

    }

    /**
     * While loading, nextBtn is disabled and the loader is shown. On success it picks the ACTIVE
     * card whose cardId equals the creationTime passed in args, otherwise the first ACTIVE card;
     * for example, [A blocked, B active] with no match gives B. With no active card, selectedCard
     * is left unchanged.
     */
    private val cardsObserver = NavigationFragment.ResourceObserver<CardsDTO>(
        onLoading = {
            binding.nextBtn.isEnabled = !it
            setLoaderVisible(it)
        },
        onSuccess = { resource ->
            val cardData = resource.cards?.firstOrNull { card ->
                card.cardId == args.paymentCheckData?.cardData?.creationTime && card.status == "ACTIVE"
            } ?: resource.cards?.firstOrNull { card -> card.status == "ACTIVE" }

            if (cardData != null) {
                viewModel.selectedCard.value = cardData
            }
        },
    )

    /**
     * On a successful prepare result, it packs the current category, service, this result and the
     * selected card into PaymentCheckData and navigates to the confirmation screen; nextBtn stays
     * disabled while the request loads.
     */
    private val prepareObserver = NavigationFragment.ResourceObserver<PrepareDTO>(
        onLoading = {
            binding.nextBtn.isEnabled = !it
        },
        onSuccess = { resource ->
            val state = PaymentCheckData(
                paymentCategoryDTO = viewModel.checkData.value?.paymentCategoryDTO,
                paymentServiceDTO = viewModel.checkData.value?.paymentServiceDTO,
                prepareDTO = resource,
                cardData = viewModel.selectedCard.value
            )
            navController.navigate(
                ToPaymentConfirmationScreen(state)
            )
        },
    )

    /**
     * Shows the result's first message in a modal dialog with no title and a transparent window;
     * because the dialog is not cancelable, only its close button dismisses it.
     */
    private val errorServiceInfoObserver = NavigationFragment.ResourceObserver<ServiceInfoDTO>(
        onLoading = {
            binding.nextBtn.isEnabled = !it
        },
        onSuccess = { errorResult ->
            val context = requireContext()
            val message = errorResult.messages?.get(0)?.value.toString()
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            val dialogBinding = ProcessDialogBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(dialogBinding.root)
            dialogBinding.infoText.text = message
            dialogBinding.closeButton.setOnClickListener { dialog.dismiss() }
            dialog.show()
        },
    )

    /**
     * Prefills the field named card_number with the card alias passed in args and adds an edit row
     * for it; every checkData emission that has such a field adds another row.
     */
    private val paymentCheckObserver = Observer<PaymentCheckData> { state ->
        val field = state.paymentServiceDTO?.fields?.find { it.name == "card_number" }
        field?.let {
            it.textData = args.paymentCheckData?.cardData?.cardAlias
            findEditViewItem(field)
        }
    }

    /**
     * Works like prepareObserver but carries the service info result, instead of a prepare result,
     * into the confirmation screen.
     */
    private val successServiceInfoObserver = NavigationFragment.ResourceObserver<ServiceInfoDTO>(
        onLoading = {
            binding.nextBtn.isEnabled = !it
        },
        onSuccess = { successResult ->
            val state = PaymentCheckData(
                paymentCategoryDTO = viewModel.checkData.value?.paymentCategoryDTO,
                paymentServiceDTO = viewModel.checkData.value?.paymentServiceDTO,
                serviceInfoDTO = successResult,
                cardData = viewModel.selectedCard.value
            )
            navController.navigate(
                ToPaymentConfirmationScreen(state)
            )
        }
    )

    private val blockingObserver = Observer<Boolean> { loading ->
        when (loading) {
            true -> showLoader()
            else -> hideLoader()
        }
    }

    /**
     * Shows the progress bar over the button while prepare runs; onClick sets prepareLoading to
     * true just before calling prepare.
     */
    private val prepareLoadingObserver = Observer<Boolean> { loading ->
        binding.progressBarBlockBtn.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Passes on only messages whose value is neither blank nor the literal text null; when
     * messages is null, null is passed to submitList.
     */
    private val serviceInfoObserver =
        NavigationFragment.ResourceObserver<ServiceInfoDTO>(
            onSuccess = { result ->
                result.messages?.filter { item ->
                    item.value.isNullOrBlank().not() && item.value != "null"
                }.let { serviceInfoAdapter.submitList(it) }
                binding.recyclerInfo.adapter = serviceInfoAdapter
            },
        )

    private val errorMessageObserver = Observer<String> { message ->
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Fires on serviceInfoEvent, which onClick emits on both the prepare path and the error path,
     * so the keyboard closes either way.
     */
    private val loadingObserver = Observer<Unit> {
        hideKeyboard()
    }

    /**
     * Fires on navigateEvent, which onClick emits before its error check, so the focused input
     * loses focus.
     */
    private val retryObserver = Observer<Unit> {
        binding.itemGroup001.clearFocus()
    }

    /**
     * Hides the loader whenever serviceInfoLoaded emits, whatever the emitted value is.
     */
    private val cardsLoadObserver = Observer<Any> {
        hideLoader()
    }

    /**
     * Hides the keyboard every time the fragment starts, including when the user returns from
     * another screen.
     */
    override fun onStart() {
        super.onStart()
        hideKeyboard()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.nextBtn -> {
                viewModel.run {
                    val servicesArg = ServicesArg(fieldValues)
                    // Without a selected card it emits cardsLoading instead of submitting; that
                    // observer clicks cardInfoTextView, which opens the card picker.
                    if (selectedCard.value == null) {
                        cardsLoading.value = Unit
                        return
                    }

                    // Input focus is cleared and showFieldsEvent receives the current values
                    // before errorMessage is checked.
                    navigateEvent.value = Unit
                    showFieldsEvent.value = servicesArg
                    // A blank errorMessage lets the submit go ahead. Service id, service type and
                    // card id must then all be present, or a NullPointerException is thrown before
                    // prepare runs.
                    if (errorMessage.isBlank()) {
                        prepareLoading.value = true
                        val serviceId = checkData.value?.paymentServiceDTO?.serviceId
                            ?: throw NullPointerException("ServiceId must not be null")
                        val serviceType = checkData.value?.paymentServiceDTO?.serviceType
                            ?: throw NullPointerException("ServiceType must not be null")
                        val cardId = selectedCard.value?.cardId
                            ?: throw NullPointerException("CardId must not be null")
                        serviceInfoEvent.value = Unit
                        prepare(servicesArg, cardId, serviceId, serviceType)
                        return
                    }
                    // Otherwise the keyboard closes and errorMessage is shown as a toast through
                    // errorMessageEvent.
                    serviceInfoEvent.value = Unit
                    errorMessageEvent.value = errorMessage
                }
            }

            // Blocks repeat taps while cards load: the root view is disabled and the text is made
            // unclickable. cardsAccountsDTOObserver later makes the text clickable again and hides
            // the loader.
            R.id.cardInfoTextView -> {
                this.view?.isEnabled = false
                binding.cardInfoTextView.isClickable = false
                viewModel.onActionShowCards()
                showLoader()
            }
        }
    }

    /**
     * Clears selectedAccountId before opening the picker dialog. The dialog's two callbacks write
     * selectedCard and selectedAccount, and the observers of those values revalidate the fields.
     */
    val cardsAccountsDTOObserver = Observer<CardsAndAccounts> { cardsAccountsDTO ->
        cardsAccountsDTO.selectedAccountId = null
        cardsWithAccountDialog = CardsWithAccountDialog.newInstance(
            cardsAccountsDTO,
            null,
            {
                viewModel.selectedCard.value = it
            },
            {
                viewModel.selectedAccount.value = it
            }
        )

        binding.cardInfoTextView.isClickable = true
        cardsWithAccountDialog.show(childFragmentManager, "payment")
        hideLoader()
    }

    /**
     * Builds or refreshes one select row per nesting level. titleId serves as the child index in
     * itemGroup001 and as the index into valueTitles and listIdSelect. Each level calls itself
     * with titleId + 1 while the shown value has subItems.
     */
    fun findSelectViewItem(field: Field, valueTitles: List<String>?, values: List<Values>?, titleId: Int) {
        val childAt = binding.itemGroup001.getChildAt(titleId)
        val title = valueTitles?.get(titleId) ?: ""
        var value = values?.get(0)
        val selectBinding: ItemPaymentSelectBinding
        // An existing row at this index is reused, and its value is reset to the first entry.
        if (childAt != null) {
            selectBinding = ItemPaymentSelectBinding.bind(childAt)
            selectBinding.valueView.text = value?.title
        } else {
            selectBinding = ItemPaymentSelectBinding.inflate(layoutInflater)
            binding.itemGroup001.addView(selectBinding.root)
            selectBinding.root.tag = titleId
            // A new row restores the saved index when listIdSelect holds one entry per title: with
            // two titles and a saved [1, 0], level 0 shows values[1]. Otherwise the level starts
            // at index 0 and a 0 is appended.
            if (listIdSelect.isNotEmpty() && valueTitles != null && valueTitles.size == listIdSelect.size) {
                value = values?.get(listIdSelect[titleId])
                selectBinding.valueView.text = value?.title.toString()
            } else {
                listIdSelect.add(0)
                selectBinding.valueView.text = value?.title
            }
        }

        // Here only an empty, non-null subItems list marks a leaf. The leaf's value is stored in
        // fieldValues under the field name and in textData.
        if (value?.subItems?.isEmpty() == true) {
            viewModel.fieldValues[field.name] = value.value.toString()
            field.textData = value.value.toString()
        }

        selectBinding.titleView.text = title
        // A pick in the sheet runs SelectValueCallback for this row and level.
        selectBinding.valueView.setOnClickListener {
            ListBottomSheetDialog(
                title,
                values.orEmpty(),
                SelectValueCallback(
                    selectBinding = selectBinding,
                    screen = this,
                    titleId = titleId,
                    field = field,
                    valueTitles = valueTitles
                )
            ).show(childFragmentManager, null)
        }

        // Example: with titles [Region, District] and a region whose subItems hold districts, row
        // 0 shows the region and this call adds row 1 with its first district.
        if (!value?.subItems.isNullOrEmpty()) {
            findSelectViewItem(field, valueTitles, value?.subItems, titleId + 1)
        }
    }

    /**
     * A card change revalidates the fields, and nextBtn follows the resulting fieldsValid value.
     */
    private val selectedCardObserver = Observer<CardDTO?> {
        viewModel.validateFields()
    }

    private val submitObserver = Observer<Any> {
        hideLoader()
    }

    private val accountObserver = Observer<AccountDTO> {
        viewModel.validateFields()
    }

    /**
     * Runs the cardInfoTextView branch of onClick, so a missing card on submit opens the same
     * picker as a tap would.
     */
    private val eventObserver = Observer<Unit> {
        binding.cardInfoTextView.performClick()
    }

    private val messageObserver = Observer<Boolean> { valid ->
        binding.nextBtn.isEnabled = valid
    }

    /**
     * Each call inflates and appends a new edit row for the field. Hint, input type and formatting
     * come from field.type, and the text comes from textData or, when that is blank, from
     * defaultValue.
     */
    fun findEditViewItem(field: Field) {
        val itemBinding = ItemPaymentEditBinding.inflate(layoutInflater)
        val inputView = itemBinding.inputView
        val codeView = itemBinding.textNumberCode
        val titleView = itemBinding.titleView
        binding.itemGroup001.addView(itemBinding.root)
        itemBinding.root.tag = viewCount
        viewCount++

        inputView.hint = field.title
        inputView.inputType = field.type.inputType()
        inputView.removeTextChangedListener(null)
        field.type.bind(inputView)

        val savedValue = viewModel.fieldValues[field.name]
        val textData = field.textData.takeUnless { it.isNullOrBlank() } ?: field.defaultValue
        // MONEY text is divided by 100 for display: 150000 shows as 1500, and 12345 shows as 123
        // because long division drops the remainder.
        val finalTextData = if (field.type == FieldInputType.MONEY && !textData.isNullOrEmpty()) {
            (textData.toLong() / 100).toString()
        } else {
            textData
        }

        // PHONE rows show the phone code string beside the input; every other type clears that
        // text.
        if (field.type == FieldInputType.PHONE) {
            codeView.setText(R.string.code_phone)
        } else {
            codeView.text = ""
        }

        inputView.setText(finalTextData)
        titleView.text = field.title

        // Each change is handled 300 ms after typing stops. The flow runs in the view's
        // lifecycleScope, not the fragment's.
        inputView.editFlow()
            .debounce(300)
            .onEach {
                // The text parsed by the field type is stored in both the field and fieldValues,
                // and then the fields are revalidated.
                field.textData = field.type.parse(it.toString())
                viewModel.fieldValues[field.name] = field.type.parse(it.toString())
                viewModel.validateFields()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The map passed in is not read; the method only revalidates.
     */
    override fun onValuesChanged(fieldValues: HashMap<String, String>) {
        viewModel.validateFields()
    }

    /**
     * The case tables the Java observer switches on, by ordinal: 0 is its default branch. A
     * payment started from history is prefilled (1), a new payment builds select rows (2); a
     * favourite takes the default, which prefills as well. SELECT fields get a select row (1).
     */
    object WhenMappings {
        @JvmField
        val `$SwitchMap$uz$ziraat$mobile$ui$payments$check$model$PaymentEnterType` =
            IntArray(PaymentEnterType.values().size).also {
                it[PaymentEnterType.IN_TRANSFER_HISTORY.ordinal] = 1
                it[PaymentEnterType.IN_PAYMENT.ordinal] = 2
            }

        @JvmField
        val `$SwitchMap$uz$ziraat$mobile$ui$payments$services$model$response$FieldInputType` =
            IntArray(FieldInputType.values().size).also { it[FieldInputType.SELECT.ordinal] = 1 }
    }

    companion object {
        /** The screen's delegated binding, as this package's Java listeners and observers name it. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf(PaymentFieldsScreen::binding)
    }
}
