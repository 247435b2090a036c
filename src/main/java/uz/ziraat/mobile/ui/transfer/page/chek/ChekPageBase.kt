package uz.ziraat.mobile.ui.transfer.page.chek

import androidx.annotation.LayoutRes
import app.di2.ScreenInjector
import uz.ziraat.mobile.base.InjectedFragment

/**
 * Hilt base of the transfer's result page, whose generated base the tree lacks: the page is
 * injected through its injector and its view model comes from Hilt's factory.
 */
abstract class ChekPageBase(@LayoutRes layout: Int) : InjectedFragment(layout) {

    override fun inject(component: Any) {
        (component as ScreenInjector).injectChekPage(this as ChekPage)
    }
}
