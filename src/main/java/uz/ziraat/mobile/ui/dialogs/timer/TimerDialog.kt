/*
 * Shows a one-minute, non-cancellable countdown offering to log out or reset. The view model emits
 * elapsed seconds, and the observer turns them into remaining time for the text and circular
 * progress. Reaching zero runs onLogout, as the Logout button does. The host assigns onLogout and
 * onReset, which are read only at click or timeout; if one is null, the dialog just closes.
 */
package uz.ziraat.mobile.ui.dialogs.timer

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.viewmodel.BaseViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import timer.dialog.TimerDialogBase
import utils.setWindowBackgroundColor
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.DialogAdditionalTimeBinding

class TimerDialog : TimerDialogBase() {
    /**
     * Scoped to this fragment, so each dialog instance has its own countdown, which the base class
     * receives through createPresenter.
     */
    private val viewModel by viewModels<TimerDialogVM>()

    override fun createPresenter(): BaseViewModel = viewModel
    val binding by viewBinding(DialogAdditionalTimeBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val clickListener = View.OnClickListener {
            when (it.id) {
                R.id.actionLogout -> onLogout?.invoke()
                R.id.actionReset -> onReset?.invoke()
            }
            // The dialog can't be cancelled, so each choice closes it.
            dismiss()
        }
        // A transparent window lets the layout's own background show.
        dialog?.window?.let { setWindowBackgroundColor(Color.TRANSPARENT, it) }
        // Counts the remaining seconds down from the elapsed ones
        val observer = Observer<Long> { seconds ->
            val remaining = 60 - seconds
            binding.timeText.text = remaining.toString()
            binding.circleTimer.progress = remaining.toFloat()
            // The countdown's end logs out, as the Logout button does.
            if (remaining == 0L) {
                onLogout?.invoke()
                dismiss()
            }
        }
        // Starts full because the first value arrives only after one second.
        binding.circleTimer.progress = 60f
        binding.circleTimer.progressMax = 60f
        binding.actionLogout.setOnClickListener(clickListener)
        binding.actionReset.setOnClickListener(clickListener)
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.seconds.observe(viewLifecycleOwner, observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate so it applies before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        isCancelable = false
    }

    @JvmField
    var onLogout: (() -> Unit)? = null

    @JvmField
    var onReset: (() -> Unit)? = null
}
