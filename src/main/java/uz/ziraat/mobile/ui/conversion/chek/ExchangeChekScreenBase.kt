package uz.ziraat.mobile.ui.conversion.chek

import androidx.annotation.LayoutRes
import app.di2.ScreenInjector
import uz.ziraat.mobile.base.InjectedFragment

/**
 * Hilt base of the conversion's result screen, whose generated base the tree lacks: the screen is
 * injected through its injector and its view model comes from Hilt's factory.
 */
abstract class ExchangeChekScreenBase(@LayoutRes layout: Int) : InjectedFragment(layout) {

    override fun inject(component: Any) {
        (component as ScreenInjector).injectExchangeChekScreen(this as ExchangeChekScreen)
    }
}
