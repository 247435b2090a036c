/*
 * Shows the confirmation step of an online deposit withdrawal. It displays the account number and
 * amount from the view model's withdraw model over a background image scaled to the screen. Clicks
 * reach onClick, which calls the view model. The view model's events return through the observers
 * registered in onViewCreated, which switch between the confirm button and a progress bar.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.request.ImageRequest
import image.CenterCropTransformation
import app.money.formatLongAmount
import uz.ziraat.core.CurrencyAmount
import app.observers.MiscUtils
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenWithdrawConfirmBinding
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.model.WithdrawModel
import withdrawconfirm.WithdrawConfirmBaseFragment

class WithdrawConfirmScreen :
    WithdrawConfirmBaseFragment(R.layout.screen_withdraw_confirm),
    View.OnClickListener {
    /**
     * Returns the same lazily created instance as viewModelDelegate, so the base fragment and this
     * screen share one view model.
     */
    override fun createPresenter(): WithdrawConfirmScreenVM = viewModelDelegate
    override val viewModelDelegate: WithdrawConfirmScreenVM by viewModels()
    val binding by viewBinding(ScreenWithdrawConfirmBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is tied to viewLifecycleOwner, so Coil holds it until the view is started
        // and cancels it when the view is destroyed. The crop uses the full display size so the
        // image fills the screen.
        with(MiscUtils.getImageLoader(view, "context")) {
            enqueue(
                ImageRequest
                    .Builder(view.context)
                    .target {
                        // Coil hands the decoded drawable here, and it becomes the root view's
                        // background rather than the content of an ImageView.
                        view.background = it
                    }
                    .data(R.drawable.bg_new_light_silver)
                    .lifecycle(viewLifecycleOwner)
                    .transformations(
                        CenterCropTransformation(
                            resources.displayMetrics.widthPixels,
                            resources.displayMetrics.heightPixels,
                        ),
                    )
                    .build(),
            )
        }
        with(binding) {
            // The left icon leaves through the nav controller directly, while the right icon and
            // the amount field go through the view model's navigateBack.
            toolbarConfirm.setOnLeftIconClickListener { findNavController().popBackStack() }
            toolbarConfirm.setOnRightIconClickListener { viewModelDelegate.navigateBack() }
            btnConfirm.setOnClickListener(this@WithdrawConfirmScreen)
            editAmount.setOnClickListener(this@WithdrawConfirmScreen)
        }
        with(viewModelDelegate) {
            withdrawModel.observe(viewLifecycleOwner, onWithdrawModelChanged)
            exposedErrorEvent.observe(viewLifecycleOwner, onErrorObserver)
            exposedSuccessEvent.observe(viewLifecycleOwner, onSuccessObserver)
            // The flow on confirm: confirmClick shows the progress state, then either the error
            // event restores the button or the reply opens the result screen.
            exposedConfirmClick.observe(viewLifecycleOwner, onConfirmObserver)
        }
    }

    private val onWithdrawModelChanged = Observer<WithdrawModel?> {
        with(binding) {
            textCardPan.text = it?.depositDTO?.accounts?.firstOrNull()?.number
            // If the currency id matches no entry, the currency part prints as the text null,
            // because Kotlin interpolates a null value that way.
            textAmount.text = "${it?.amount.formatLongAmount()} ${CurrencyAmount.Lookup.fromId(it?.depositDTO?.currency)?.name}"
        }
    }

    private val onErrorObserver = Observer<MessageDTO?> {
        with(binding) {
            progressBarConfirm.visibility = View.GONE
            btnConfirm.visibility = View.VISIBLE
            btnConfirm.isEnabled = true
        }
    }

    private val onSuccessObserver = Observer<Unit?> {
        findNavController().popBackStack()
    }

    private val onConfirmObserver = Observer<Unit?> {
        with(binding) {
            progressBarConfirm.visibility = View.VISIBLE
            // INVISIBLE keeps the button's space in the layout. Disabling it stops a second
            // request while one is running.
            btnConfirm.visibility = View.INVISIBLE
            btnConfirm.isEnabled = false
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnConfirm -> {
                viewModelDelegate.withdrawConfirm()
            }
            R.id.editAmount -> {
                viewModelDelegate.navigateBack()
            }
        }
    }
}
