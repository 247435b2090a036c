/*
 * Shows a loan repayment schedule in a RecyclerView under a toolbar. onViewCreated looks up both
 * views by id, wraps them in a DualViewBinding, queues a Coil request that sets a screen-cropped
 * drawable as the root background, attaches the adapter and then observes the view model's result.
 * Each successful result replaces the adapter's rows with formatted ones. onDestroyView detaches
 * the adapter and drops the binding, because the adapter field outlives the view while the views
 * must not.
 */
package uz.ziraat.mobile.ui.calculatorresult

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ui.binding.DualViewBinding
import app.calculatorresult.hilt.BaseCalculatorResultFragment
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import loanschedule.LoanScheduleAdapter
import loanschedule.LoanScheduleAdapterData
import app.money.formatAmount
import app.ext.NavControllerProperty
import uz.ziraat.core.view.toolbar.SampleToolbar
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorItem

class CalculatorResultScreen : BaseCalculatorResultFragment(R.layout.screen_calculator_result) {
    /**
     * Holds views only between onViewCreated and onDestroyView and is null outside that window,
     * which the safe calls below allow for.
     */
    var binding: DualViewBinding? = null
    override val viewModel by viewModels<CalculatorResultScreenVM>()
    private val navControllerDelegate = NavControllerProperty()

    override val navController: NavController by navControllerDelegate

    /**
     * Created once per fragment, so its rows survive view recreation and are handed to each new
     * RecyclerView in onViewCreated.
     */
    private val adapter = LoanScheduleAdapter(arrayListOf())

    /**
     * On success the rows are cleared before refilling, so each result replaces the previous
     * schedule instead of appending, and notifyDataSetChanged then redraws every row.
     */
    private val loanCalculatorObserver =
        NavigationFragment.ResourceObserver<List<LoanCalculatorItem>>(
            onSuccess = {
                adapter.items.clear()
                for (item in it) {
                    // One row per schedule item, in list order; a null date or amount becomes an
                    // empty string, so an item with date null and saldo 0 gives a row with a blank
                    // date cell and the formatAmount text of 0 in the saldo cell.
                    adapter.items.add(
                        LoanScheduleAdapterData(
                            item.date ?: "",
                            item.totalAmount?.formatAmount() ?: "",
                            item.interestAmount?.formatAmount() ?: "",
                            item.principalAmount?.formatAmount() ?: "",
                            item.saldo?.formatAmount() ?: "",
                        )
                    )
                }
                adapter.notifyDataSetChanged()
            }
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing list or toolbar id fails at once with the resource name in the message rather
        // than as a later null crash.
        val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.list))
        val toolbar = ViewBindings.findChildViewById<SampleToolbar>(view, R.id.sampleToolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sampleToolbar))
        // The layout root is expected to be a LinearLayoutCompat
        view as LinearLayoutCompat
        // The list goes first and the toolbar second; the casts on firstView and secondView below
        // depend on this order.
        binding = DualViewBinding(list, toolbar)

        view.context.imageLoader.enqueue(ImageRequest.Builder(view.context).apply {
            data(R.drawable.bg_new_dark_gray)
            target(object : Target {

                override fun onSuccess(result: Drawable) {
                    view.background = result
                }

                override fun onError(error: Drawable?) {

                }

                override fun onStart(placeholder: Drawable?) {

                }
            })

            lifecycle(viewLifecycleOwner)
            transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
        }.build())

        (binding?.secondView as? SampleToolbar)?.setOnLeftIconClickListener {
            navController.popBackStack()
        }

        (binding?.firstView as? RecyclerView)?.adapter = adapter


        // Observed with the view's lifecycle owner, so results stop arriving once the view is
        // destroyed.
        viewModel.result.observe(viewLifecycleOwner, loanCalculatorObserver)
    }

    /**
     * The RecyclerView is detached from the fragment-held adapter before the binding is dropped,
     * so the adapter keeps no link to the old views.
     */
    override fun onDestroyView() {
        (binding?.firstView as? RecyclerView)?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
