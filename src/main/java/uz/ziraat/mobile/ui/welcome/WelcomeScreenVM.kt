/*
 * Stores the language chosen on the welcome screen by passing its value to AccountDetails.setLabel
 * inside BaseViewModel's launch.
 */
package uz.ziraat.mobile.ui.welcome

import androidx.lifecycle.SavedStateHandle
import app.account.details.AccountDetails
import uz.ziraat.core.models.AppLanguages
import app.viewmodel.BaseViewModel

class WelcomeScreenVM(
    savedStateHandle: SavedStateHandle,
    private val appCache: AccountDetails
) : BaseViewModel() {

    fun updateLanguage(languages: AppLanguages) {
        launch { appCache.setLabel(languages.value) }
    }
}
