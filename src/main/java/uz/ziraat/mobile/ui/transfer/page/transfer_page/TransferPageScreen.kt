/*
 * Shows the transfer forms as tabs in a pager and opens the tab that fits the transfer type held
 * on TransferScreen. onAttach has to find a TransferScreen two fragment levels up, or it throws.
 * onViewCreated then builds the adapter, links the tab bar to the pager and, for a repeated
 * transfer, locks the chosen tab.
 */
package uz.ziraat.mobile.ui.transfer.page.transfer_page

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager

import by.kirich1409.viewbindingdelegate.viewBinding

import ui.transfer.TransferPagerAdapter
import app.fragments.transfer.TransferPageScreenBase
import app.viewmodel.BaseViewModel

import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenTransferPageBinding
import uz.ziraat.mobile.ui.money_transfer.TransferType
import uz.ziraat.mobile.ui.transfer.TransferScreen

class TransferPageScreen : TransferPageScreenBase(R.layout.screen_transfer_page) {

    /**
     * Scoped to this fragment by viewModels(), so it lives only as long as this page.
     */
    private val viewModel: TransferPageScreenVM by viewModels()
    private val binding by viewBinding(ScreenTransferPageBinding::bind)
    private var parentScreen: TransferScreen? = null
    private lateinit var transferPageAdapter: TransferPagerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check skips the direct parent, so a TransferScreen that is the direct parent still
        // throws.
        parentScreen = if (parentFragment?.parentFragment is TransferScreen) {
            parentFragment?.parentFragment as TransferScreen
        } else {
            throw IllegalArgumentException("Parent must be implement TransferPageListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses childFragmentManager because the tab pages are fragments nested inside this one.
        transferPageAdapter = TransferPagerAdapter(requireContext(), childFragmentManager)
        with(binding) {
            pagerTransfer.adapter = transferPageAdapter
            pagerTransfer.addOnPageChangeListener(PageChangeListener())

            // parentScreen is always set after onAttach, so the transfer type decides the opening
            // tab: to a card (P2P, A2P) goes to 0, to an account (P2A, A2A) to 1, to a
            // loan (P2L, A2L) to 2. A null or other type throws.
            val type = when (parentScreen?.let { TransferScreen.transferArgData.transferType }) {
                TransferType.P2P, TransferType.A2P -> 0
                TransferType.P2A, TransferType.A2A -> 1
                TransferType.P2L, TransferType.A2L -> 2
                else -> throw IllegalArgumentException("Not Transfer Type")
            }

            // Runs before setupWithViewPager, so the tab bar is built with this page already
            // current.
            pagerTransfer.setCurrentItem(type, true)
            tabTransfer.setupWithViewPager(pagerTransfer)

            // With repeat data, the transfer type is already fixed, so paging is turned off and
            // the three tab views stop taking taps. The ?. calls skip any tab index the bar lacks.
            if (TransferScreen.transferArgData.repeatData != null) {
                pagerTransfer.setPagingEnabled(false)
                tabTransfer.getTabAt(0)?.view?.isClickable = false
                tabTransfer.getTabAt(1)?.view?.isClickable = false
                tabTransfer.getTabAt(2)?.view?.isClickable = false
            }
        }

    }

    override fun createPresenter(): BaseViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every callback is empty, so page changes do nothing beyond the pager's own switch.
     */
    private class PageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
