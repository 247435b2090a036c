/*
 * Fragment that lists the user's loans from the three LiveData streams of LoansScreenVM and sends
 * loan taps and toolbar taps to the view model's navigation. When the view is created, it starts a
 * Coil request that paints a screen-sized background image, wires the toolbar and RecyclerView,
 * and then subscribes the observers. Each subscription uses viewLifecycleOwner, so the observers
 * stop when the view is destroyed and are added again when it is recreated.
 */
package uz.ziraat.mobile.ui.loans

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import loans.ui.LoansScreenHiltBase
import loans.ui.ToCreditDetailsDirections
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenMyCreditsBinding
import uz.ziraat.mobile.ui.loans.adapters.LoanAdapter
import uz.ziraat.mobile.ui.loans.model.LoanDTO

class LoansScreen : LoansScreenHiltBase(R.layout.screen_my_credits),
    LoanAdapter.OnLoanClickListener {
    /**
     * Both this and presenter return the same viewModels() delegate, so the view model is created
     * on first access and kept in this fragment's ViewModelStore.
     */
    override fun createPresenter(): LoansScreenVM = screenVM
    private val screenVM: LoansScreenVM by viewModels()
    override val presenter: LoansScreenVM
        get() = screenVM

    /**
     * Bound from the fragment's view, so it is read only while the view exists: inside
     * onViewCreated and in the observers tied to viewLifecycleOwner.
     */
    val binding: ScreenMyCreditsBinding by viewBinding(ScreenMyCreditsBinding::bind)

    /**
     * Passes this fragment as the click listener, so taps on rows arrive in onLoanClick.
     */
    val loanAdapter by lazy {
        LoanAdapter(this)
    }

    private val loadingObserver = Observer<Boolean> {
        // Only switches the progress bar's indeterminate animation on or off; it never changes the
        // bar's visibility.
        binding.progressBarCard.isIndeterminate = it
    }

    private val loansObserver = Observer<List<LoanDTO>> {
        loanAdapter.submitList(it!!)
    }

    // Shown when there are no loans to list
    private val errorObserver = Observer<Unit> {
        // Nothing in this fragment sets the group back to hidden, so it stays shown for the life
        // of this view.
        binding.group.isVisible = true
    }

    override fun onLoanClick(dto: LoanDTO) {
        presenter.navigate(ToCreditDetailsDirections(dto))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the request to viewLifecycleOwner limits it to the view's lifetime; the crop size
        // is the display size in pixels, for example 1080 by 2340.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_new_light_silver)
                .target(BackgroundTarget(view))
                .lifecycle(viewLifecycleOwner)
                .transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels
                    )
                )
                .build()
        )
        binding.apply {
            sampleToolbar.setOnLeftIconClickListener { close() }
            sampleToolbar.setOnRightIconClickListener {
                showLoans()

            }
            recyclerCredits.adapter = loanAdapter
        }
        presenter.apply {
            loans.observe(viewLifecycleOwner, loansObserver)
            emptyError.observe(viewLifecycleOwner, errorObserver)
            loading.observe(viewLifecycleOwner, loadingObserver)
        }
    }

    /** Shows the loans to pay by instalments (the instalment screen's first page lists them). */
    private fun showLoans() {
        presenter.navigate(ActionOnlyNavDirections(R.id.payInstallmentScreen))
    }

    /**
     * Only a successful load changes the view; a start or an error leaves the current background
     * as it is.
     */
    private class BackgroundTarget(private val view: View) : Target {
        override fun onStart(placeholder: Drawable?) {
        }

        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onError(error: Drawable?) {
        }
    }
}
