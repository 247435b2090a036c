package uz.ziraat.mobile.ui.web

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel

class WebViewScreenVM(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /** The toolbar's back arrow leaves the page. */
    fun onBackClick() = navigateBack()
}
