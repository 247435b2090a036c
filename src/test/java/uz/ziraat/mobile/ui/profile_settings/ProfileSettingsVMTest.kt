package uz.ziraat.mobile.ui.profile_settings

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import crypto.encrypt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.AppLanguages
import uz.ziraat.mobile.ui.change_password.ChangePasswordScreenVM
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.ui.profile_settings.login_records.LoginScreenRecordsVM
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryStatus
import uz.ziraat.mobile.usecase.changepassword.ChangePasswordUseCaseImpl
import uz.ziraat.mobile.usecase.entryhistory.EntryHistoryUseCaseImpl
import uz.ziraat.mobile.usecase.user.UserInfoUseCaseImp

/**
 * Jobs 79-82: the profile hub's user info, the interface language, the login history and the
 * password change, against the stand-in after logging in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileSettingsVMTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh StandInSession, which
     * tearDown closes.
     */
    private val session = StandInSession()

    @After
    fun tearDown() = session.close()

    @Test
    fun hubShowsTheCustomerAndAChosenLanguageIsStoredAndApplied() {
        session.logIn()
        val vm = ProfileSettingsVM(UserInfoUseCaseImp(session.appCache, session.main), SavedStateHandle(), session.appCache)
        // A no-op forever-observer gives the LiveData an active observer while the test polls its
        // value outside any lifecycle.
        vm.userInfo.observeForever { }
        session.idleUntil { vm.userInfo.value is Result.Success }
        assertEquals("Alisher", (vm.userInfo.value as Result.Success).data.firstName)

        vm.languageSelect.observeForever { }
        // The choice is checked twice: once in languageSelect and once as the code "ru" stored in
        // the app cache.
        vm.updateLanguage(AppLanguages.RUSSIAN)
        session.idleUntil { vm.languageSelect.value != null }
        assertEquals(AppLanguages.RUSSIAN, vm.languageSelect.value)
        assertEquals("ru", session.appCache.getLanguage())
    }

    @Test
    fun loginHistoryListsTheSuccessfulLogin() {
        session.logIn()
        val vm = LoginScreenRecordsVM(EntryHistoryUseCaseImpl(session.appCache, session.main), SavedStateHandle())
        // The login made by logIn above is the successful entry the history is expected to
        // contain.
        vm.loadData(EntryHistoryStatus.SUCCESS)
        session.idleUntil { vm.resultLiveData.value is Result.Success }
        assertTrue((vm.resultLiveData.value as Result.Success).data.history!!.isNotEmpty())
    }

    @Test
    fun passwordChangesOnlyWithTheRightCurrentPassword() {
        session.logIn()
        // Every password passed to changePasswordNew is first encrypted with this key from the app
        // cache. The InnerEncrypt fields below are set as plain strings.
        val key = session.appCache.getEncryptionKey()
        val vm = ChangePasswordScreenVM(session.appCache, ChangePasswordUseCaseImpl(session.appCache, session.login), SavedStateHandle())

        // A blank field keeps the submit button off, whatever the rules box says.
        vm.isFormValid = true
        vm.currentPassInnerEncrypt = session.server.password()
        vm.newPasswordInnerEncrypt = "NewPass123"
        vm.updateSubmitButtonState()
        assertFalse(vm.submitButtonEnabled.value!!)

        vm.changePasswordNew("wrong-pass".encrypt(key), "NewPass123".encrypt(key), "NewPass123".encrypt(key))
        // The wrong current password is tried first. Waiting for Error and then for Success on the
        // same LiveData tells the two results apart.
        session.idleUntil { vm.changePasswordResult.value is Result.Error }
        assertTrue(vm.changePasswordResult.value is Result.Error)

        vm.changePasswordNew(session.server.password().encrypt(key), "NewPass123".encrypt(key), "NewPass123".encrypt(key))
        session.idleUntil { vm.changePasswordResult.value is Result.Success }
        assertEquals("NewPass123", session.server.password())
    }
}
