/*
 * Shows the confirmation page for opening a deposit and sends the confirmed request onward. When
 * the view is created it loads a full-screen background and fills the summary fields from the
 * presenter's openDepositModel. On confirm it builds a DepositCreateDTO from that same model and
 * passes it to nextScreen. Presenter LiveData streams then drive dialogs: errors show an error,
 * success shows an info dialog that navigates on with the reply, and loading shows a "sent"
 * notice. The close button and the toolbar's right icon both pop back to briveLixScreen, and every
 * observer is tied to viewLifecycleOwner so it stops when the view does.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.confirmation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import deposits.confirmation.BriveLixConfirmationFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import app.dialog.DialogFactory
import image.CenterCropTransformation
import app.money.formatLongAmountWithCurrency
import deposits.confirmation.ToDepositStateScreenArgs
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenBriveLixConfirmBinding
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCreateDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements View.OnClickListener itself, so both buttons share onClick and are told apart by view
 * id.
 */
class BriveLixConfirmationScreen :
    BriveLixConfirmationFragmentBase(R.layout.screen_online_deposit_confirm),
    View.OnClickListener {
    /**
     * Returns the same viewModels()-delegated instance, so the base class and this screen work
     * with one presenter.
     */
    override fun createPresenter(): BriveLixConfirmationScreenVM = presenter

    override val presenter: BriveLixConfirmationScreenVM by viewModels()

    val binding by viewBinding(ScreenBriveLixConfirmBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The drawable is center-cropped to the screen's pixel width and height so it fills the
        // view, and the request follows the view's lifecycle rather than the fragment's.
        val imageLoader = view.context.imageLoader
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(onSuccess = { result ->
                view.background = result
            })
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        // Loading is asynchronous and the background is replaced only on success; otherwise the
        // view keeps its layout background.
        imageLoader.enqueue(request)

        // Pairings go by the code: errors feed loadingObserver, which shows the error dialog, and
        // loading feeds messageObserver, which shows the sent notice.
        presenter.openDepositModel.observe(viewLifecycleOwner, openModelObserver)
        presenter.errors.observe(viewLifecycleOwner, loadingObserver)
        presenter.success.observe(viewLifecycleOwner, resultObserver)
        presenter.loading.observe(viewLifecycleOwner, messageObserver)

        // Going back through the dispatcher lets any registered back callbacks run before the
        // default pop.
        binding.toolbarConfirm.setOnLeftIconClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.toolbarConfirm.setOnRightIconClickListener {
            goToBriveLix()
        }

        binding.btnConfirm.setOnClickListener(this)
        binding.btnCloseConfirm.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        view ?: return

        with(presenter) {
            when (view.id) {

                R.id.btnConfirm -> {

                    // Each value uses a nullable cast, so a null model gives four nulls, but a
                    // non-null value of another type throws ClassCastException.
                    val terminalModel = (openDepositModel.value as OpenBriveLixModel?)?.cardData
                    val creditCardDto =
                        (openDepositModel.value as OpenBriveLixModel?)?.creditCardData
                    val productInfo =
                        (openDepositModel.value as OpenBriveLixModel?)?.productBriveLix
                    val amount = (openDepositModel.value as OpenBriveLixModel?)?.amount

                    loadingEvent.value = Unit

                    // The body depends on the runtime type of cardData: a card sends its id, an
                    // account sends its number and branch as readerFillCode and readerFillDigital.
                    // accountType is "CARD" in both branches, and briveLix is the creditCardData
                    // creation time as an Int.
                    val requestBody = when (terminalModel) {

                        is CardDTO -> {
                            DepositCreateDTO(
                                senderCardType = "CARD",
                                readerFillCardId = terminalModel.cardId?.toInt(),
                                readerFillCode = "",
                                readerFillDigital = "",
                                accountType = "CARD",
                                briveLix = creditCardDto?.getCreationTime()?.toInt(),
                                accountCode = "",
                                mfo = "",
                                productDepositId = productInfo?.depositId,
                                amount = amount
                            )
                        }

                        is AccountDTO -> {
                            DepositCreateDTO(
                                senderCardType = "ACCOUNT",
                                readerFillCardId = null,
                                readerFillCode = terminalModel.number,
                                readerFillDigital = terminalModel.branch,
                                accountType = "CARD",
                                briveLix = creditCardDto?.getCreationTime()?.toInt(),
                                accountCode = "",
                                mfo = "",
                                productDepositId = productInfo?.depositId,
                                amount = amount
                            )
                        }

                        else -> {
                            // A null or unrecognised cardData sends a DTO built entirely from its
                            // defaults.
                            DepositCreateDTO()
                        }

                    }

                    // Every branch ends here, so nextScreen is called even with the default DTO.
                    nextScreen(requestBody)

                }

                R.id.btnCloseConfirm -> {
                    // Confirming returns to briveLixScreen. Dismissing does nothing.
                    DialogFactory.createExitExchangeDialog(requireContext(),
                        { goToBriveLix() },
                        {}).show()
                }
            }

        }
    }

    private fun goToBriveLix() {
        // Passing false keeps briveLixScreen on the back stack and removes only the screens
        // above it.
        navController.popBackStack(R.id.briveLixScreen, false)
    }

    /**
     * Wraps the server reply in the navigation arguments for the deposit state screen.
     */
    private fun goToBriveLixSecondScreen(reply: MessageDTO) {
        navigate(ToDepositStateScreenArgs(reply))
    }

    /**
     * Start and end dates are shown as dd/MM/yyyy; the end date is the start plus the term.
     */
    @SuppressLint("SimpleDateFormat")
    private val openModelObserver =
        Observer<OpenBriveLixModel?> { model ->
            val productBriveLix =
                (model as? OpenBriveLixModel)?.productBriveLix ?: return@Observer
            // creditCardData is only checked for presence here; any missing field returns early
            // and leaves all fields as they were.
            val depositEndDate =
                (model as? OpenBriveLixModel)?.creditCardData ?: return@Observer
            val cardData = (model as? OpenBriveLixModel)?.cardData ?: return@Observer
            val amounts = (model as? OpenBriveLixModel)?.amount ?: return@Observer
            val percentage =
                (model as? OpenBriveLixModel)?.productBriveLix?.interest?.let {
                    // The US locale fixes the decimal point, so an interest of 18.5 is shown as
                    // "18.50 %" whatever the device language.
                    String.format(locale = Locale.US, "%.2f", it)
                }
                    ?: return@Observer

            with(binding) {

                // The start date is the device's current date; the end date adds term months, so a
                // term of "12" lands twelve months later, while a null or non-numeric term adds 0
                // and the end equals the start.
                inputStartData.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                inputEndData.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(
                    Calendar.getInstance().apply { add(Calendar.MONTH, productBriveLix.term?.toIntOrNull() ?: 0) }.time
                )
                // The currency name comes from looking up the product's currency id; a failed
                // lookup passes null to the formatter.
                inputAmount.text = formatLongAmountWithCurrency(amounts, CurrencyAmount.Lookup.fromId(productBriveLix.currency)?.name)
                inputDepositZiraat.text = productBriveLix.name
                inputDepositPercentage.text = "$percentage %"
                // Cards prefer their title and fall back to the pan; accounts prefer their name
                // and fall back to the number.
                inputDepositSenderCard.text = when (cardData) {
                    is CardDTO -> cardData.title ?: cardData.pan

                    is AccountDTO -> cardData.name ?: cardData.number

                    else -> ""
                }

            }
        }

    /**
     * Only non-null messages open the error dialog, with the server message as its body.
     */
    private val loadingObserver =
        Observer<MessageDTO?> { model ->
            if (model != null) showMessageDialog(this, getString(R.string.lbl_error), model.message)
        }

    /**
     * Any non-null result shows the success dialog, and its callback moves to
     * briveLixSecondScreen.
     */
    private val resultObserver =
        Observer<MessageDTO?> { model ->
            if (model != null) DialogFactory.createInfoDialog(
                requireContext(),
                getString(R.string.deposit_open_successfully)
            ) {
                // The dialog's button leaves closing to its action.
                it.dismiss()
                // The dialog is dismissed first, then navigation passes the reply on.
                goToBriveLixSecondScreen(model)
            }.show()
        }

    /**
     * A message dialog tells the user that the confirmation was sent.
     */
    private val messageObserver =
        Observer<Unit?> { load ->
            if (load != null) showMessageDialog(this, getString(R.string.err_your_confirm_sent), null)
        }
}
