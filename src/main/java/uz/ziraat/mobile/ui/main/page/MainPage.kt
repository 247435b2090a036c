package uz.ziraat.mobile.ui.main.page

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import app.ext.NavControllerProperty
import app.viewmodel.BaseViewModel
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import kotlin.LazyThreadSafetyMode

abstract class MainPage(
    @LayoutRes layoutId: Int
) : NavigationFragment(layoutId) {

    private val navControllerDelegate = NavControllerProperty()

    /**
     * Requires fragment arguments, or requireArguments throws. A missing key reads as 0, which
     * counts as an even page. There is no locking because only onViewCreated reads it.
     */
    private val pagePosition by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt("page.index.art")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every even page gets a darker background
        if (pagePosition % 2 == 0)
            view.setBackgroundResource(R.color.colorBlackAlphaTwo)
        // The window is shared by every page, so each page resets the status bar colour.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.colorTransparent)
    }

    override val navController: NavController
        by navControllerDelegate
}

/** A main page that names its view model `presenter`; that view model is its presenter. */
abstract class PresenterPage(@LayoutRes layoutId: Int) : MainPage(layoutId) {

    abstract val presenter: BaseViewModel

    override fun createPresenter(): BaseViewModel = presenter
}

/** A main page that names its view model `viewModel`; that view model is its presenter. */
abstract class ViewModelPage(@LayoutRes layoutId: Int) : MainPage(layoutId) {

    abstract val viewModel: BaseViewModel

    override fun createPresenter(): BaseViewModel = viewModel
}
