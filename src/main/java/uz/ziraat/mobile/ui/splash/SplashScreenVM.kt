package uz.ziraat.mobile.ui.splash

import app.account.details.AccountDetails
import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.PassType
import kotlinx.coroutines.delay
import androidx.navigation.ActionOnlyNavDirections
import uz.ziraat.mobile.R
import app.viewmodel.BaseViewModel

class SplashScreenVM(savedStateHandle: SavedStateHandle, private val appCache: AccountDetails) : BaseViewModel() {
    init {
        // Launched from init, so navigation runs once per ViewModel instance.
        launch {
            delay(3000)
            // A null or empty account id leads to the welcome screen.
            showMessage(
                if (appCache.id.isNullOrEmpty())
                    ActionOnlyNavDirections(R.id.toWelcomeScreen)
                // A stored session is unlocked by the pass type it keeps; with none, by the password.
                else when (appCache.passType) {
                    // The PIN is asked over the returning-user login, where forgetting it leads.
                    PassType.PIN -> {
                        showMessage(ActionOnlyNavDirections(R.id.actionGlobalLoginProfileScreen))
                        ActionOnlyNavDirections(R.id.toPinCodeSecurityScreen)
                    }
                    PassType.GRAPHICS -> ActionOnlyNavDirections(R.id.actionGlobalPatternUnlock)
                    else -> ActionOnlyNavDirections(R.id.actionGlobalLoginProfileScreen)
                }
            )
        }
    }
}
