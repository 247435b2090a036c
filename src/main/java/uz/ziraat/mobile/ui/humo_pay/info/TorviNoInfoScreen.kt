/*
 * Shows whether a card was added to NFC pay. The view model reads the "added" nav argument once
 * and sets exactly one of two one-shot events. The view gives each event its own observer and
 * holds the result views only while the view exists. The done button navigates back.
 */
package uz.ziraat.mobile.ui.humo_pay.info

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import app.nav.torvino.TorviNoInfoScreenBase
import app.observers.DispatchObserver
import app.observers.FragmentObserver
import ui.binding.ButtonImageTextAltBinding
import uz.ziraat.mobile.R

/** Tells the user whether the card was added to NFC pay. */
class TorviNoInfoScreen : TorviNoInfoScreenBase(R.layout.screen_torvino_info) {

    val viewModel: TorviNoInfoScreenVM by viewModels()
    var binding: ButtonImageTextAltBinding? = null

    override fun createPresenter() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = view.requireViewById<AppCompatButton>(R.id.actionDone)
        binding = ButtonImageTextAltBinding(
            button,
            view.requireViewById<AppCompatImageView>(R.id.imageResult),
            view.requireViewById<AppCompatTextView>(R.id.textResult)
        )
        button.setOnClickListener { viewModel.onActionClick() }
        // The view model's init sets only one of these two events, so only one of them ever
        // carries a value.
        viewModel.addedEvent.observe(viewLifecycleOwner, FragmentObserver<Any?>(FragmentObserver.TYPE_HUMO_PAY_INFO, this))
        viewModel.failedEvent.observe(viewLifecycleOwner, DispatchObserver(17, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so none outlive the destroyed view.
        binding = null
    }
}
