/*
 * Shows one of two child pages in fragmentContainerView, chosen by the view model's page value.
 * The asset and liability buttons call selectPage with 0 or 1, and the observer swaps in the
 * matching fragment. Pull-to-refresh reinjects the current child, and any pageEvent value ends the
 * refresh spinner.
 */
package uz.ziraat.mobile.ui.main.page.asset

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import assets.page.AssetsPageBase
import assets.page.PageComponentEntryPoint
import app.base.BaseFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import app.viewmodel.BaseViewModel

import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.PageAssetsBinding
import uz.ziraat.mobile.ui.main.page.asset.page.asset.AssetPage
import uz.ziraat.mobile.ui.main.page.asset.page.liability.LiabilityPage

class AssetsPage : AssetsPageBase(), View.OnClickListener {

    val binding by viewBinding(PageAssetsBinding::bind)
    private val viewModel by viewModels<AssetsPageVM>()
    /**
     * The position indexes listFragment, so 0 shows AssetPage and 1 shows LiabilityPage. The
     * chosen page is stored in pagerAdapter so that refresh targets it.
     */
    private val assetsObserver = Observer<Int> { position ->
        val page = listFragment[position]
        pagerAdapter = page
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, page)
            .commit()
    }

    var pagerAdapter: BaseFragment? = null
    /**
     * Lazy, so each child is created once per AssetsPage, and the same instance is reused on every
     * switch.
     */
    val listFragment by lazy {
        listOf<BaseFragment>(
            AssetPage(),
            LiabilityPage()
        )
    }

    private val eventObserver = Observer<Any> {
        binding.swipeRefreshAssetsPage.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonAssets.setOnClickListener(this)
        binding.buttonLiabilities.setOnClickListener(this)
        // If the current child is null or not a PageComponentEntryPoint, nothing is reinjected and
        // the spinner stays on until pageEvent fires.
        binding.swipeRefreshAssetsPage.setOnRefreshListener { (pagerAdapter as? PageComponentEntryPoint)?.inject() }
        viewModel.pageEvent.observe(viewLifecycleOwner, eventObserver)
        viewModel.page.observe(viewLifecycleOwner, assetsObserver)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonAssets -> viewModel.selectPage(0)
            R.id.buttonLiabilities -> viewModel.selectPage(1)
        }
    }

    override fun createPresenter(): BaseViewModel {
        return viewModel
    }

    companion object {
    }

}
