package pages

import app.di2.ScreenInjector
import app.viewmodel.BaseViewModel
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.InjectedFragment
import uz.ziraat.mobile.ui.main.page.call_center.CallCenterPage

/** Hilt base of the call-centre page: its layout, its presenter, and its injection. */
abstract class BasePage : InjectedFragment(R.layout.screen_call_center) {

    abstract val presenter: BaseViewModel

    override fun createPresenter(): BaseViewModel = presenter

    override fun inject(component: Any) {
        (component as ScreenInjector).injectCallCenterPage(this as CallCenterPage)
    }
}
