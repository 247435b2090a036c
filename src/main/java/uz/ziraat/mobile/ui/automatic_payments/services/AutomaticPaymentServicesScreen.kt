/*
 * Shows the services of one automatic payment category as a list and opens payment confirmation
 * for the tapped service. When the view model's paymentCheckData emits, the header observer asks
 * the view model to fetch services for that category's id. On success, the services resource is
 * submitted to the adapter, and strings from events are shown as messages. Each row click builds a
 * new AutoPaymentCheckData that pairs the current category with the tapped item. The binding and
 * adapter exist only between onViewCreated and onDestroyView.
 */
package uz.ziraat.mobile.ui.automatic_payments.services

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import recycler.ItemAdapter as AutoPaymentServicesAdapter
import app.autopayment.ConfirmPaymentClickListener
import app.autopayment.HiltAutomaticPaymentServicesFragment
import app.ext.setTextAsync
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import image.CenterCropTransformation
import recycler.setupAdapter
import uz.ziraat.mobile.databinding.ScreenAutomaticPaymentServiceBinding as ListScreenBinding
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData
import uz.ziraat.mobile.ui.automatic_payments.services.model.response.AutoPaymentServiceDTO

class AutomaticPaymentServicesScreen :
    HiltAutomaticPaymentServicesFragment(R.layout.screen_automatic_payment_service) {

    /**
     * Held only while the view exists; onDestroyView clears it together with the adapter so the
     * fragment keeps no reference to a destroyed view.
     */
    private var binding: ListScreenBinding? = null

    private val viewModel by viewModels<AutomaticPaymentServicesScreenVM>()

    private var adapter: AutoPaymentServicesAdapter? = null

    /**
     * Check data without a category triggers no fetch.
     */
    private val headerObserver = Observer<AutoPaymentCheckData> { data ->
        data.autoPaymentCategoryDTO?.let { createPresenter().fetchServices(it.id) }
    }

    private val emptyStateObserver = Observer<String> {
        showMessage(it)
    }

    private val autoPaymentServicesObserver =
        NavigationFragment.ResourceObserver<List<AutoPaymentServiceDTO>>(
            onSuccess = {
                adapter?.submitList(it)
            }
        )

    /**
     * The view model serves as the presenter, and the viewModels delegate makes every
     * createPresenter call return the same instance.
     */
    override fun createPresenter(): AutomaticPaymentServicesScreenVM = viewModel

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View binding
        binding = ListScreenBinding.bind(view)

        // Set background for fragment root view
        val imageLoader = view.context.imageLoader
        // The background is loaded asynchronously and center-cropped to the full screen size in
        // pixels. Tying the request to viewLifecycleOwner makes it wait until the view is started
        // and cancels it when the view is destroyed.
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(onSuccess = { view.background = it })
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        imageLoader.enqueue(request)

        // Setup recycler view with the list of services
        adapter = binding?.listContainer?.run {
            setHasFixedSize(true)
            setupAdapter(R.layout.list_payment_category, LinearLayoutManager(context)) {

                val iconPayment: AppCompatImageView = findView(R.id.iconPayment)
                val paymentItem: AppCompatTextView = findView(R.id.payment_item)

                bind { view, position, item: AutoPaymentServiceDTO ->
                    setTextAsync(paymentItem, item.title)

                    iconPayment.load(item.logoUrl) {
                        lifecycle(this@AutomaticPaymentServicesScreen.viewLifecycleOwner)
                    }

                    // The category is read when the row is bound, so rows bound before
                    // paymentCheckData has a value get a null category.
                    val paymentCheckData = AutoPaymentCheckData(
                        createPresenter().paymentCheckData.value?.autoPaymentCategoryDTO,
                        item
                    )

                    view.setOnClickListener(
                        ConfirmPaymentClickListener(
                            paymentCheckData,
                            this@AutomaticPaymentServicesScreen
                        )
                    )
                }
            }
        }

        binding?.toolbarContainer?.setOnLeftIconClickListener { pop() }
        // The right icon returns straight to the new automatic payment screen rather than going
        // back one step.
        binding?.toolbarContainer?.setOnRightIconClickListener { pop(extrasNeeded = true) }

        // Observers are registered after the adapter is created, since the services observer
        // submits its list to it.
        with(createPresenter()) {
            paymentCheckData.observe(viewLifecycleOwner, headerObserver)
            events.observe(viewLifecycleOwner, emptyStateObserver)
            services.observe(viewLifecycleOwner, autoPaymentServicesObserver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    companion object {
        const val defaultCode = 0
    }

    /** Back to the categories; with extrasNeeded, back to the automatic payments list itself. */
    private fun pop(extrasNeeded: Boolean = false) {
        if (extrasNeeded) {
            // Passing false keeps newAutomaticPaymentScreen on the back stack as the destination
            // that becomes visible.
            navController.popBackStack(R.id.newAutomaticPaymentScreen, false)
        } else {
            navController.popBackStack()
        }
    }
}
