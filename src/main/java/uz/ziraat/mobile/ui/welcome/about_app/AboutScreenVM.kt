package uz.ziraat.mobile.ui.welcome.about_app

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel

/** The about screen shows fixed texts; its presenter only carries the navigation events. */
class AboutScreenVM(savedStateHandle: SavedStateHandle) : BaseViewModel()
