/*
 * Shows a loan's statement entries in a list over a full-screen background image. The fragment
 * gets its view model through a lazy scoped to the fragment and binds three child views by hand.
 * When the view is created, it starts the Coil background load, wires the back icon and attaches
 * the adapter. It then observes the view model's statement and loading LiveData for as long as the
 * view lives.
 */
package uz.ziraat.mobile.ui.loans.loan_statement

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ui.binding.ListProgressToolbarBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import loan.statement.injection.Hilt_LoanStatementScreen
import kotlin.LazyThreadSafetyMode
import uz.ziraat.core.view.toolbar.SampleToolbar
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.loans.adapters.LoanStatementAdapter
import uz.ziraat.mobile.ui.loans.model.LoanStatementResponseDTO

class LoanStatementScreen:Hilt_LoanStatementScreen(R.layout.screen_loan_statement) {

    /**
     * Resolves to the fragment itself, so the view model below is kept in this fragment's
     * ViewModelStore rather than the activity's.
     */
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this@LoanStatementScreen }
    /**
     * Nothing is built here; the view model is created with the fragment's default factory the
     * first time presenter is read.
     */
    private val viewModelLazy = createViewModelLazy(LoanStatementScreenVM::class, { owner.viewModelStore }, {
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: owner.defaultViewModelProviderFactory
    })
    /**
     * Looks up the three required child views by ID; missingId tracks the ID currently being
     * looked up, so the exception names the first view that was absent.
     */
    val binding by viewBinding<Fragment, ListProgressToolbarBinding> { fragment: Fragment ->
        val view = fragment.requireView()
        var missingId = R.id.list
        val list = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
        if (list != null) {
            missingId = R.id.progressBarCard
            val progressBarCard = ViewBindings.findChildViewById<ProgressBar>(view, missingId)
            if (progressBarCard != null) {
                missingId = R.id.toolbar_installment_pay
                val toolbarInstallmentPay = ViewBindings.findChildViewById<SampleToolbar>(view, missingId)
                if (toolbarInstallmentPay != null) {
                    // The root view is expected to be a ConstraintLayout
                    view as ConstraintLayout
                    return@viewBinding ListProgressToolbarBinding(list,progressBarCard,toolbarInstallmentPay)
                }
            }
        }
        // Reached only when a lookup returned null; for example, if list is found but
        // progressBarCard is not, the message carries the resource name of R.id.progressBarCard.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
    /**
     * Reading presenter here builds the view model, whose init sets amountText synchronously, so
     * the adapter receives the currency name. It gets an empty string when no loan was passed or
     * the currency ID is unknown. The string is captured once, and later amountText changes don't
     * reach the adapter.
     */
    private val adapterLazy = kotlin.lazy { LoanStatementAdapter(presenter.amountText.value?.toString().orEmpty()) }

    /**
     * Coil target that applies the loaded drawable as the view's background; on error the existing
     * background stays as it was.
     */
    class BackgroundTarget(val view: View) : Target {
        override fun onStart(placeholder: Drawable?) {
            // Do nothing
        }
        override fun onSuccess(result: Drawable) {
            view.background = result
        }
        override fun onError(error: Drawable?) {
            // Do nothing
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageLoader = view.context.imageLoader
        val backgroundRes = R.drawable.bg_new_light_silver
        // Decodes the drawable center-cropped to the display's pixel size; tying the request to
        // viewLifecycleOwner lets Coil cancel it when the view is destroyed, so a late result
        // doesn't touch a dead view.
        val request = ImageRequest.Builder(view.context)
            .data(backgroundRes)
            .target(BackgroundTarget(view))
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        imageLoader.enqueue(request)
        with(binding){
            toolbar.setOnLeftIconClickListener {
                // Back icon returns to the previous navigation destination.
                findNavController().popBackStack()
            }
            toolbar.setOnRightIconClickListener {
            }
            // First access to adapterLazy, and through it to the view model, happens here, before
            // the observers below are attached.
            list.adapter = adapterLazy.value
        }
        with(presenter) {
            // Observers use viewLifecycleOwner so they are removed with the view and are not
            // duplicated when onViewCreated runs again.
            statementState.observe(viewLifecycleOwner, statementObserver)
            loadingState.observe(viewLifecycleOwner,loadingObserver)
        }
    }

    /**
     * Only a success callback is given; each successful result replaces the list contents with the
     * response's statements through submitList.
     */
    private val statementObserver = NavigationFragment.ResourceObserver<LoanStatementResponseDTO>(
        onSuccess = { adapterLazy.value.submitList(it.statements) }
    )

    /**
     * Shows the progress view while the request runs and hides it once the view model clears the
     * flag.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        binding.progress.isVisible = isLoading
    }

    /**
     * Reading this property builds the view model on first use.
     */
    override val presenter: LoanStatementScreenVM
        get() = viewModelLazy.value

}
