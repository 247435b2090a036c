/*
 * Shows the result of a finished payment and offers close, receipt and save-as-favourite actions.
 * The view model's check data drives the texts through checkObserver, and the favourite result
 * drives a toast; both are observed with the view lifecycle. Clicks from the bound buttons go
 * through one onClick handler, which reads the check data again each time it runs. The binding
 * lives from onViewCreated to onDestroyView, so code that uses it goes through safe calls.
 */
package uz.ziraat.mobile.ui.payments.done

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dialog.createAddToFavouritesDialog
import app.ext.addBackPressCallback
import app.navigation3.GlobalNavDirections
import app.money.formatLongAmountWithCurrency
import uz.ziraat.core.CurrencyAmount
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import ui.binding.ConversionResultBinding
import ui.payments.di.PaymentDoneBase
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData

class PaymentDoneScreen : PaymentDoneBase(R.layout.page_done), View.OnClickListener {

    /**
     * Null outside the view's lifetime; observers and listeners reach it with ?. so late calls
     * change nothing.
     */
    private var binding: ConversionResultBinding? = null

    val viewModelDelegate: PaymentDoneScreenVM by viewModels()

    override fun createPresenter(): PaymentDoneScreenVM = viewModelDelegate

    /** Shows what was paid: the service and the amount. */
    val checkObserver = Observer<PaymentCheckData> {
        binding?.conversionText?.text = it.paymentServiceDTO?.title
        // The prepared amount is always labelled with the UZS currency name here.
        binding?.amountFirstlyText?.text = it.prepareDTO?.amount.formatLongAmountWithCurrency(CurrencyAmount.UZS.name)
        // The shared result names these the service and the amount; a payment has no credited sum, date or rate.
        view?.findViewById<TextView>(R.id.labelConversionText)?.setText(R.string.lbl_service)
        view?.findViewById<TextView>(R.id.labelAmountFirstly)?.setText(R.string.lbl_amount)
        // These views are looked up on the fragment's root view rather than the binding. Setting
        // them to GONE also frees their space in the layout.
        listOf(R.id.labelAmountSecondly, R.id.amountSecondlyText, R.id.labelOperationDate, R.id.operationDate, R.id.exchangeRateText)
            .forEach { id -> view?.findViewById<View>(id)?.visibility = View.GONE }
    }

    /**
     * Only success is handled here: a short toast confirms the favourite was saved.
     */
    val favouriteAddObserver = NavigationFragment.ResourceObserver<AddFavouriteResponseData>(
        onSuccess = {
            Toast.makeText(requireContext(), getString(R.string.lbl_saved), Toast.LENGTH_SHORT).show()
        }
    )

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both close the result: the screen goes back to the main screen.
            R.id.btnClose, R.id.buttonReturn -> {
                viewModelDelegate.close()
            }
            R.id.buttonReceipt -> {
                // With no receipt in the pay response, the click does nothing.
                viewModelDelegate.checkData.value?.paymentPayResponseData?.receipt?.let {
                    navController.navigate(GlobalNavDirections.ReceiptScreenAction(it))
                }
            }
            R.id.buttonAddFavourite -> {
                // The id is read when the button is tapped, before the dialog opens, so the later
                // save sends that value.
                val operationId = viewModelDelegate.checkData.value?.paymentPayResponseData?.operationId.toString()
                createAddToFavouritesDialog(requireContext(), {
                    it.dismiss()
                }) { dialog, titleInput ->
                    if (titleInput.isNotEmpty()) {
                        viewModelDelegate.favouriteAdd(operationId, titleInput)
                        dialog.dismiss()
                    }
                }.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ConversionResultBinding.bind(view)

        val imgLoader = view.context.imageLoader

        // Coil loads the background drawable asynchronously. The request follows
        // viewLifecycleOwner, and the crop to the screen's pixel width and height fits the image
        // to the display.
        imgLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_new_light_silver)
                .target(object : Target {
                    // Start and error are ignored, so a failed load leaves the view's existing
                    // background in place.
                    override fun onStart(placeholder: Drawable?) {
                    }

                    override fun onError(error: Drawable?) {
                    }

                    override fun onSuccess(result: Drawable) {
                        view.background = result
                    }
                }).lifecycle(viewLifecycleOwner)
                .transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
                .build()
        )

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack them.
        viewModelDelegate.apply {
            favouriteResult.observe(viewLifecycleOwner, favouriteAddObserver)

            checkData.observe(viewLifecycleOwner, checkObserver)
        }

        binding?.apply {
            closeButton?.setOnClickListener(this@PaymentDoneScreen)
            receiptButton?.setOnClickListener(this@PaymentDoneScreen)
            addFavouriteButton?.setOnClickListener(this@PaymentDoneScreen)
            returnButton?.setOnClickListener(this@PaymentDoneScreen)
        }

        // The back-press action is empty, so the close and return buttons are the ways to leave
        // this screen.
        addBackPressCallback(true) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        const val defaultValue = 0

    }
}
