/*
 * Shows the list of loan products loaded by the view model, with an empty-state group and a
 * progress bar. onViewCreated loads a full-screen background into the root view through Coil,
 * wires the toolbar buttons, attaches the adapter and subscribes three observers tied to
 * viewLifecycleOwner. A tap on a row comes back through LoanDetailCallback and navigates with that
 * row's DTO.
 */
package uz.ziraat.mobile.ui.bank_products.loan

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.navigation.HiltLoanScreenFragment
import app.ui.navigation.ToLoanInfoDirections
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenBankProductLoansBinding
import uz.ziraat.mobile.ui.bank_products.loan.model.LoanListDTO

@AndroidEntryPoint
class BankProductLoanScreen : HiltLoanScreenFragment(R.layout.screen_bank_product_loans),
    LoanListAdapter.LoanDetailCallback {

    /**
     * Scoped to this fragment; createPresenter returns this same instance, so observers and
     * navigation share one view model.
     */
    private val viewModel: BankProductLoanScreenVM by viewModels()

    val binding by viewBinding(ScreenBankProductLoansBinding::bind)

    /**
     * Created once per fragment instance and reused when the view is recreated, which is why
     * onDestroyView detaches it.
     */
    val adapter by lazy { LoanListAdapter(this) }

    override fun createPresenter(): BankProductLoanScreenVM = viewModel

    override fun onLoanDetailClick(dto: LoanListDTO) {
        ToLoanInfoDirections(dto).let(createPresenter()::navigate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val IL = view.context.imageLoader
        val res = R.drawable.bg_light_silver

        // Loads the screen background, cropped to the display size
        val req = ImageRequest.Builder(view.context)
            .apply {
                this.target(ViewBackgroundTarget(view))
                data(res)
                // Ties the request to the view's lifecycle rather than the fragment's, so it stops
                // with the view.
                lifecycle(viewLifecycleOwner)
                // Crops to the screen size in pixels, e.g. 1080 by 2340 on such a display.
                transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels
                    )
                )
            }.build()
        IL.enqueue(req)

        binding.toolbarLoanProduct.apply {
            this.onLeftIconClickListener = { back() }
            this.onRightIconClickListener = {
                reportBug(view.context, parentFragmentManager)
            }
        }

        binding.recyclerListLoan.adapter = adapter

        with(createPresenter()) {
            loans.observe(viewLifecycleOwner, loanListObserver)
            emptyEvent.observe(viewLifecycleOwner, emptyObserver)
            loading.observe(viewLifecycleOwner, loadingObserver)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the adapter, which lives as long as the fragment, does not keep
        // the destroyed RecyclerView reachable.
        binding.recyclerListLoan.adapter = null
        super.onDestroyView()
    }


    private val loanListObserver =
        Observer<List<LoanListDTO>> { listOfLoanInfo ->
            adapter.submitList(listOfLoanInfo)
            // A non-empty list hides the empty-state group that emptyObserver shows.
            binding.group.isVisible = false

        }

    private val emptyObserver =
        Observer<Unit> {
            // emptyEvent carries no data; any emission shows the group.
            binding.group.isVisible = true
        }

    private val loadingObserver = Observer<Boolean> {
        binding.progressBarCard.isVisible = it
    }
}
