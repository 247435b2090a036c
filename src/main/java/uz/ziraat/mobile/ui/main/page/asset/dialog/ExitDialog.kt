/*
 * A confirmation dialog styled with CustomBottomSheetDialogTheme: the yes button asks the hosting
 * MainActivity to re-login and then closes the dialog, while the no button or a tap outside only
 * closes it. Its view model is handed to the base class through createPresenter.
 */
package uz.ziraat.mobile.ui.main.page.asset.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.exit.ExitDialogBase
import app.viewmodel.BaseViewModel
import app.ui.dialog.UiHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.databinding.DialogLogOutBinding

class ExitDialog() : ExitDialogBase(R.layout.dialog_log_out), View.OnClickListener {

    private val viewModel by viewModels<ExitDialogVM>()
    private val binding by viewBinding(DialogLogOutBinding::bind)

    override fun onClick(v: View?) {
        // Clicks from any other view return early, so only actionYes and actionNo reach dismiss.
        when (v?.id) {
            R.id.actionYes -> {
                (requireActivity() as MainActivity).reLogin()
            }
            R.id.actionNo -> {
                // Only dismisses the dialog
            }
            else -> return
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionYes.setOnClickListener(this)
        binding.actionNo.setOnClickListener(this)
        dialog?.window?.let { UiHelper.setWindowBackgroundColor(0, it) }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun createPresenter(): BaseViewModel {
        // The lazy viewModels delegate creates the view model on first access here.
        return viewModel
    }

}
