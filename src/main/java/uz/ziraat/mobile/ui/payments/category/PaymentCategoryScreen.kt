/*
 * Shows payment categories in a three-column grid over a full-screen background image, and runs a
 * search bottom sheet for payment services. The view model returned by createPresenter holds the
 * state: onViewCreated attaches observers to its category list, filter results and two Unit
 * events, and tapping a category or picking a service calls back into it. Search runs in order:
 * the right toolbar icon creates the sheet, the sheet's query callbacks send events and a filter
 * request to the view model, and the observers then write the results into the sheet's adapter.
 */
package uz.ziraat.mobile.ui.payments.category

import recycler.SimpleAdapter
import app.paymentcategory.ActionToPaymentFieldsDialogArgs
import app.paymentcategory.PaymentCategoryFragmentBase
import app.paymentcategory.PaymentServiceFilterObserver
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.setTextAsync
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import recycler.setupAdapter
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenMenuPaymentsBinding
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO
import uz.ziraat.mobile.ui.payments.search.SearchServiceBottomSheetDialog
import uz.ziraat.mobile.ui.payments.search.model.response.PaymentServiceFilterDTO
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO

class PaymentCategoryScreen : PaymentCategoryFragmentBase(R.layout.screen_menu_payments),
    SearchServiceBottomSheetDialog.SearchListener {

    /**
     * Assigned only when the search icon is tapped. The observers and onSearchDismissed read it,
     * so they rely on the dialog having been opened first, because reading it earlier throws.
     * The services observer alone skips results that come before (see servicesObserver).
     */
    lateinit var searchDialog: SearchServiceBottomSheetDialog
    /**
     * Set by setupAdapter in onViewCreated before any observer is attached there, so category
     * results reach a built grid.
     */
    private var adapter: SimpleAdapter<PaymentCategoryDTO>? = null
    private val viewModel: PaymentCategoryScreenVM by viewModels()
    private val binding by viewBinding(ScreenMenuPaymentsBinding::bind)

    /**
     * Each successful category result replaces the grid's whole list.
     */
    private val categoriesObserver = NavigationFragment.ResourceObserver(
        onSuccess = { items: List<PaymentCategoryDTO> -> adapter?.setItems(items) }
    )


    private val servicesObserver = NavigationFragment.ResourceObserver(
        onSuccess = { filters: List<PaymentServiceFilterDTO> ->
            // A re-created screen gets the empty results its gone sheet left (subscribe) before it
            // opens a sheet of its own; there is no list to fill.
            if (!::searchDialog.isInitialized) return@ResourceObserver
            val dialog = searchDialog
            // Flatten the services of every filter group into one list
            val services = ArrayList<PaymentServiceDTO>().apply {
                clear()
                filters.forEach {
                    addAll(it.filteredServices)
                }
            }
            dialog.adapter?.setItems(services)
        },
    )
    private val progressObserver = PaymentServiceFilterObserver()
    /**
     * Fires on errorEvent, which onQueryChanged sets for an empty query, and empties the sheet's
     * list. Unlike servicesObserver it has no initialization check, so the event must not fire
     * before a sheet exists.
     */
    private val clearSearchObserver = Observer<Unit> {
        searchDialog.adapter?.setItems(emptyList())
    }

    /**
     * Fires on navigationEvent, which is set just before each non-empty filter request, so the old
     * results vanish until filterState brings new ones. For example, typing "ab" first empties the
     * list, and then filterService fills it.
     */
    private val showServicesObserver = Observer<Unit> {
        searchDialog.adapter?.setItems(emptyList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageLoader = view.context.imageLoader
        // Crops the drawable to the display's pixel width and height before BackgroundTarget
        // applies it, and ties the request to the view lifecycle rather than the fragment's.
        val request = ImageRequest.Builder(view.context)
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
        imageLoader.enqueue(request)
        with(binding.recyclerView) {
            setHasFixedSize(true)
            // Three cells per row.
            val layoutManager = GridLayoutManager(context, 3)
            this@PaymentCategoryScreen.adapter = setupAdapter(R.layout.item_payments, layoutManager) {
                bindItem(::bindPaymentCategory)
            }
        }
        binding.toolbarPayments.setOnLeftIconClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbarPayments.setOnRightIconClickListener {
            // Each tap builds a new sheet and overwrites the field, so later callbacks and
            // observers reach only the newest one.
            searchDialog = SearchServiceBottomSheetDialog(this)
            searchDialog.show(childFragmentManager, null)
        }
        // Every observer is bound to viewLifecycleOwner, so each re-created view registers a fresh
        // set.
        createPresenter().run {
            categoriesState.observe(viewLifecycleOwner, categoriesObserver)
            messageEvent.observe(viewLifecycleOwner, progressObserver)
            filterState.observe(viewLifecycleOwner, servicesObserver)
            errorEvent.observe(viewLifecycleOwner, clearSearchObserver)
            navigationEvent.observe(viewLifecycleOwner, showServicesObserver)
        }
    }

    // Sets the loaded drawable as the view's background
    private class BackgroundTarget constructor(private val view: View) : Target {
        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        /**
         * Loading and failure leave the view's current background unchanged.
         */
        override fun onStart(placeholder: Drawable?) {
        }

        override fun onError(error: Drawable?) {
        }


    }

    /**
     * Binds one grid cell. The logo load is tied to the view lifecycle, the title goes through
     * setTextAsync, and a tap passes the category to the view model.
     */
    private fun bindPaymentCategory(
        view: View,
        index: Int,
        category: PaymentCategoryDTO,
    ) {
        val logoView: AppCompatImageView = view.findViewById(R.id.logoView)
        val providerText: AppCompatTextView = view.findViewById(R.id.providerText)
        val logoUrl = category.logoUrl
        logoView.load(logoUrl) {
            lifecycle(viewLifecycleOwner)
        }
        setTextAsync(providerText, category.title)
        view.setOnClickListener {
            createPresenter().openCategory(category)
        }
    }

    /**
     * Wraps the chosen service in PaymentCheckData and has the view model navigate to the payment
     * fields dialog with it.
     */
    override fun onServiceSelected(service: PaymentServiceDTO) {
        val data = PaymentCheckData(paymentServiceDTO = service)
        createPresenter().navigate(ActionToPaymentFieldsDialogArgs(data))
    }

    override fun onViewDestroyed() {
        createPresenter().subscribe()
    }

    override fun onQueryChanged(query: String) {
        val vm = createPresenter()
        // An empty query clears the results, otherwise services are filtered by it
        if (query.isEmpty()) {
            vm.errorEvent.setValue(Unit)
        } else {
            vm.navigationEvent.setValue(Unit)
            vm.filterService(query)
        }
    }

    /**
     * Every call site goes through this method, so all of them share the single view model created
     * by viewModels().
     */
    override fun createPresenter(): PaymentCategoryScreenVM = viewModel

    /**
     * Dismisses only the sheet most recently stored in searchDialog.
     */
    override fun onSearchDismissed() {
        searchDialog.dismiss()
    }

    companion object {
        /** The screen's delegated binding, as this package's Java listeners and observers name it. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf(PaymentCategoryScreen::binding)
    }
}
