package app.main

import androidx.lifecycle.Observer
import app.navigation.NavigationAction
import app.navigation3.GlobalNavDirections
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.info.PaymentInfoDialog

/**
 * Shared observer; [kind] selects what the emitted value does on [target].
 * 0: the main activity's own navigation requests (logout to the login screen, the update screen
 * ...) go to its NavController, as a screen's requests go to the screen's.
 * 25: the payment check dialog shows the prepared payment's rows.
 */
class ScreenObserver(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> with(target as MainActivity) {
                when (value) {
                    is NavigationAction.ToDirections -> navController.navigate(value.directions)
                    is NavigationAction.BackTo -> navController.popBackStack(value.destinationId, true)
                    is NavigationAction.Close -> navController.navigate(GlobalNavDirections.toMainScreen())
                    else -> navController.navigateUp()
                }
            }

            25 -> (target as PaymentInfoDialog).showCheckData(value as PaymentCheckData)
        }
    }
}
