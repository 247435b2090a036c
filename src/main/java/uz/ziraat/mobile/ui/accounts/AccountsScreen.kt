/*
 * Shows the user's accounts as tabbed pages, driven by four LiveData streams from
 * AccountsScreenVM. A grouped list builds a new pager adapter and links the tabs to the pager,
 * while the loading and finished signals show and hide the loader, and the empty signal drops the
 * adapter reference. Independently, Coil loads a background drawable center-cropped to the screen
 * size and sets it as the view's background. The two toolbar icons get click listeners numbered 1
 * and 0 that are bound to this fragment. createPresenter hands the ViewModel to the base fragment.
 */
package uz.ziraat.mobile.ui.accounts

import app.account.AccountPageModule
import app.ui.handlers.AccountPagerAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import app.actions.SimpleClickListener
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import dagger.hilt.android.AndroidEntryPoint
import image.CenterCropTransformation
import app.observers.HiltNavigationFragment
import app.observers.ScreenClickListener
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenAccountsBinding
import app.viewmodel.BaseViewModel

@AndroidEntryPoint
class AccountsScreen : HiltNavigationFragment(R.layout.screen_accounts) {
    private val viewModel: AccountsScreenVM by viewModels()
    val binding by viewBinding(ScreenAccountsBinding::bind)
    private var pageAdapter: AccountPagerAdapter? = null

    /**
     * Each emission builds a fresh adapter and runs setupWithViewPager again, so the tabs always
     * match the latest page list.
     */
    private val groupsObserver = Observer<ArrayList<AccountPageModule>> { list ->
        pageAdapter = AccountPagerAdapter(this, list)
        with(binding) {
            pageAccount.adapter = pageAdapter
            tabAccount.setupWithViewPager(pageAccount)
        }
    }

    private val finishedObserver = Observer<Unit> { hideLoader() }
    private val loadingObserver = Observer<Unit> { showLoader() }
    /**
     * Only clears the field; the pager itself is not touched here.
     */
    private val emptyObserver = Observer<Unit> { pageAdapter = null }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageLoader = view.context.imageLoader
        // Screen-sized background image, applied once loaded
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(object : Target {
                // Only success is handled, so if the load fails, the view keeps its existing
                // background.
                override fun onSuccess(result: Drawable) {
                    view.background = result
                }
            })
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        // Enqueue is asynchronous; tying the request to viewLifecycleOwner lets Coil hold it until
        // the view is started and cancel it when the view is destroyed.
        imageLoader.enqueue(request)
        with(binding) {
            // The right icon uses SimpleClickListener with 1, and the left icon uses
            // ScreenClickListener with 0.
            sampleToolbar.setOnRightIconClickListener(SimpleClickListener(1, this@AccountsScreen))
            sampleToolbar.setOnLeftIconClickListener(ScreenClickListener(0, this@AccountsScreen))
        }
        with(viewModel) {
            // Observers are bound to the view lifecycle, so they are removed with the view, and a
            // recreated view receives the last posted grouping again.
            groupedAccounts.observe(viewLifecycleOwner, groupsObserver)
            emptyState.observe(viewLifecycleOwner, emptyObserver)
            loading.observe(viewLifecycleOwner, loadingObserver)
            finished.observe(viewLifecycleOwner, finishedObserver)
        }
    }

    override fun createPresenter(): BaseViewModel = viewModel
}
