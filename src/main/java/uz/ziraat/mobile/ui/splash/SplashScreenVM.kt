package uz.ziraat.mobile.ui.splash

import app.account.details.AccountDetails
import androidx.lifecycle.SavedStateHandle
import app.navigation3.GlobalNavDirections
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
                else
                    GlobalNavDirections.toMainScreen()
            )
        }
    }
}
