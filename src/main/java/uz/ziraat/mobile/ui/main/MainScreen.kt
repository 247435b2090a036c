/*
 * Sets up the app's main screen. When the view is created, it starts loading a screen-sized
 * background image into the root view and fills the pager with child pages. It hooks up a
 * page-change listener and uses itself as the page transformer, which shifts each page's title.
 * Clicks are sent on as navigation messages through the presenter, which is the same view model
 * instance. It also observes currency data and sets the hosting activity's status block to the
 * logged-in state.
 */
package uz.ziraat.mobile.ui.main

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import app.dialog.createConfirmDialog
import app.dialog.showInProcessDialogOrDefault
import image.CenterCropTransformation
import app.main.nav.HiltNavigationFragment
import app.main.nav.MainPageChangeListener
import app.main.nav.MainPagerAdapter
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.base.util.StatusBlock
import uz.ziraat.mobile.databinding.ScreenMainBinding
import uz.ziraat.mobile.ui.main.model.InfoCurrency

class MainScreen : HiltNavigationFragment(R.layout.screen_main), View.OnClickListener,
    ViewPager.PageTransformer {

    private val viewModel: MainScreenVM by viewModels()
    val binding: ScreenMainBinding by viewBinding(ScreenMainBinding::bind)
    private lateinit var mainPageAdapter: MainPagerAdapter

    private val infoCurrencyObserver = NavigationFragment.ResourceObserver<InfoCurrency>(
        onSuccess = { infoCurrency ->
        }
    )

    /**
     * Coil target that changes the view only on success, by setting the loaded drawable as its
     * background; the placeholder and error drawables it receives are not applied.
     */
    private class BackgroundTarget(
        private val view: View,
    ): Target {

        override fun onStart(placeholder: Drawable?) {
        }

        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onError(error: Drawable?) {
        }
    }

    /**
     * Returns the lazily created view model, so every call within this fragment gives the same
     * instance.
     */
    override fun createPresenter(): MainScreenVM {
        return viewModel
    }

    /**
     * One drawable instance is loaded once and set on all seven page indicator views.
     */
    fun setPageIcons() {
        with(binding) {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rec2)
            page1.setImageDrawable(drawable)
            page2.setImageDrawable(drawable)
            page3.setImageDrawable(drawable)
            page4.setImageDrawable(drawable)
            page5.setImageDrawable(drawable)
            page6.setImageDrawable(drawable)
            page7.setImageDrawable(drawable)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Logout runs only from the confirm callback; the cancel callback is empty. The cast
            // throws if the host activity is not MainActivity.
            R.id.logoView -> createConfirmDialog(
                requireContext(),
                { (requireActivity() as MainActivity).logOut() },
                { }
            ).show()
            R.id.actionMenu -> createPresenter().showMessage(NavigationAction(R.id.toMainMenu))
            R.id.userImage -> createPresenter().showMessage(NavigationAction(R.id.toNotificationScreen))
            R.id.searchText -> showInProcessDialogOrDefault("searchText")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageLoader = view.context.imageLoader
        // Scaling uses the full display width and height in pixels. Tying the request to the
        // view's lifecycle lets Coil hold it until the view is started and cancel it once the view
        // is destroyed.
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .placeholder(R.drawable.bg_new_light_silver)
            .target(BackgroundTarget(view))
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels)
            )
            .build()
        imageLoader.enqueue(request)

        // The child fragment manager keeps the pager's pages nested in this fragment's lifecycle.
        mainPageAdapter = MainPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = mainPageAdapter
        binding.viewPager.addOnPageChangeListener(MainPageChangeListener(this))
        binding.viewPager.setPageTransformer(true, this)

        binding.logoView.setOnClickListener(this)
        binding.helperLine.actionMenu.setOnClickListener(this)
        binding.helperLine.searchText.setOnClickListener(this)
        binding.userImage.setOnClickListener(this)

        // The view lifecycle owner detaches the observer when the view is destroyed, so a
        // recreated view does not register it twice.
        createPresenter().currencies.observe(viewLifecycleOwner, infoCurrencyObserver)

        (activity as MainActivity).run {
            statusBlock = StatusBlock.IN_LOGIN
        }
    }

    // Shifts the page title against the swipe direction.
    override fun transformPage(view: View, position: Float) {
        // Despite its name, this holds the page width in pixels.
        val itemCount = view.width

        val title = view.findViewById<View>(R.id.title)
        // Position is 0 for the centred page and 1 for one page width to the right. For example,
        // width 1000 and position 0.5 give translationX -500. The safe call skips pages that have
        // no title view.
        if (position <= 1) {
            title?.translationX = -itemCount * position
        }
    }
}
