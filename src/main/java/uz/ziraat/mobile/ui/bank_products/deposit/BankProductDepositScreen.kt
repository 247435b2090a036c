/*
 * Fragment that shows the deposit product list. Once the view exists it attaches the adapter and
 * toolbar actions, then renders three view model streams: the list, an empty-state group and a
 * progress bar. Tapping a row hands the item back to the view model as
 * ToBankProductDepositInfoArgs. Observers are bound to viewLifecycleOwner, so they detach with
 * each view and are attached again in the next onViewCreated.
 */
package uz.ziraat.mobile.ui.bank_products.deposit

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import bankdeposit.BankProductDepositScreenBase
import bankdeposit.ToBankProductDepositInfoArgs
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenBankProductDepositsBinding
import uz.ziraat.mobile.ui.bank_products.deposit.model.DepositListItem

class BankProductDepositScreen :
    BankProductDepositScreenBase(R.layout.screen_bank_product_deposits),
    DepositProductAdapter2.OnDepositClickListener {
    override fun createPresenter(): BankProductDepositScreenVM = presenter

    override val presenter: BankProductDepositScreenVM by viewModels()

    /**
     * Created on first access and kept for the fragment's lifetime, so it outlives each view;
     * onDestroyView detaches it from the RecyclerView.
     */
    val adapter: DepositProductAdapter2 by lazy {
        DepositProductAdapter2(this)
    }
    val binding: ScreenBankProductDepositsBinding by viewBinding(ScreenBankProductDepositsBinding::bind)

    override fun onDepositClick(item: DepositListItem) = presenter.showMessage(
        ToBankProductDepositInfoArgs(item)
    )

    private val itemsObserver = Observer<List<DepositListItem>> { adapter.submitList(it) }
    /**
     * Only ever shows the empty group; nothing here hides it again.
     */
    private val emptyObserver = Observer<Unit> { binding.groupDeposit.isVisible = true }
    private val loadingObserver = Observer<Boolean> { binding.progressBarCard.isVisible = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load the screen background through the image loader, scaled to the display size
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context).apply {
                data(R.drawable.bg_light_silver)
                target(BackgroundTarget(view))
                // Binds the request to the view lifecycle, so it stops with the view instead of
                // setting a background on a destroyed one.
                lifecycle(viewLifecycleOwner)
                transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels
                    )
                )
            }.build()
        )

        binding.recyclerListDeposit.adapter = adapter

        with(binding.toolbarDepositProduct) {
            setOnLeftIconClickListener { findNavController().navigateUp() }
            // The left icon steps up one level in the nav graph; the right icon pops the current
            // destination off the back stack.
            setOnRightIconClickListener { findNavController().popBackStack() }
        }

        presenter.run {
            deposits.observe(viewLifecycleOwner, itemsObserver)
            emptyEvent.observe(viewLifecycleOwner, emptyObserver)
            loading.observe(viewLifecycleOwner, loadingObserver)
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared before super, while the binding still resolves, so the destroyed
        // RecyclerView lets go of the long-lived adapter.
        binding.recyclerListDeposit.adapter = null
        super.onDestroyView()
    }

    private class BackgroundTarget(private val view: View) : Target {
        /**
         * Only a successful load changes the background; start and error are ignored, so the view
         * keeps whatever background it had.
         */
        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onStart(placeholder: Drawable?) {}
        override fun onError(error: Drawable?) {}
    }
}
