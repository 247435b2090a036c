/*
 * Shows the screen for withdrawing from an online deposit. When the view is created it loads a
 * center-cropped background into the root view, wires the header's back and close icons, and
 * attaches three observers to the view model's LiveData. Text changes in the amount field go to
 * WithdrawAmountWatcher. The view model's buttonEnabled state turns the next button on or off, and
 * a tap on that button publishes withdrawModel through messageEvent to resultObserver.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.withdraw

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.main.ScreenObserver2
import app.observers.FragmentObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import deposit.withdraw.WithdrawAmountWatcher
import deposit.withdraw.WithdrawDepositHiltFragment
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenBriveLixWithdrawBinding

class WithdrawDepositScreen : WithdrawDepositHiltFragment(R.layout.screen_online_deposit_withdraw),
    View.OnClickListener {

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment and not
     * the activity.
     */
    override val viewModel: WithdrawDepositScreenVM by viewModels()
    val binding by viewBinding(ScreenBriveLixWithdrawBinding::bind)

    private val stateObserver = FragmentObserver<Any?>(FragmentObserver.TYPE_WITHDRAW, this)
    /**
     * Copies buttonEnabled onto the next button: true enables it, false disables it.
     */
    private val errorObserver = Observer<Boolean> { enabled ->
        binding.btnNextSelect.isEnabled = enabled
    }
    private val resultObserver = ScreenObserver2(15, this)

    override fun onClick(v: View?) {
        // Nothing happens when amount is null or not positive, so an amount of 0 sends no event.
        if (v?.id == R.id.btnNextSelect) {
            viewModel.withdrawModel.amount?.let { amount ->
                if (amount > 0) {
                    // Setting the value here is what triggers resultObserver, which is registered
                    // in onViewCreated.
                    viewModel.messageEvent.value = viewModel.withdrawModel
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the screen background scaled to the display size.
        with(view) {
            val imageLoader = context.imageLoader
            val request = ImageRequest.Builder(context).apply {
                data(R.drawable.bg_new_light_silver)
                // Only success changes the view; on start or error the background stays as it was.
                target(object : Target {
                    override fun onStart(placeholder: Drawable?) {}

                    override fun onSuccess(result: Drawable) {
                        background = result
                    }

                    override fun onError(error: Drawable?) {}
                })
                // Ties the request to the view's lifecycle rather than the fragment's.
                lifecycle(viewLifecycleOwner)
                transformations(
                    CenterCropTransformation(
                        this@WithdrawDepositScreen.resources.displayMetrics.widthPixels,
                        this@WithdrawDepositScreen.resources.displayMetrics.heightPixels
                    )
                )

            }.build()
            imageLoader.enqueue(request)
        }
        with(binding) {
            serviceAutoPayment.setOnLeftIconClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // The left icon goes through the back dispatcher, while this one finishes the whole
            // activity.
            serviceAutoPayment.setOnRightIconClickListener { requireActivity().finish() }
            with(viewModel) {
                // Observing with viewLifecycleOwner removes these observers when the view is
                // destroyed, so a recreated view does not receive duplicate callbacks.
                depositDto.observe(viewLifecycleOwner, stateObserver)
                buttonEnabled.observe(viewLifecycleOwner, errorObserver)
                messageEvent.observe(viewLifecycleOwner, resultObserver)
            }
            btnNextSelect.setOnClickListener(this@WithdrawDepositScreen)
            chooseAmount2.imeOptions = EditorInfo.IME_ACTION_DONE
            chooseAmount2.addTextChangedListener(WithdrawAmountWatcher(this, this@WithdrawDepositScreen))
        }
    }

}
