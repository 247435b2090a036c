package app.transfer

import app.viewmodel.BaseViewModel

/** The to-card page's Hilt base with its presenter typed. */
abstract class BaseToCardPage<VM : BaseViewModel> : BaseToCardFragment() {

    abstract val presenter: VM

    override fun createPresenter(): BaseViewModel = presenter
}
