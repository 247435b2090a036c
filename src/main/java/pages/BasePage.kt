package pages

import app.viewmodel.BaseViewModel
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.InjectedFragment
import uz.ziraat.mobile.ui.main.page.call_center.CallCenterPage

/** Hilt base of the call-centre page: its layout, its presenter, and its injection. */
abstract class BasePage : InjectedFragment(R.layout.screen_call_center) {

    abstract val presenter: BaseViewModel

    override fun createPresenter(): BaseViewModel = presenter

    override fun inject(component: Any) {
        (component as CallCenterPageInjector).injectCallCenterPage(this as CallCenterPage)
    }
}

/** The fragment component's side of [BasePage] (ScreenInjector.injectCallCenterPage). */
interface CallCenterPageInjector {
    fun injectCallCenterPage(arg0: CallCenterPage)
}
