/*
 * Shows the NFC payment window and turns the wallet's transaction callbacks into a result screen.
 * onViewCreated binds the progress ring, timer text and close button, routes close clicks through
 * a ScreenClickDispatcher, and feeds the view model's countdown through a DispatchObserver.
 * Between onResume and onPause the screen holds tap consent and is the external listener of
 * transactionLnr, so payment outcomes reach it only during that span. Every outcome callback
 * except transactionStopped ends in showResult, which replaces this screen with the result screen
 * carrying SUCCESS or ERROR.
 */
package uz.ziraat.mobile.ui.humo_pay.pay_nfc

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import app.nav.torvino.TorviNoScreenBase
import app.observers.DispatchObserver
import app.ui.ScreenClickDispatcher
import com.d8corporation.hce.HCEAPI
import com.d8corporation.hce.dao.CompletedTransactionOutcome
import com.d8corporation.hce.dao.HCECard
import com.d8corporation.hce.dao.Transaction
import com.d8corporation.hce.dao.TransactionAbortReason
import com.d8corporation.hce.listeners.CardNotAllowedReason
import com.d8corporation.hce.listeners.TransactionListener
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import ui.binding.ThreeViewBinding
import uz.ziraat.mobile.R
import uz.ziraat.mobile.torvino.listener.ConsentMng
import uz.ziraat.mobile.torvino.listener.TransactionLnr
import uz.ziraat.mobile.ui.humo_pay.models.TorviNoType

/**
 * NFC pay: while this screen is shown the terminal's payment goes to the card in the NFC wallet,
 * and its outcome opens the result screen.
 */
class TorviNoScreen : TorviNoScreenBase(R.layout.screen_torvino_pay), TransactionListener {

    /**
     * These are set from outside this class, and all three must be assigned before onResume, or
     * the first access throws UninitializedPropertyAccessException.
     */
    lateinit var hceApi: HCEAPI
    lateinit var transactionLnr: TransactionLnr
    lateinit var consentMng: ConsentMng

    val viewModel: TorviNoScreenVM by viewModels()
    /**
     * This is null outside the view's lifetime, and onDestroyView clears it so the destroyed views
     * are not held.
     */
    var binding: ThreeViewBinding? = null

    val resUtil: Resources get() = resources

    override fun createPresenter() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val close = view.requireViewById<AppCompatButton>(R.id.actionClose)
        binding = ThreeViewBinding(
            view.requireViewById<CircularProgressBar>(R.id.progressPay),
            view.requireViewById<AppCompatTextView>(R.id.textTimer),
            close,
            close
        )
        close.setOnClickListener(ScreenClickDispatcher(15, this))
        // Because it is observed with viewLifecycleOwner, updates stop when the view is destroyed
        // and start again on a new view.
        viewModel.countdown.observe(viewLifecycleOwner, DispatchObserver(19, this))
    }

    /** The user opened this screen with the NFC PIN: while it is shown, a tap is consented to. */
    override fun onResume() {
        super.onResume()
        // Consent is given before the listener is attached, and onPause undoes both in the reverse
        // order.
        consentMng.giveConsent()
        transactionLnr.setExternal(this)
    }

    override fun onPause() {
        // Both are undone before super.onPause, with the listener detached first, mirroring
        // onResume.
        transactionLnr.removeExternal()
        consentMng.clearConsent()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Opens the result screen with the payment's outcome, in this screen's place (Back doesn't pay again). */
    fun showResult(type: TorviNoType) {
        // An outcome that arrives after the view is gone is dropped instead of navigating.
        if (view == null) return
        // The outcome is stored under the key "TorviNoType" (the class's simple name), and popUpTo
        // with inclusive true takes this screen off the back stack.
        navController.navigate(R.id.torviNoResultScreen, bundleOf(TorviNoType::class.java.simpleName to type),
            NavOptions.Builder().setPopUpTo(R.id.torviNoScreen, true).build())
    }

    /**
     * Only AUTHORIZE_ONLINE counts as success, and any other outcome, null included, shows ERROR.
     */
    override fun contactlessPaymentCompleted(card: HCECard?, outcome: CompletedTransactionOutcome?, transaction: Transaction?) =
        showResult(if (outcome == CompletedTransactionOutcome.AUTHORIZE_ONLINE) TorviNoType.SUCCESS else TorviNoType.ERROR)

    override fun contactlessPaymentAborted(card: HCECard?, reason: TransactionAbortReason?, e: Exception?) =
        showResult(TorviNoType.ERROR)

    override fun contactlessPaymentFailed(card: HCECard?, e: Exception?) = showResult(TorviNoType.ERROR)

    override fun cardNotAllowed(reason: CardNotAllowedReason?) = showResult(TorviNoType.ERROR)

    /**
     * A stop leaves the screen as it is, and no result screen opens.
     */
    override fun transactionStopped() {}
}
