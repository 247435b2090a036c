package uz.ziraat.mobile.base

import androidx.annotation.LayoutRes
import app.viewmodel.BaseViewModel

/*
 * Screens of the deposit and loan areas name their view model `viewModelDelegate` or
 * `viewModelProvider`; that view model is their presenter.
 */

abstract class ViewModelDelegateFragment(@LayoutRes layoutId: Int) : NavigationFragment(layoutId) {

    abstract val viewModelDelegate: BaseViewModel

    override fun createPresenter(): BaseViewModel = viewModelDelegate
}

abstract class ViewModelProviderFragment(@LayoutRes layoutId: Int) : NavigationFragment(layoutId) {

    abstract val viewModelProvider: BaseViewModel

    override fun createPresenter(): BaseViewModel = viewModelProvider
}
