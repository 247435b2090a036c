/*
 * Shows the result of a finished conversion, transfer or payment, filling one layout from the
 * OperationCheckData that the presenter exposes. After the view is bound, the screen observes two
 * LiveData streams from the presenter: the check data, which fills the amount, rate and date
 * fields, and the result of saving a favourite, which shows a toast and closes the screen. Button
 * clicks all go to onClick, which can return through the presenter, open the receipt, or ask for a
 * favourite name. A Coil request loads the background image, and the system back press is
 * swallowed.
 */
package uz.ziraat.mobile.ui.conversion.chek

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import ui.binding.ConversionResultBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.createAddToFavouritesDialog
import app.money.formatLongAmount
import image.CenterCropTransformation
import app.navigation3.GlobalNavDirections as Screens
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData

@AndroidEntryPoint
class ExchangeChekScreen :
    ExchangeChekScreenBase(R.layout.page_done),
    View.OnClickListener {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView, so every use goes through safe calls and
     * does nothing when no view exists.
     */
    var binding: ConversionResultBinding? = null
    val presenter by viewModels<ExchangeChekScreenVM>()

    override fun createPresenter(): ExchangeChekScreenVM = presenter

    /** The screen's navigation (the app's NavController). */
    private val navigator get() = navController

    /**
     * Runs the two `when` blocks in order: the first fills the amount fields and the second
     * changes them for each operation type, so a value from the first block can be overwritten by
     * the second.
     */
    private val checkDataObserver = Observer<OperationCheckData> { data ->
        binding?.apply {
            conversionText.text = data.conversionType
            // For BALANCE_HISTORY only the credit amount is written; every other type writes the
            // debit amount in the paid currency and the credit amount in the final currency.
            when (data.conversionEnum) {
                OperationTypes.BALANCE_HISTORY  -> {
                    amountSecondlyText.text = data.operationPrepareExchangeDTO?.credit?.makeFitCurrencyFormat(data.currencyFinalName, "")
                }
                else -> {
                    amountFirstlyText.text = data.operationPrepareExchangeDTO?.debit?.makeFitCurrencyFormat(data.currencyPaidName, "")
                    amountSecondlyText.text = data.operationPrepareExchangeDTO?.credit?.makeFitCurrencyFormat(data.currencyFinalName, "")
                }
            }
            when (data.conversionEnum) {
                OperationTypes.CONVERSION -> {
                    operationDate.text = (data.operationTransferDTO?.operationDate)?.dateFormatY_M_d().orEmpty().positiveAmountSigned()
                    exchangeRateText.text = data.operationPrepareExchangeDTO?.rate?.formatLongAmount()
                    labelExchangeRate.visibility = View.VISIBLE
                }
                OperationTypes.TRANSFER -> {
                    operationDate.text = (data.operationTransferDTO?.operationDate)?.dateFormatY_M_d().orEmpty().positiveAmountSigned()
                    // Overwrites the debit amount from the first block, now formatted with the
                    // final currency name instead of the paid one.
                    amountFirstlyText.text = data.operationPrepareExchangeDTO?.debit?.makeFitCurrencyFormat(data.currencyFinalName, "")
                    exchangeRateText.makeGone()
                    labelExchangeRate.makeGone()
                }
                OperationTypes.PAYMENT -> {
                    operationDate.text = (data.operationTransferDTO?.operationDate)?.dateFormatY_M_d().orEmpty().positiveAmountSigned()
                    exchangeRateText.makeGone()
                    labelExchangeRate.makeGone()
                }
                OperationTypes.IN_BALANCE_TRANSFER -> {
                    // Only hides the second amount; the date and exchange-rate views keep whatever
                    // the layout sets for them.
                    amountSecondlyText.makeGone()
                }
                OperationTypes.BALANCE_HISTORY  -> {
                    // Unlike the other branches, the date is not passed through
                    // positiveAmountSigned here.
                    operationDate.text = (data.operationTransferDTO?.operationDate)?.dateFormatY_M_d().orEmpty()
                    operationAmountHeader.makeGone()
                    operationAmount.makeGone()
                    operationDate.left()
                }
            }
        }
    }

    /**
     * Only a success is handled: it shows a short toast and then asks the presenter to close.
     */
    private val favouriteAddObserver = NavigationFragment.ResourceObserver<AddFavouriteResponseData>(
        onSuccess = {
            Toast.makeText(requireContext(),"Save",Toast.LENGTH_SHORT).show()
            presenter.close()
        }
    )

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnClose, R.id.buttonReturn -> {
                presenter.navigateBack()
            }
            R.id.buttonReceipt -> {
                // With no receipt in the current check data the click is ignored.
                val receipt = presenter.operationCheckData.value?.operationTransferDTO?.receipt ?: return
                navigator.navigate(Screens.ReceiptScreenAction(receipt))
            }
            R.id.buttonAddFavourite -> {
                // The dialog opens only when the check data holds an operation id, which is
                // converted to a String for the request.
                presenter.operationCheckData.value?.operationTransferDTO?.operationId?.toString()?.let { operationId ->
                    createAddToFavouritesDialog(
                        context = requireContext(),
                        cancelClickAction = { dialog -> dialog.dismiss() },
                        okClickAction = { dialog, title ->
                            if (title.isNotEmpty()) {
                                // An empty title leaves the dialog open and sends nothing.
                                presenter.favouriteAdd(operationId, title)
                                dialog.dismiss()
                            }
                        }
                    ).show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ConversionResultBinding.bind(view)
        // The image is center-cropped to the screen's pixel size and tied to viewLifecycleOwner,
        // so Coil cancels the request when the view is destroyed.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_light_silver)
                .target(BackgroundTarget(view))
                .lifecycle(viewLifecycleOwner)
                .transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels
                    )
                ).build()
        )

        binding?.toolbar?.visibility = View.VISIBLE

        presenter.apply {
            // Both observers use viewLifecycleOwner, so they are removed with the view and added
            // again if the view is recreated.
            operationCheckData.observe(viewLifecycleOwner, checkDataObserver)
            favouriteResult.observe(viewLifecycleOwner, favouriteAddObserver)
        }

        binding?.toolbar?.apply {
            setOnLeftIconClickListener {}

        }

        binding?.closeButton?.setOnClickListener(this)
        binding?.receiptButton?.setOnClickListener(this)
        binding?.addFavouriteButton?.setOnClickListener(this)
        binding?.returnButton?.setOnClickListener(this)

        // Swallows the system back press on this screen
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }

        // Because it is registered with viewLifecycleOwner, the callback is removed when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Sets the loaded drawable as the view's background; when loading starts or fails, nothing is
     * changed, so the existing background stays.
     */
    private class BackgroundTarget(val view: View) : Target {
        override fun onStart(placeholder: Drawable?) {}

        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onError(error: Drawable?) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold views after they are destroyed.
        binding = null
    }

}
