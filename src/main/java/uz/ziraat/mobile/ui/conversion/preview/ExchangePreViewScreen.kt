/*
 * Shows the exchange preview screen, where the user can send the prepared exchange as a transfer,
 * edit it, or leave. The fragment observes two presenter streams: checkData goes to an
 * ObserverDispatcher, and transferEvent goes to onTransferResult. Pressing next disables the
 * controls, shows a loader and calls transfer with the prepared exchange token. The result then
 * restores the controls and navigates to the done page or the confirmation page, with the returned
 * transfer attached to the current checkData. The exit dialog is kept in a field so onStop can
 * dismiss it.
 */
package uz.ziraat.mobile.ui.conversion.preview

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dialog.DialogFactory
import app.exchange2.HiltExchangePreViewFragment
import app.exchange2.ToExchangeConfirmationPageDirections
import app.exchange2.ToExchangeDonePageDirections
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import image.CenterCropTransformation
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ExchangePreviewBinding
import uz.ziraat.mobile.ui.transfer.model.OperationTransferDTO

class ExchangePreViewScreen: HiltExchangePreViewFragment(R.layout.exchange_preview), View.OnClickListener {
    override fun createPresenter(): ExchangePreViewScreenVM = presenter

    val binding : ExchangePreviewBinding by viewBinding(ExchangePreviewBinding::bind)
    override val presenter by viewModels<ExchangePreViewScreenVM>()
    /**
     * Holds the most recent exit dialog. Each back or toolbar press replaces it, and onStop
     * dismisses it if it is still showing.
     */
    private var dialog: Dialog?=null

    /**
     * On Success, the loader is hidden and the controls are re-enabled before navigation. On
     * Error, the controls are restored and the error goes to handleGlobalError. Any other Result
     * kind is ignored, so the loader and the disabled controls stay as they are until a Success or
     * Error arrives.
     */
    fun onTransferResult(it: Result<OperationTransferDTO>) {
        when (it) {
            is Result.Success -> {
                hideLoader()
                binding.nextBtn.isEnabled = true
                with(binding) {
                    imageIconEditPen.isEnabled = true
                    imageIconEditPenReceiver.isEnabled = true
                    imageIconEditPenSum.isEnabled = true
                    backBtn.isEnabled = true
                }
                // dispatchByCode runs one of two callbacks. The first leads to the done page and
                // the second to the confirmation page. Each ignores its own argument, writes
                // it.data into the current checkData value and navigates with that object. Nothing
                // happens if checkData holds null.
                dispatchByCode(it, { _ ->
                    presenter.checkData.value?.let { data ->
                        data.operationTransferDTO = it.data
                        navController.navigate(ToExchangeDonePageDirections(data))
                    }


                }, { data ->
                    presenter.checkData.value?.let { data ->
                        data.operationTransferDTO = it.data
                        navController.navigate(ToExchangeConfirmationPageDirections(data))
                    }
                })
            }
            is Result.Error -> {
                hideLoader()
                setControlsEnabled(true)
                handleGlobalError(it)
            }
            else -> {}
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_btn ->{
                // Confirming the dialog calls exitExchange. The second callback is empty.
                dialog= DialogFactory.createExitExchangeDialog(
                    requireContext(),
                    { presenter.exitExchange() },
                    {
                     }
                )
                dialog!!.show()
            }
            R.id.next_btn -> {
                with(binding) {
                    // Controls are disabled before the request so a second transfer can't start
                    // and the data can't be edited mid-flight. The success and error branches
                    // re-enable all of them.
                    nextBtn.isEnabled = false
                    imageIconEditPen.isEnabled = false
                    imageIconEditPenReceiver.isEnabled = false
                    imageIconEditPenSum.isEnabled = false
                    backBtn.isEnabled = false
                }
                showLoader()
                var sent = false
                with(presenter) {
                    // The transfer is sent only when a prepared exchange with a non-null token
                    // exists. Otherwise nothing is sent and the controls are restored.
                    checkData.value?.operationPrepareExchangeDTO?.let {
                        it.token?.let {
                            transfer(it)
                            sent = true
                        }
                    }
                }
                // Without this restore, a missing prepared exchange or a null token would leave
                // the loader showing and every control disabled, with no result ever arriving to
                // clear them.
                if (!sent) {
                    hideLoader()
                    setControlsEnabled(true)
                }

            }

            // All three edit icons make the same onEditClick call, so the presenter is not told
            // which icon was pressed.
            R.id.image_icon_edit_pen, R.id.image_icon_edit_pen_receiver, R.id.image_icon_edit_pen_sum -> {
                presenter.onEditClick()
            }
        }
    }

    /**
     * Any exit dialog that is still open is closed when the screen stops.
     */
    override fun onStop() {
        super.onStop()
        if (dialog?.isShowing == true)
            dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Screen background, center-cropped to the display size
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_light_silver)
                .target(
                    onSuccess = { result ->
                        view.background = result
                    }
                )
                .lifecycle(viewLifecycleOwner)
                .transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels
                    )
                )
                .build()
        )

        // The toolbar's left icon opens the same exit dialog as the back button.
        binding.conversionToolbar.onLeftIconClickListener = {
            dialog= DialogFactory.createExitExchangeDialog(
                requireContext(),
                { presenter.exitExchange() },
                { }
            )
            dialog!!.show()
        }

        // The right toolbar icon is given an empty action.
        binding.conversionToolbar.onRightIconClickListener={

        }

        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and are attached again each time the view is recreated.
        with(presenter) {
            checkData.observe(
                viewLifecycleOwner,
                checkDataObserver
            )



            transferEvent.observe(
                viewLifecycleOwner,
                transferObserver
            )
        }

        with(binding) {
            backBtn.setOnClickListener(this@ExchangePreViewScreen)
            nextBtn.setOnClickListener(this@ExchangePreViewScreen)

            imageIconEditPen.setOnClickListener(this@ExchangePreViewScreen)
            imageIconEditPenReceiver.setOnClickListener(this@ExchangePreViewScreen)
            imageIconEditPenSum.setOnClickListener(this@ExchangePreViewScreen)
        }
    }

    /**
     * This observer is kept in a field, so every call to onViewCreated registers the same
     * instance.
     */
    private val transferObserver =
        Observer<Result<OperationTransferDTO>> { onTransferResult(it) }

    /**
     * checkData values are handed to ObserverDispatcher, which is built with this screen.
     */
    private val checkDataObserver =
        app.ui.depositproductinfo.ObserverDispatcher(4, this@ExchangePreViewScreen)

    /**
     * Toggles the five controls that the next click disables. The success branch of
     * onTransferResult sets the same five controls inline.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        with(binding) {
            nextBtn.isEnabled = enabled
            imageIconEditPen.isEnabled = enabled
            imageIconEditPenReceiver.isEnabled = enabled
            imageIconEditPenSum.isEnabled = enabled
            backBtn.isEnabled = enabled
        }
    }

    companion object {
        /** Hands a transfer result to [screen] (the Java observers' entry point). */
        @JvmStatic
        fun onTransferResult(screen: ExchangePreViewScreen, result: Result<OperationTransferDTO>) =
            screen.onTransferResult(result)
    }
}
