/*
 * Hosts a loan installment flow in a ViewPager fed by PayInstallmentPagerAdapter, over a
 * full-screen background that Coil loads asynchronously. onViewCreated sets up the background,
 * pager and toolbar back action, so showPage works only after the view exists. The base class gets
 * the screen's view model through createPresenter.
 */
package uz.ziraat.mobile.ui.loans.loan_pay_by_installment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.viewmodel.BaseViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import payinstallment.NoOpPageChangeListener
import payinstallment.PayInstallmentFragmentBase
import payinstallment.PayInstallmentPagerAdapter
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenLoanInstallmentBinding

class PayInstallmentScreen() : PayInstallmentFragmentBase(R.layout.screen_loan_installment) {
    /**
     * Assigned only in onViewCreated, so reading it earlier throws.
     */
    lateinit var installmentAdapter: PayInstallmentPagerAdapter
    /**
     * The viewModels delegate is lazy, so returning viewModel here creates it on first access,
     * scoped to this fragment.
     */
    override fun createPresenter(): BaseViewModel {
        return viewModel
    }

    private val viewModel by viewModels<PayInstallmentScreenVM>()

    private val binding by viewBinding(ScreenLoanInstallmentBinding::bind)

    /**
     * Only success is handled, so on a load error the view keeps its previous background.
     */
    private class ViewBackgroundTarget(private val view: View) : Target {

        override fun onSuccess(result: Drawable) {
            view.background = result
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load the background drawable scaled to the screen size and apply it to the root view.
        view.context.imageLoader
            .enqueue(
                ImageRequest.Builder(view.context)
                    .data(R.drawable.bg_new_light_silver)
                    .target(ViewBackgroundTarget(view))
                    .also {
                        // Binding the request to the view lifecycle stops it when the view is
                        // destroyed, before the target can touch a dead view.
                        it.lifecycle(viewLifecycleOwner)
                        it.transformations(
                            CenterCropTransformation(
                                resources.displayMetrics.widthPixels,
                                resources.displayMetrics.heightPixels
                            )
                        )
                    }
                    .build()
            )
        // The child fragment manager nests the page fragments inside this fragment.
        installmentAdapter = PayInstallmentPagerAdapter(childFragmentManager)
        binding.viewPager.also {
            it.adapter = installmentAdapter
            it.addOnPageChangeListener(NoOpPageChangeListener())
        }
        binding.toolbarLoan.setOnLeftIconClickListener {
            back()
        }
    }

    /** Shows a step: the chosen loan's schedule (1), its payment (2). */
    fun showPage(page: Int) {
        // ViewPager clamps an out-of-range page to the nearest valid index.
        binding.viewPager.currentItem = page
    }
}
