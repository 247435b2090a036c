package uz.ziraat.mobile.ui.automatic_payments

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.network.api.AutoPaymentApi
import app.network.api.BankApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.repository.AutoPaymentRepository
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.ui.automatic_payments.delete.DeleteAutoPaymentScreenVM
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPayStatus
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.model.SingleAutoPaymentData
import uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreenVM
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.SingleAutoPaymentScreenVM
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.SingleHistoryItemScreenVM
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.model.SingleHistoryPaymentData
import uz.ziraat.mobile.usecase.auto_payments.delete.DeleteUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.history.force_pay.ForcePayHistoryItemUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.history.history_item.GetHistoryUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.status.ChangeStatusUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.history.LoadHistoryListUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.list.GetAllAutoPaymentsUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.single_auto_payment.SingleAutoPaymentUseCaseImpl

/**
 * Jobs 50, 52, 53 and 54 against the bank stand-in: the list of the customer's automatic payments
 * and deleting one, pausing one, and paying a history entry now.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoPaymentsFlowTest {

    private val session = StandInSession()
    private val appCache get() = session.appCache
    private val autoPayments by lazy {
        AutoPaymentRepository(session.retrofit.create(BankApi::class.java), session.retrofit.create(AutoPaymentApi::class.java), session.database)
    }

    @Before
    fun setUp() = session.logIn()

    @After
    fun tearDown() = session.close()

    private fun settled(result: Result<*>?) = result != null && result !is Result.Loading

    private fun listScreen() = AutomaticPaymentUpdatedScreenVM(
        GetAllAutoPaymentsUseCaseImpl(appCache, autoPayments),
        SingleAutoPaymentUseCaseImpl(appCache, autoPayments),
        LoadHistoryListUseCaseImpl(appCache, autoPayments),
        SavedStateHandle()
    )

    private fun shownPayments(): List<AutoPaymentDTO> {
        val vm = listScreen()
        vm.loadAutoPayments()
        session.idleUntil { settled(vm.autoPaymentsState.value) }
        return (vm.autoPaymentsState.value as Result.Success<List<AutoPaymentDTO>>).data
    }

    @Test
    fun automaticPaymentsAreListedAndOneIsDeleted() {
        assertEquals(listOf("My phone"), shownPayments().map { it.title })

        val delete = DeleteAutoPaymentScreenVM(
            DeleteUseCaseImpl(appCache, autoPayments),
            SavedStateHandle(mapOf("singleAutoPaymentData" to SingleAutoPaymentData(601L, AutoPayStatus.ACTIVE)))
        )
        var result: Result<*>? = null
        delete.resultEvent.observeForever { result = it }
        delete.deleteAutoPayment()
        session.idleUntil { settled(result) }
        assertTrue(result.toString(), result is Result.Success)
        assertEquals(emptyList<String>(), shownPayments().map { it.title })
    }

    @Test
    fun activeAutomaticPaymentIsPaused() {
        val vm = SingleAutoPaymentScreenVM(
            SingleAutoPaymentUseCaseImpl(appCache, autoPayments),
            ChangeStatusUseCaseImpl(appCache, autoPayments),
            SavedStateHandle(mapOf("singleAutoPaymentData" to SingleAutoPaymentData(601L, AutoPayStatus.ACTIVE)))
        )
        session.idleUntil { settled(vm.singleAutoPayment.value) }
        vm.updateAutoPayment()
        session.idleUntil { settled(vm.messageResult.value) }
        assertTrue(vm.messageResult.value.toString(), vm.messageResult.value is Result.Success)
        assertEquals(listOf(AutoPayStatus.INACTIVE), shownPayments().map { it.status })
    }

    @Test
    fun waitingHistoryEntryIsPaidNow() {
        val vm = SingleHistoryItemScreenVM(
            GetHistoryUseCaseImpl(appCache, autoPayments),
            ChangeStatusUseCaseImpl(appCache, autoPayments),
            ForcePayHistoryItemUseCaseImpl(appCache, autoPayments),
            SavedStateHandle(mapOf("historyPaymentData" to SingleHistoryPaymentData(602, AutoPayStatus.ACTIVE)))
        )
        var paid: Any? = null
        vm.uiEvent.observeForever { paid = it }
        vm.forcePay()
        session.idleUntil { paid != null && paid != Result.Loading }
        assertTrue(paid.toString(), paid is Result.Success<*>)
    }
}
