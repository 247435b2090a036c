package uz.ziraat.mobile.ui.notification

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import notifications.NotificationDataSourceFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.ui.notification.single_notification.SingleNotificationScreenVM
import uz.ziraat.mobile.usecase.notification.NotificationUseCaseImpl
import uz.ziraat.mobile.usecase.notification.single_notification.SingleNotificationUseCaseImpl

/** Jobs 76-77: the paged notification list (newest first) and one notification read by its id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationScreenVMTest {

    /**
     * JUnit creates one test-class instance per test method, so each test gets a fresh session
     * that tearDown closes.
     */
    private val session = StandInSession()

    @After
    fun tearDown() = session.close()

    @Test
    fun notificationsArePagedNewestFirstAndOneIsReadById() {
        session.logIn()
        val vm = NotificationScreenVM(session.appCache, NotificationUseCaseImpl(session.appCache, session.main), SavedStateHandle())
        // Built as the screen builds it.
        vm.notifications = LivePagedListBuilder(
            NotificationDataSourceFactory(vm.viewModelScope, vm.notificationUseCase),
            PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(true).build()
        ).build()
        // A LiveData-backed paged list only starts loading while it has an active observer, so an
        // empty one is attached.
        vm.notifications.observeForever { }
        session.idleUntil { !vm.notifications.value.isNullOrEmpty() }
        val ids = vm.notifications.value!!.map { it.id }
        // ids.last() is therefore 1, the oldest notification, which is the one opened below.
        assertEquals(listOf(3, 2, 1), ids)

        val single = SingleNotificationScreenVM(
            SingleNotificationUseCaseImpl(session.appCache, session.main),
            SavedStateHandle(mapOf("singleNotificationId" to ids.last()))
        )
        // Nothing is called to start loading; the loop only waits for the state built from the
        // saved id to become Success.
        session.idleUntil { single.notificationState.value is Result.Success }
        assertEquals("New deposit", (single.notificationState.value as Result.Success).data.title)
    }
}
