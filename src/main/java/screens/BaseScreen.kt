package screens

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.di2.ScreenInjector
import app.viewmodel.BaseViewModel
import uz.ziraat.mobile.base.InjectedFragment
import uz.ziraat.mobile.ui.payments.services.PaymentServiceScreen
import uz.ziraat.mobile.ui.payments.services.PaymentServiceScreenVM

/**
 * Hilt base of the payment-service list: its presenter is the screen's PaymentServiceScreenVM
 * from the fragment's own view-model store (the one viewModels() hands the screen).
 */
abstract class BaseScreen(@LayoutRes layout: Int) : InjectedFragment(layout) {

    override fun createPresenter(): BaseViewModel =
        ViewModelProvider(this).get(PaymentServiceScreenVM::class.java)

    override fun inject(component: Any) {
        (component as ScreenInjector).injectPaymentServiceScreen(this as PaymentServiceScreen)
    }
}
