/*
 * Shows the payment services of one category as a two-column grid and opens the payment fields
 * screen for the service the user taps. The view model starts loading the list as soon as it is
 * created. This screen observes its services LiveData and hands each successful list to the
 * adapter, which binds a title and a logo into each cell. On a tap, the handler reads the check
 * data the view model restored from saved state, so the category and card chosen earlier travel on
 * with the selected service.
 */
package uz.ziraat.mobile.ui.payments.services

import recycler.SimpleAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import app.ext.setTextAsync
import image.CenterCropTransformation
import recycler.setupAdapter
import screens.BaseScreen
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenPaymentBinding
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO

/**
 * Платежные сервисы
 */

class PaymentServiceScreen : BaseScreen(R.layout.screen_payment) {

    private val binding by viewBinding(ScreenPaymentBinding::bind)

    /**
     * Assigned in onViewCreated before the observers are registered, so a services result
     * delivered to them has an adapter to fill.
     */
    private var adapter: SimpleAdapter<PaymentServiceDTO>? = null
    private val viewModelLazy by viewModels<PaymentServiceScreenVM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Screen background scaled to the display size
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_new_light_silver)
                .target(
                    onStart = {},
                    onSuccess = { view.background = it },
                    onError = {}
                )
                .lifecycle(viewLifecycleOwner)
                .transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels
                    )
                )
                .build()
        )

        binding.recyclerView.run {
            setHasFixedSize(true)
            this@PaymentServiceScreen.adapter = setupAdapter(
                R.layout.item_payment,
                GridLayoutManager(context, 2)
            ) {
                val logoView = findView(R.id.logoView) as AppCompatImageView
                val textView = findView(R.id.providerText) as AppCompatTextView
                bind { view, position, item ->
                    setTextAsync(textView, item.title)
                    // The logo request is tied to the view lifecycle, so Coil stops it when the
                    // fragment's view is destroyed rather than loading into a detached cell.
                    logoView.load(item.logoUrl) {
                        lifecycle(viewLifecycleOwner)
                    }
                    view.setOnClickListener {
                        openPaymentServiceInfoScreen(item)
                    }
                }
            }
        }

        binding.toolbar.setOnLeftIconClickListener {
            close()
        }

        // Registering with viewLifecycleOwner detaches the observers together with the view, so
        // running onViewCreated again after the view is recreated does not stack duplicate
        // observers.
        viewModel().run {
            checkData.observe(viewLifecycleOwner, checkDataObserver)
            events5.observe(viewLifecycleOwner, eventObserver)
            services.observe(viewLifecycleOwner, servicesObserver)
        }
    }

    fun viewModel(): PaymentServiceScreenVM = viewModelLazy

    /**
     * Both accessors return the same instance, which viewModels scopes to this fragment, so the
     * screen and the presenter share one state.
     */
    override fun createPresenter(): PaymentServiceScreenVM = viewModelLazy

    /**
     * On success the whole list replaces the adapter's collection; no merging with earlier items
     * takes place.
     */
    private val servicesObserver = NavigationFragment.ResourceObserver<List<PaymentServiceDTO>>(
        onSuccess = {
            adapter?.collection = it
        }
    )

    private val checkDataObserver = Observer<PaymentCheckData> {

    }

    private val eventObserver = Observer<Any> {

    }

    /** A tapped service opens its fields, with the category and card chosen so far. */
    private fun openPaymentServiceInfoScreen(item: PaymentServiceDTO) {
        // This is read when the tap happens. If no check data was saved, the category and card are
        // passed as null, while the tapped item is always set.
        val data = viewModel().checkData.value
        navigate(
            app.payments.services2.ToPaymentFieldsScreenArgs(
                PaymentCheckData(data?.paymentCategoryDTO, item, cardData = data?.cardData)
            )
        )
    }
}
