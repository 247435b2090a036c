package uz.ziraat.mobile.ui.splash

import app.account.details.AccountDetails
import androidx.lifecycle.SavedStateHandle
import directions.SplashDirections
import kotlinx.coroutines.delay
import navigation.NavigationAction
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
                    NavigationAction(R.id.toWelcomeScreen)
                else
                    SplashDirections.toMainScreen()
            )
        }
    }
}
