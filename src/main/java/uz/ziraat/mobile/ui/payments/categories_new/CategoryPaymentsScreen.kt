/*
 * Shows payment categories in a grid, and while the search field holds text, shows instead a list
 * of services found by the view model. onViewCreated builds both adapters, wires the back icon and
 * the search watcher, and then observes categoriesState and filterState, whose successful results
 * fill the two adapters. Only one list is visible at a time, chosen by whether the trimmed query
 * is empty. A category row navigates to that category's services, and a service row's click is
 * handled by PaymentServiceClickListener.
 */
package uz.ziraat.mobile.ui.payments.categories_new

import permission.PermissionRequester
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setTextAsync
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import kotlin.reflect.KProperty
import payments.navigation2.CategoryPaymentsHiltFragment
import payments.navigation2.PaymentServiceClickListener
import payments.navigation2.ToServicesDirections
import recycler.SimpleAdapter
import recycler.setupAdapter
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenCategoryPaymentsBinding
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO
import uz.ziraat.mobile.ui.payments.search.model.response.PaymentServiceFilterDTO
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO

/**
 * The payment categories (G9): a category opens its services; typing in the search field finds
 * services of every category by name, and a found service opens its fields.
 */
class CategoryPaymentsScreen : CategoryPaymentsHiltFragment(R.layout.screen_category_payments) {

    private val viewModel: CategoryPaymentsVM by viewModels()

    /**
     * The viewBinding delegate resolves this by binding the fragment's view with
     * ScreenCategoryPaymentsBinding.bind.
     */
    val binding by viewBinding(ScreenCategoryPaymentsBinding::bind)

    /** The permission requester the fragment component injects. */
    @JvmField
    var dispatcher: PermissionRequester? = null

    /**
     * Both adapters are null until onViewCreated, and the observers call them with ?. so a result
     * that arrives without an adapter is ignored.
     */
    private var categoriesAdapter: SimpleAdapter<PaymentCategoryDTO>? = null

    private var servicesAdapter: SimpleAdapter<PaymentServiceDTO>? = null

    override fun createPresenter(): CategoryPaymentsVM = viewModel

    /**
     * A null list shows no categories rather than failing.
     */
    private val categoriesObserver = NavigationFragment.ResourceObserver<List<PaymentCategoryDTO>?>(
        onSuccess = { categories -> categoriesAdapter?.setItems(categories.orEmpty()) }
    )

    /**
     * Each filter group's services are concatenated in order and null lists are skipped, so groups
     * with 2 and 3 services give 5 rows.
     */
    private val filterObserver = NavigationFragment.ResourceObserver<List<PaymentServiceFilterDTO>>(
        onSuccess = { found -> servicesAdapter?.setItems(found.flatMap { it.filteredServices.orEmpty() }) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid has three columns, and each row's views are looked up once and then reused by
        // bind.
        categoriesAdapter = binding.recyclerViewUnfiltered.setupAdapter(R.layout.item_payments, GridLayoutManager(view.context, 3)) {
            val logoView = findViewById<AppCompatImageView>(R.id.logoView)
            val providerText = findViewById<AppCompatTextView>(R.id.providerText)
            bind { row, _, category ->
                logoView.load(category.logoUrl)
                setTextAsync(providerText, category.title)
                // Tapping anywhere on the row opens the category.
                row.setOnClickListener { openCategory(category) }
            }
        }
        servicesAdapter = binding.recyclerViewFiltered.setupAdapter(R.layout.list_payment_category, LinearLayoutManager(view.context)) {
            val iconView = findViewById<AppCompatImageView>(R.id.iconPayment)
            val titleView = findViewById<AppCompatTextView>(R.id.payment_item)
            bind { row, _, service ->
                iconView.load(service.logoUrl)
                setTextAsync(titleView, service.title)
                // The listener receives this screen and the row's service.
                row.setOnClickListener(PaymentServiceClickListener(this@CategoryPaymentsScreen, service))
            }
        }
        binding.toolbarCategories.setOnLeftIconClickListener { back() }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A query of only spaces counts as empty, so typing "  " brings the categories
                // back.
                val query = s?.toString().orEmpty().trim()
                // An empty query shows the categories again; any other text searches the services.
                binding.recyclerViewUnfiltered.visibility = if (query.isEmpty()) View.VISIBLE else View.GONE
                binding.recyclerViewFiltered.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
                // Clearing the query only hides the found list, and its rows stay until the next
                // search result replaces them.
                if (query.isNotEmpty()) viewModel.filterService(query)
            }
        })
        // Both observers are attached after the adapters exist, so the first result already has a
        // list to fill.
        viewModel.categoriesState.observe(viewLifecycleOwner, categoriesObserver)
        viewModel.filterState.observe(viewLifecycleOwner, filterObserver)
    }

    private fun openCategory(category: PaymentCategoryDTO) {
        // The category is wrapped in PaymentCheckData to serve as the services screen's argument.
        navigate(ToServicesDirections(PaymentCheckData(paymentCategoryDTO = category)))
    }

    companion object {
        /** The screen's delegated binding, as the click listeners of this package name it. */
        @JvmField
        val bindingProperties: Array<KProperty<Any>> = arrayOf(CategoryPaymentsScreen::binding)
    }
}
