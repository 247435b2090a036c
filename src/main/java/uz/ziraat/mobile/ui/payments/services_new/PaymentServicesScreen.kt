/*
 * Shows the payment services of one category as a list and lets the user search and pick one. In
 * onViewCreated it loads a cropped background, sets up the list adapter whose rows open a service
 * through ServiceClickListener, wires the toolbar and subscribes observers to the view model's
 * LiveData. The full service list and the search results both replace the adapter's items, and
 * typed text goes to filterService. A single loaded service has its select field moved to the
 * front, then travels with the current category and card data to the fields screen.
 */
package uz.ziraat.mobile.ui.payments.services_new

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setTextAsync
import app.observers.MiscUtils
import app.payments.services2.HiltPaymentServicesFragment
import app.payments.services2.ToPaymentFieldsScreenArgs
import app.payments.services2.ValuesComparator
import app.ui.dialog.UiHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.request.ImageRequest
import image.CenterCropTransformation
import java.util.Timer
import recycler.ItemAdapter
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenPaymentSecondStepBinding
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.search.model.response.PaymentServiceFilterDTO
import uz.ziraat.mobile.ui.payments.services.model.response.FieldInputType
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO
import recycler.setupAdapter

class PaymentServicesScreen :
    HiltPaymentServicesFragment(R.layout.screen_payment_second_step) {

    private var searchTimer = Timer()
    private val viewModelDelegate: PaymentServicesScreenVM by viewModels()

    private val binding by viewBinding(ScreenPaymentSecondStepBinding::bind)

    private var adapter: ItemAdapter? = null

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only on first creation, so the keyboard is closed each time the
        // screen becomes visible.
        hideKeyboard()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        MiscUtils.getImageLoader(view, "context").enqueue(
            ImageRequest.Builder(view.context).apply {
                data(R.drawable.bg_new_light_silver)

                target(ViewBackgroundTarget(view))
                lifecycle(viewLifecycleOwner)
                // Crops to the full display size in pixels, for example 1080 by 2340, so the
                // background fills the screen.
                transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
            }.build()
        )

        val list = binding.recyclerView
        list.setHasFixedSize(true)
        // The adapter is kept in a field because the list and filter observers replace its items,
        // and they do nothing while it is still null.
        adapter = list.setupAdapter(
            R.layout.list_payment_category,
            LinearLayoutManager(list.context)
        ) {
            // Views are looked up once per row in this setup block and reused by every bind call
            // on that row.
            val logoView = findView(R.id.iconPayment) as AppCompatImageView
            val providerText = findView(R.id.payment_item) as AppCompatTextView

            bind { view, _, item: PaymentServiceDTO ->
                setTextAsync(providerText, item.title)

                UiHelper.getImageLoader(logoView, "context").enqueue(
                    ImageRequest.Builder(logoView.context).apply {
                        data(item.logoUrl)

                        target(logoView)
                        // Tying the request to the view lifecycle stops the load once the
                        // fragment's view is destroyed.
                        lifecycle(viewLifecycleOwner)
                    }.build()
                )

                // A new listener is set on every bind, so a recycled row opens the item it
                // currently shows.
                view.setOnClickListener(ServiceClickListener(this@PaymentServicesScreen, item))
            }
        }

        binding.toolbarServices.setOnLeftIconClickListener {
            findNavController().popBackStack()
        }

        binding.toolbarServices.setOnRightIconClickListener {
            showMessage(getString(R.string.service_selection_label_message))
        }

        // Subscribing with viewLifecycleOwner removes these observers when the view is destroyed,
        // so a rebuilt view does not get duplicate callbacks.
        createPresenter().apply {
            paymentCheckData.observe(viewLifecycleOwner, checkDataObserver)

            actionEvent.observe(viewLifecycleOwner, loadingObserver)

            services.observe(viewLifecycleOwner, paymentServicesObserver)

            oneServiceEvent.observe(viewLifecycleOwner, paymentServicesOneObserver)

            filterResults.observe(viewLifecycleOwner, serviceFilterObserver)
        }

        binding.searchEditTextSecond.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchTimer.cancel()
            }

            // Each edit sends the whole current text, and the matches arrive later through
            // filterResults.
            override fun afterTextChanged(s: Editable?) {
                createPresenter().apply {
                    filterService(s.toString())
                }
            }
        })
    }

    /**
     * Returns the same view model instance from the viewModels delegate on every call, so all
     * callers share its state.
     */
    override fun createPresenter(): PaymentServicesScreenVM {
        return viewModelDelegate
    }

    /**
     * These observers are created with the fragment, before onViewCreated subscribes them.
     */
    private val paymentServicesObserver =
        NavigationFragment.ResourceObserver<List<PaymentServiceDTO>>(
            onSuccess = { adapter?.setItems(it) },
        )

    private val paymentServicesOneObserver =
        NavigationFragment.ResourceObserver<PaymentServiceDTO>(
            onSuccess = {
                when (val field = it.fields.find { field -> field.type == FieldInputType.SELECT }) {
                    // Without a select field, the field order from the response is kept.
                    null -> {
                        // Case without select
                    }
                    else -> {
                        // Case with select: sort its values and move it to the front
                        field.values = field.values?.sortedWith(ValuesComparator())
                        // For example, fields TEXT, SELECT, NUMBER become SELECT, TEXT, NUMBER,
                        // with the select's values sorted by ValuesComparator.
                        it.fields = listOf(field) + it.fields.filter { it.type != FieldInputType.SELECT }
                    }
                }

                createPresenter().apply {
                    // Category and card are copied from the current check data, and both are null
                    // if that data has not been set yet.
                    navigate(
                        ToPaymentFieldsScreenArgs(
                            PaymentCheckData(
                                paymentCategoryDTO = paymentCheckData.value?.paymentCategoryDTO,
                                paymentServiceDTO = it,
                                cardData = paymentCheckData.value?.cardData,
                            )
                        )
                    )
                }
            },
        )

    private val checkDataObserver = Observer<PaymentCheckData> {
        // A missing category gives an empty title.
        binding.toolbarServices.setTitle(it.paymentCategoryDTO?.title.orEmpty())
    }

    /**
     * Search results come grouped, so they are flattened into one list, for example groups of 2
     * and 3 services give 5 rows.
     */
    private val serviceFilterObserver = NavigationFragment.ResourceObserver<List<PaymentServiceFilterDTO>>(
        onSuccess = {
            adapter?.setItems(it.flatMap { filterDto -> filterDto.filteredServices })
        },
    )

    /**
     * The loader is shown while the event is true and hidden when it becomes false.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        if (isLoading) showLoader() else hideLoader()
    }
}
