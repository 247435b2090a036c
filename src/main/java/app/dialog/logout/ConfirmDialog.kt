package app.dialog.logout

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.ui.dialog.UiHelper
import uz.ziraat.mobile.R

/**
 * The log-out question the pattern screen shows (newInstance(question), on its child fragment
 * manager): Yes leads to the returning-user login, where a forgotten PIN also leads; No closes it.
 */
class ConfirmDialog : DialogFragment(R.layout.dialog_log_out) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let { UiHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        view.findViewById<TextView>(R.id.question).text = requireArguments().getString(QUESTION)
        view.findViewById<View>(R.id.actionNo).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.actionYes).setOnClickListener {
            findNavController().navigate(R.id.actionGlobalLoginProfileScreen)
        }
    }

    companion object {
        private const val QUESTION = "question"

        @JvmStatic
        fun newInstance(question: String) = ConfirmDialog().apply { arguments = bundleOf(QUESTION to question) }
    }
}
