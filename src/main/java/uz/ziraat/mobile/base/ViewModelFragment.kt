package uz.ziraat.mobile.base

import androidx.annotation.LayoutRes
import app.viewmodel.BaseViewModel

/** A screen that names its view model `viewModel`; that view model is its presenter. */
abstract class ViewModelFragment(@LayoutRes layoutId: Int) : NavigationFragment(layoutId) {

    abstract val viewModel: BaseViewModel

    override fun createPresenter(): BaseViewModel = viewModel
}

/** A screen that names its view model `presenter`. */
abstract class PresenterFragment(@LayoutRes layoutId: Int) : NavigationFragment(layoutId) {

    abstract val presenter: BaseViewModel

    override fun createPresenter(): BaseViewModel = presenter
}
