/*
 * Holds the profile settings screen's state. On creation it loads user info into userInfo, first
 * as Result.Loading and then as the use case's result. updateLanguage stores the locale in
 * AccountDetails, emits one-shot events for the chosen language and reloads user info. logout only
 * emits an event for the screen to act on.
 */
package uz.ziraat.mobile.ui.profile_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.account.details.AccountDetails
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.AppLanguages
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.profile_settings.model.UserInfoDTO
import uz.ziraat.mobile.usecase.user.UserInfoUseCaseImp

class ProfileSettingsVM(
    private val userInfoUseCase: UserInfoUseCaseImp,
    savedStateHandle: SavedStateHandle,
    private val appCache: AccountDetails
) : BaseViewModel() {

    private val userInfoState = MutableLiveData<Result<UserInfoDTO>>()

    val userInfo: LiveData<Result<UserInfoDTO>> = userInfoState

    private val languageChangedEvent = SingleLiveEvent<Unit>()

    val languageChanged: LiveData<Unit> = languageChangedEvent

    private val languageSelectEvent = SingleLiveEvent<AppLanguages>()

    val languageSelect: LiveData<AppLanguages> = languageSelectEvent

    /**
     * Each language has its own one-shot event, so observers can react to one language without
     * reading a value; setLanguage fires only the matching one.
     */
    private val uzbekEvent = SingleLiveEvent<Unit>()
    val uzbek: LiveData<Unit> = uzbekEvent
    private val englishEvent = SingleLiveEvent<Unit>()
    val english: LiveData<Unit> = englishEvent
    private val russianEvent = SingleLiveEvent<Unit>()
    val russian: LiveData<Unit> = russianEvent
    private val turkishEvent = SingleLiveEvent<Unit>()
    val turkish: LiveData<Unit> = turkishEvent

    private val logoutEvent = SingleLiveEvent<Unit>()
    val logoutRequested: LiveData<Unit> = logoutEvent

    /**
     * Loading starts as soon as the ViewModel is built, so the screen does not need to ask for the
     * first fetch.
     */
    init {
        loadData()
    }

    /** The toolbar's exit: the screen ends the session as the app's own logout does. */
    fun logout() {
        logoutEvent.value = Unit
    }

    private fun loadData() {
         launch {
            userInfoState.postValue(Result.Loading)
            userInfoState.postValue(userInfoUseCase.getUserInfo())
        }
    }

    fun updateLanguage(languages: AppLanguages) {
        launch {
            // The locale is stored before any event fires, so observers reacting to languageSelect
            // or the per-language events already find the new value in AccountDetails; loadData
            // then fetches user info again after the change.
            appCache.setLocaleLang(languages.value)
            languageSelectEvent.value = languages
            setLanguage(languages.value)
            loadData()
        }
    }

    /**
     * Same as updateLanguage: the cache write, the events and the reload all happen.
     */
    fun changeLanguage(language: AppLanguages) = updateLanguage(language)

    fun setLanguage(language: String) {
        launch {
            // languageChanged fires for any string, even one that matches no AppLanguages value;
            // for example, an unknown code emits only this event and none of the four below.
            languageChangedEvent.value = Unit
            if (language == AppLanguages.UZBEK.value)
                uzbekEvent.value = Unit
            else if (language == AppLanguages.TURKISH.value)
                turkishEvent.value = Unit
            else if (language == AppLanguages.ENGLISH.value)
                englishEvent.value = Unit
            else if (language == AppLanguages.RUSSIAN.value)
                russianEvent.value = Unit
        }
    }
}
