package uz.ziraat.mobile.ui.dialogs.sms

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.network.api.PaymentApi
import app.network.api.TransferApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.core.base.Result
import uz.ziraat.core.broadcast.SmsLiveData
import uz.ziraat.mobile.repository.OperationRepository
import uz.ziraat.mobile.repository.PaymentRepository
import uz.ziraat.mobile.ui.cards.model.CardIdRequest
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.usecase.card.DeleteCardUseCaseImp
import uz.ziraat.mobile.usecase.card.DeleteConfirmUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl
import uz.ziraat.mobile.usecase.payment.confirm.PaymentConfirmUseCaseImpl

/**
 * Job 26, step 2: the SMS dialog's view model sends the code for a card deletion the bank asked
 * to confirm; the confirmed deletion gives the bank's answer (the dialog passes it on and closes),
 * a wrong code gives the bank's error and leaves the dialog open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsConfirmDialogVMTest {

    private val session = StandInSession()
    private val appCache get() = session.appCache

    @Before
    fun setUp() = session.logIn()

    @After
    fun tearDown() = session.close()

    /** Asks the bank to delete card 103 (it answers 202 and sends a code) and opens the dialog's VM on it. */
    private fun dialogForDeletion(): Pair<NavigationDialogVM, SmsConfirmArg.DeleteCard> {
        val asked = runBlocking { DeleteCardUseCaseImp(appCache, session.main).invoke(CardIdRequest(103L)) }
        assertEquals(202, (asked as Result.Success).statusCode)
        val arg = SmsConfirmArg.DeleteCard("103", asked.data.message)
        val vm = NavigationDialogVM(
            SmsLiveData(session.context),
            PaymentConfirmUseCaseImpl(appCache, PaymentRepository(session.retrofit.create(PaymentApi::class.java), session.database)),
            DeleteConfirmUseCaseImpl(appCache, session.main),
            OperationUseCaseImpl(appCache, OperationRepository(session.retrofit.create(TransferApi::class.java), session.database)),
            SavedStateHandle(mapOf("dialogs.sms.arg" to arg))
        )
        listOf(vm.dismissEvent, vm.deleteResult, vm.smsArg).forEach { it.observeForever { } }
        return vm to arg
    }

    @Test
    fun theCodeFromTheBankDeletesTheCard() {
        val (vm, _) = dialogForDeletion()
        vm.confirm(session.server.lastSmsCode())
        session.idleUntil { vm.deleteResult.value != null && vm.deleteResult.value != Result.Loading }
        val result = vm.deleteResult.value
        assertTrue(result.toString(), result is Result.Success)
        assertEquals("Card deleted", (result as Result.Success).data.message)
    }

    @Test
    fun aWrongCodeLeavesTheDialogOpenWithTheBanksMessage() {
        val (vm, _) = dialogForDeletion()
        vm.confirm("000000")
        session.idleUntil { vm.deleteResult.value != null && vm.deleteResult.value != Result.Loading }
        assertTrue(vm.deleteResult.value.toString(), vm.deleteResult.value is Result.Error)
        assertNull(vm.dismissEvent.value)
    }
}
