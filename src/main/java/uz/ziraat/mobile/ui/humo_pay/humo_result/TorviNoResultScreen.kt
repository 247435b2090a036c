/*
 * Shows the outcome of a contactless payment. The view model reads the result from the nav
 * arguments, and the view sets the text and icon from it once, when the view is created. The done
 * button passes control back to the view model, which closes the flow.
 */
package uz.ziraat.mobile.ui.humo_pay.humo_result

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import app.nav.torvino.BaseTorviNoResultScreen
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.humo_pay.models.TorviNoType

/** Shows whether the contactless payment went through. */
class TorviNoResultScreen : BaseTorviNoResultScreen(R.layout.screen_torvino_result) {

    val viewModel: TorviNoResultScreenVM by viewModels()

    override fun createPresenter() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Anything but SUCCESS shows the error text and icon. That includes the ERROR the view
        // model falls back to when no result was passed.
        val success = viewModel.result == TorviNoType.SUCCESS
        view.requireViewById<AppCompatTextView>(R.id.textResult)
            .setText(if (success) R.string.lbl_nfc_pay_success else R.string.lbl_transaction_error)
        view.requireViewById<AppCompatImageView>(R.id.imageResult)
            .setImageResource(if (success) R.drawable.ic_success else R.drawable.ic_error)
        view.requireViewById<AppCompatButton>(R.id.actionDone).setOnClickListener { viewModel.onActionClick() }
    }
}
