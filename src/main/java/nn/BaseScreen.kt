/*
 * Subclasses supply viewModel, and createPresenter hands it back unchanged, so the presenter is
 * whatever object the subclass holds in that property.
 */
package nn

import androidx.annotation.LayoutRes
import app.transfer.history.ReceiverHistoryInjector
import app.viewmodel.BaseViewModel
import uz.ziraat.mobile.base.InjectedFragment
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history.ReceiverHistoryCardListScreen

/** Hilt base of the receiver-history card list: its presenter is the screen's viewModel. */
abstract class BaseScreen(@LayoutRes layout: Int) : InjectedFragment(layout) {

    abstract val viewModel: BaseViewModel

    override fun createPresenter(): BaseViewModel = viewModel

    /**
     * Both casts are unchecked here: a subclass other than ReceiverHistoryCardListScreen, or a
     * component that does not implement ReceiverHistoryInjector, fails with ClassCastException.
     */
    override fun inject(component: Any) {
        (component as ReceiverHistoryInjector).injectReceiverHistoryCardListScreen(this as ReceiverHistoryCardListScreen)
    }
}
