/*
 * Shows a loan's repayment schedule as a list over a full-screen background image loaded with
 * Coil. Once the view exists it wires the toolbar icons, attaches the schedule adapter and
 * observes three view-model streams. Rows fill the adapter, the loading flag swaps a progress card
 * for the list, and the highlighted index redraws one row. Observers are bound to the view
 * lifecycle.
 */
package uz.ziraat.mobile.ui.loans.loan_schedule

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import app.hilt.loanschedule.LoanScheduleFragmentBase
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.bank_products.loan.reportBug
import uz.ziraat.mobile.databinding.PageInstallmentPayBinding
import uz.ziraat.mobile.ui.loans.adapters.LoanSchedulerAdapter
import uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphDTO

class LoanScheduleScreen : LoanScheduleFragmentBase(R.layout.page_installment_pay) {
    fun schedulerAdapter(): LoanSchedulerAdapter = adapterScheduler

    override val viewModel: LoanScheduleScreenVM by viewModels()

    val binding: PageInstallmentPayBinding by viewBinding(PageInstallmentPayBinding::bind)

    /**
     * Created on first use, which happens in onViewCreated, so the currency name is read only at
     * that moment; with no currency set, the template produces the text "null".
     */
    private val adapterScheduler by lazy { LoanSchedulerAdapter("${viewModel.currencyLiveData.value}") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageLoader = view.context.imageLoader
        // The drawable is cropped to the screen's pixel size and tied to the view lifecycle, and
        // BackgroundTarget puts the result on the root view.
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(BackgroundTarget(view))
            .lifecycle(viewLifecycleOwner)
            .transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
            .build()
        imageLoader.enqueue(request)

        binding.toolbarInstallmentPay.setOnLeftIconClickListener {
            back()
        }

        binding.toolbarInstallmentPay.setOnRightIconClickListener {
            onSupportAction()
        }

        binding.listInstallmentPay.adapter = adapterScheduler

        viewModel.apply {
            graphLiveData.observe(viewLifecycleOwner, graphObserver)
            loadingLiveData.observe(viewLifecycleOwner, loadingObserver)
            highlightedIndexData.observe(viewLifecycleOwner, indexObserver)
        }
    }

    /**
     * Created once with the fragment and reused for every new view. Besides submitting rows, it
     * redraws position size + 1, e.g. 13 for a 12-row schedule.
     */
    private val graphObserver = Observer<LoanGraphDTO> {
        adapterScheduler.submitList(it.graph)
        adapterScheduler.notifyItemChanged(it.graph.size + 1)
    }
    
    /** Support from the schedule: the call-centre dialog. */
    private fun onSupportAction() = reportBug(requireContext(), parentFragmentManager)

    private val indexObserver = Observer<Int> {
        adapterScheduler.notifyItemChanged(it)
    }

    /**
     * Exactly one of the progress card and the list is visible at a time.
     */
    private val loadingObserver = Observer<Boolean> {
        binding.progressBarCard.isVisible = it
        binding.listInstallmentPay.isVisible = !it
    }

    /**
     * Start and error events are ignored, so the view keeps its old background unless loading
     * succeeds.
     */
    class BackgroundTarget(private val view: View) : Target {
        override fun onError(error: Drawable?) {}
        override fun onSuccess(result: Drawable) { view.background = result }
        override fun onStart(placeholder: Drawable?) {}
    }
}
