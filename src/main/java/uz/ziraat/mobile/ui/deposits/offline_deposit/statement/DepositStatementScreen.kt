/*
 * Shows a deposit's statement list, backed by DepositStatementScreenVM. When the view is created
 * it loads a screen-sized background image, wires the toolbar's back and branch-selection actions,
 * and attaches the adapter. It then observes the view model's item, empty and loading LiveData.
 * The loading flag decides whether the list or the progress card is visible, and new items are
 * handed to the adapter.
 */
package uz.ziraat.mobile.ui.deposits.offline_deposit.statement

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.injection.deposit.HiltDepositStatementFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenDepositsStatementBinding
import uz.ziraat.mobile.ui.deposits.model.DepositStatementItem
import uz.ziraat.mobile.ui.deposits.offline_deposit.adapters.DepositsStatementAdapter

@AndroidEntryPoint
class DepositStatementScreen : HiltDepositStatementFragment(R.layout.screen_deposits_statement) {
    /**
     * Returns the same view model instance as viewModelDelegate, so the base class and this screen
     * share one object.
     */
    override fun createPresenter(): DepositStatementScreenVM = viewModelDelegate

    override val viewModelDelegate: DepositStatementScreenVM by viewModels()
    val binding by viewBinding(ScreenDepositsStatementBinding::bind)

    /**
     * Passes each new list from statementItems to the adapter, which compares it against the list
     * it already holds.
     */
    private val statementObserver = Observer<List<DepositStatementItem>> {
        depositAdapter.submitList(it)
    }

    /**
     * Lazy, so the currency name is read the first time the adapter is used in onViewCreated; the
     * view model sets it in its init, so it is set by then. A null name is embedded as the text
     * "null".
     */
    val depositAdapter: DepositsStatementAdapter by lazy {
        DepositsStatementAdapter("${viewModelDelegate.currencyName.value}")
    }

    private val emptyObserver = Observer<Unit> { }

    /**
     * Keeps exactly one of the list and the progress card visible: true shows the card, false
     * shows the list.
     */
    private val loadingObserver = Observer<Boolean> {
        if (it) {
            binding.list.isVisible = false
            binding.progressBarCard.isVisible = true
        } else {
            binding.list.isVisible = true
            binding.progressBarCard.isVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageLoader = view.context.imageLoader
        // The screen's pixel width and height are the target size for the center-crop
        // transformation below.
        val metrics = resources.displayMetrics
        // The background drawable is loaded scaled to the screen size and set on the root view
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(onSuccess = { result -> view.background = result })
            .lifecycle(viewLifecycleOwner)
            .transformations(CenterCropTransformation(metrics.widthPixels, metrics.heightPixels))
            .build()

        // Loading runs asynchronously and is tied to viewLifecycleOwner, so it is cancelled when
        // the view is destroyed.
        imageLoader.enqueue(request)
        binding.toolbarInstallmentPay.setOnLeftIconClickListener { back() }
        binding.toolbarInstallmentPay.setOnRightIconClickListener {
            navigate(GlobalDirections.SelectBranchScreen())
        }
        binding.list.adapter = depositAdapter
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and never
        // touch a stale binding.
        viewModelDelegate.statementItems.observe(viewLifecycleOwner, statementObserver)
        viewModelDelegate.emptyState.observe(viewLifecycleOwner, emptyObserver)
        viewModelDelegate.loading.observe(viewLifecycleOwner, loadingObserver)
    }
}
