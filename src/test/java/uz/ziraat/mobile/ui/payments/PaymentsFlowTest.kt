package uz.ziraat.mobile.ui.payments

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.network.api.AccountApi
import app.network.api.PaymentApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.repository.AccountRepository
import uz.ziraat.mobile.repository.PaymentRepository
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsVM
import uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreenVM
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreenVM
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO
import uz.ziraat.mobile.ui.payments.search.model.response.PaymentServiceFilterDTO
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO
import uz.ziraat.mobile.ui.payments.services_new.PaymentServicesScreenVM
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithAccountsUseCaseImp
import uz.ziraat.mobile.usecase.payment.category.LoadPaymentCategoriesUseCaseImpl
import uz.ziraat.mobile.usecase.payment.prepare.PrepareUseCaseImpl
import uz.ziraat.mobile.usecase.payment.search.LoadPaymentServicesFilterUseCaseImp
import uz.ziraat.mobile.usecase.payment.service.LoadPaymentServicesUseCaseImpl
import uz.ziraat.mobile.usecase.payment.service_info.ServiceInfoUseCaseImpl
import uz.ziraat.mobile.usecase.payment.service_one.LoadPaymentServicesOneUseCaseImpl

/**
 * Jobs 44-46 against the bank stand-in: the categories and the search over services (44), the
 * services of one category (45), and the fields step refusing a payment whose fields are empty
 * with the bank's message (46).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsFlowTest {

    private val session = StandInSession()
    private val appCache get() = session.appCache
    private val payments by lazy { PaymentRepository(session.retrofit.create(PaymentApi::class.java), session.database) }

    @Before
    fun setUp() = session.logIn()

    @After
    fun tearDown() = session.close()

    private fun settled(result: Result<*>?) = result != null && result !is Result.Loading

    @Test
    fun categoriesAreListedAndServicesFoundByName() {
        val vm = PaymentCategoryScreenVM(
            LoadPaymentCategoriesUseCaseImpl(appCache, payments),
            LoadPaymentServicesFilterUseCaseImp(appCache, payments),
            SavedStateHandle()
        )
        session.idleUntil { settled(vm.categoriesState.value) }
        val categories = (vm.categoriesState.value as Result.Success<List<PaymentCategoryDTO>>).data
        assertEquals(listOf("Mobile", "Utilities", "Internet", "Charity"), categories.map { it.title })

        val search = CategoryPaymentsVM(
            LoadPaymentCategoriesUseCaseImpl(appCache, payments),
            LoadPaymentServicesFilterUseCaseImp(appCache, payments),
            SavedStateHandle()
        )
        var found: Result<Any>? = null
        search.filterState.observeForever { found = it }
        search.filterService("Gas")
        session.idleUntil { settled(found) }
        @Suppress("UNCHECKED_CAST")
        val groups = (found as Result.Success<List<PaymentServiceFilterDTO>>).data
        assertEquals(listOf(22L), groups.flatMap { it.filteredServices }.map { it.serviceId })
    }

    @Test
    fun servicesOfTheChosenCategoryAreLoaded() {
        val utilities = runBlocking { LoadPaymentCategoriesUseCaseImpl(appCache, payments).loadPaymentCategories() }
            .let { (it as Result.Success).data.first { c -> c.title == "Utilities" } }
        val vm = PaymentServicesScreenVM(
            LoadPaymentServicesUseCaseImpl(appCache, payments),
            LoadPaymentServicesOneUseCaseImpl(appCache, payments),
            LoadPaymentServicesFilterUseCaseImp(appCache, payments),
            SavedStateHandle(mapOf("paymentCheckData" to PaymentCheckData(paymentCategoryDTO = utilities)))
        )
        session.idleUntil { settled(vm.services.value) }
        val services = (vm.services.value as Result.Success<List<PaymentServiceDTO>>).data
        assertEquals(listOf("Electricity", "Gas supply"), services.map { it.title })
    }

    @Test
    fun paymentWithAnEmptyFieldIsRefusedWithTheBanksMessage() {
        val cards = session.cards()
        val vm = PaymentFieldsScreenVM(
            PrepareUseCaseImpl(appCache, payments),
            ServiceInfoUseCaseImpl(appCache, payments),
            cards,
            LoadCardsWithAccountsUseCaseImp(
                cards,
                LoadAccountsUseCaseImpl(appCache, AccountRepository(session.retrofit.create(AccountApi::class.java), session.database))
            ),
            SavedStateHandle()
        )
        var message: String? = null
        vm.errorMessageEvent.observeForever { message = it }
        vm.prepare(uz.ziraat.mobile.ui.payments.info.model.ServicesArg(hashMapOf("phone" to "")), 101L, 11L, 1)
        session.idleUntil { message != null }
        assertEquals("Fill in Phone number", message)
    }
}
