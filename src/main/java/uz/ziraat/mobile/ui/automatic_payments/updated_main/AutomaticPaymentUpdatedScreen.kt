/*
 * Shows a two-tab screen: one list for automatic payment instructions and one for their payment
 * history, with two buttons that switch which list is visible. onViewCreated binds the views into
 * binding by hand, loads a full-screen background image, builds the history adapter, requests
 * history and subscribes both observers. The instructions adapter is built only when the
 * instructions button is clicked. instructionsTabSelected then lets autoPaymentObserver fill that
 * list, while the history observer fills its list whenever an adapter exists. onDestroyView drops
 * binding and both adapters, so every view access goes through safe calls.
 */
package uz.ziraat.mobile.ui.automatic_payments.updated_main

import recycler.ItemAdapter as RecyclerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ui.binding.ScreenLayoutBindingA
import coil.imageLoader
import coil.request.ImageRequest
import app.ext.hide
import app.ext.show
import image.CenterCropTransformation
import app.money.formatLongAmount
import payments.navigation.HiltNavigationFragment
import payments.navigation.OpenAutoPaymentListener
import payments.navigation.OpenHistoryItemListener
import recycler.setupAdapter
import uz.ziraat.core.view.image.SquareImageViewH
import uz.ziraat.core.view.toolbar.SampleToolbar
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPayStatus
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentHistoryDTO
import uz.ziraat.mobile.ui.automatic_payments.model.response.HistoryStatus

class AutomaticPaymentUpdatedScreen :
    HiltNavigationFragment(R.layout.screen_automatic_payment_updated) {
    /**
     * Only rebuilds the history adapter through initRecyclerView and requests no data, so the new
     * adapter is filled only when the history observer next receives a list.
     */
    fun updateTabContent() = initRecyclerView()
    /**
     * Set in initBindingViews during onViewCreated and cleared in onDestroyView, so it is null
     * outside the view lifecycle and every use of it is a safe call.
     */
    var binding: ScreenLayoutBindingA? = null

    /**
     * Stays null until the instructions button runs setupRecyclerView, and is replaced on each
     * such click; while it is null, non-empty instruction lists are dropped by
     * autoPaymentObserver.
     */
    private var autoPaymentsAdapter: RecyclerAdapter? = null

    /**
     * Built by initRecyclerView from onViewCreated, updateTabContent or onResume;
     * autoPaymentHistoryObserver puts items into whichever adapter is current.
     */
    private var historyAdapter: RecyclerAdapter? = null

    /**
     * Set to true by the instructions button and to false by the status button, and starts false,
     * so instruction data is shown only after an explicit switch to that tab.
     */
    private var instructionsTabSelected = false

    private val viewModelDelegate = viewModels<AutomaticPaymentUpdatedScreenVM>()

    /**
     * The viewModels delegate creates the view model once and caches it, so each createPresenter
     * call returns the same instance and the same LiveData.
     */
    override fun createPresenter(): AutomaticPaymentUpdatedScreenVM = viewModelDelegate.value

    override fun onResume() {
        // same as the base implementation of this lifecycle call
        super.onResume()
        // Instructions are reloaded on every resume, but autoPaymentObserver only shows a
        // non-empty result once the instructions tab has been selected.
        createPresenter().loadAutoPayments()
        // The null check keeps an existing history adapter and its items, and builds one only if
        // none is present.
        if (historyAdapter == null) initRecyclerView()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because every later step reads views through binding.
        initBindingViews(view)

        val loader = view.context.imageLoader
        val context = view.context
        // Loads the drawable, center-cropped to the screen's pixel width and height, into the root
        // view's background through BackgroundTarget, with the request tied to the view lifecycle.
        val request = ImageRequest.Builder(context)
            .data(R.drawable.bg_new_light_silver)
            .target(
                BackgroundTarget(
                    view = view
                )
            )
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        loader.enqueue(request)

        binding?.primaryButton?.setOnClickListener {
            // The add-instruction destination receives isEmptyList as false from this button.
            val bundle = Bundle().apply {
                putBoolean("isEmptyList", false)
            }
            findNavController().navigate(
                R.id.action_automatic_payments_updated_screen_to_add_instruction,
                bundle
            )
        }
        // The history adapter is built before loading starts and before the observers subscribe,
        // so the first history result has an adapter to fill.
        initRecyclerView()
        createPresenter().loadAutoPaymentsHistoryList()
        binding?.toolbar?.setOnLeftIconClickListener {
            findNavController().navigateUp()
        }

        binding?.toolbar?.setOnRightIconClickListener {
            findNavController().navigate(R.id.action_automatic_payments_updated_screen_to_payment_history_main)
        }

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and get
        // the latest value again after the view is recreated.
        createPresenter().run {
            historyState.observe(viewLifecycleOwner, autoPaymentHistoryObserver)
            autoPaymentsState.observe(viewLifecycleOwner, autoPaymentObserver)
        }
        binding?.secondaryButton?.setOnClickListener {
            binding?.secondaryListView?.hide()
            binding?.listView?.show()
            binding?.subtitleText?.hide()
            binding?.secondaryButton?.setBackgroundResource(R.drawable.ic_red_rectangle_2)
            binding?.secondaryButton?.setTextColor(resources.getColor(R.color.colorWhite))
            binding?.tertiaryButton?.setBackgroundResource(R.drawable.ic_white_rectangle_2)
            binding?.tertiaryButton?.setTextColor(resources.getColor(R.color.colorBlack))
            // The flag is set before setupRecyclerView loads the data, so the observer accepts the
            // incoming list for this tab.
            instructionsTabSelected = true
            setupRecyclerView()
        }
        binding?.tertiaryButton?.setOnClickListener {
            binding?.listView?.hide()
            binding?.secondaryListView?.show()
            binding?.subtitleText?.hide()
            binding?.secondaryButton?.setBackgroundResource(R.drawable.ic_white_rectangle_2)
            binding?.secondaryButton?.setTextColor(resources.getColor(R.color.colorBlack))
            binding?.tertiaryButton?.setBackgroundResource(R.drawable.ic_red_rectangle_2)
            binding?.tertiaryButton?.setTextColor(resources.getColor(R.color.colorWhite))
            instructionsTabSelected = false
            // The existing history adapter is kept, and only the data is requested again.
            createPresenter().loadAutoPaymentsHistoryList()
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
        /**
         * Looks up each required child by ID and throws a NullPointerException naming the resource
         * of the first missing one. The values are passed to ScreenLayoutBindingA by position, so
         * their order must match its constructor.
         */
        private fun AutomaticPaymentUpdatedScreen.initBindingViews(view: View) {
            // Returning Nothing lets each elvis expression give a non-null view type.
            fun missingView(id: Int): Nothing = throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

            val addButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.addAutomaticPayment)
                ?: missingView(R.id.addAutomaticPayment)
            val toolbar = ViewBindings.findChildViewById<SampleToolbar>(view, R.id.automatic_payment_toolbar)
                ?: missingView(R.id.automatic_payment_toolbar)
            val instructionsButton =
                ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnPaymentInstructions)
                    ?: missingView(R.id.btnPaymentInstructions)
            val statusButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnPaymentStatus)
                ?: missingView(R.id.btnPaymentStatus)
            val dropdown = ViewBindings.findChildViewById<SquareImageViewH>(view, R.id.dropdown)
                ?: missingView(R.id.dropdown)
            val emptyState = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.emptyState)
                ?: missingView(R.id.emptyState)
            val emptyStateHistory =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.emptyStateHistory)
                    ?: missingView(R.id.emptyStateHistory)
            // the filter icon is required by the layout but not kept
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.filter)
                ?: missingView(R.id.filter)
            val autoPaymentsList =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_auto_payments)
                    ?: missingView(R.id.recycler_auto_payments)
            val historyList =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_auto_payments_history)
                    ?: missingView(R.id.recycler_auto_payments_history)
            val spinnerFilter = ViewBindings.findChildViewById<Spinner>(view, R.id.spinnerFilter)
                ?: missingView(R.id.spinnerFilter)
            // the root of the layout must be a ConstraintLayout
            view as ConstraintLayout
            binding = ScreenLayoutBindingA(
                addButton,
                toolbar,
                instructionsButton,
                statusButton,
                dropdown,
                emptyState,
                emptyStateHistory,
                autoPaymentsList,
                historyList,
                spinnerFilter
            )
        }
    }

    /**
     * Requests instructions and then replaces autoPaymentsAdapter with a new adapter on listView,
     * so repeated clicks each build a fresh adapter.
     */
    private fun setupRecyclerView() {
        createPresenter().loadAutoPayments()
        autoPaymentsAdapter =
            binding?.listView?.setupAdapter(R.layout.recycler_list_auto_payment_status) {
                val accountNumber = getView<AppCompatTextView>(R.id.account_number)
                val amount = getView<AppCompatTextView>(R.id.amount)
                val frequency = getView<AppCompatTextView>(R.id.frequency)
                val payerNumber = getView<AppCompatTextView>(R.id.payer_number)
                val status = getView<AppCompatButton>(R.id.status_image)
                bindItem<AutoPaymentDTO> { view, _, item ->
                    view.setOnClickListener(
                        OpenAutoPaymentListener(
                            item,
                            this@AutomaticPaymentUpdatedScreen
                        )
                    )
                    accountNumber.text = item.title
                    amount.text = formatLongAmount(item.amount)
                    // The frequency always shows the monthly label, whatever the item holds.
                    frequency.text = getString(R.string.lbl_monthly)
                    payerNumber.text = item.payerNumber
                    // ACTIVE gives a green badge and INACTIVE a red one, each with a localized
                    // label; any other status gives orange with the status printed as text.
                    when (item.status) {
                        AutoPayStatus.ACTIVE -> {
                            status.setBackgroundDrawable(
                                resources.getDrawable(R.drawable.bg_shape_circular_green)
                            )
                            status.text = getString(R.string.lbl_active)
                        }

                        AutoPayStatus.INACTIVE -> {
                            status.setBackgroundDrawable(
                                resources.getDrawable(R.drawable.bg_shape_circular_red)
                            )
                            status.text = getString(R.string.lbl_inactive)
                        }

                        else -> {
                            status.setBackgroundDrawable(
                                resources.getDrawable(R.drawable.bg_shape_circular_orange)
                            )
                            status.text = "${item.status}"
                        }
                    }

                }
            }
    }

    /**
     * An empty list always hides listView and shows the no-instructions message, on either tab. A
     * non-empty list is applied only when the adapter exists and the instructions tab is selected;
     * otherwise it is ignored and the views stay as they are.
     */
    private val autoPaymentObserver = NavigationFragment.ResourceObserver<List<AutoPaymentDTO>>(
        onDataReceived = {
            if (it.isEmpty()) {
                binding?.listView?.hide()
                binding?.titleText?.show()
                binding?.titleText?.text = getString(R.string.lbl_no_instruction_auto_pay)
            } else if (autoPaymentsAdapter != null && instructionsTabSelected) {
                binding?.titleText?.hide()
                binding?.listView?.show()
                autoPaymentsAdapter?.setItems(it)
            }
        }
    )

    /**
     * The selected tab is not checked. Empty history hides secondaryListView and shows the
     * no-status message; a non-empty list shows the list and hands the items to historyAdapter if
     * one exists.
     */
    private val autoPaymentHistoryObserver = NavigationFragment.ResourceObserver<List<AutoPaymentHistoryDTO>>(
        onDataReceived = {
            if (it.isEmpty()) {
                binding?.secondaryListView?.hide()
                binding?.titleText?.show()
                binding?.titleText?.text = getString(R.string.lbl_no_status_auto_pay)
            } else {
                binding?.titleText?.hide()
                binding?.secondaryListView?.show()
                historyAdapter?.setItems(it)
            }
        }
    )

    /**
     * Replaces historyAdapter with a new adapter bound to secondaryListView; nothing is built
     * while binding is null.
     */
    private fun initRecyclerView() {
        historyAdapter =
            binding?.secondaryListView?.setupAdapter(R.layout.recycler_list_auto_payment_history) {
                val title = getView<AppCompatTextView>(R.id.serviceTitle)
                val amount = getView<AppCompatTextView>(R.id.amount)
                val date = getView<AppCompatTextView>(R.id.date)
                val payerNumber = getView<AppCompatTextView>(R.id.payer_number)
                val status = getView<AppCompatButton>(R.id.status_image)
                bindItem<AutoPaymentHistoryDTO> { view, _, item ->
                    val autoPay = item.autoPay
                    title.text = autoPay?.title
                    date.text = item.prepareDate
                    amount.text = formatLongAmount(autoPay?.amount)
                    payerNumber.text = autoPay?.payerNumber
                    // PAYED gives a green badge and FAILED a red one; any other status gives
                    // orange, and the badge text is always the status name.
                    when (item.status) {
                        HistoryStatus.PAYED -> {
                            status.setBackgroundResource(R.drawable.bg_shape_circular_green)
                        }

                        HistoryStatus.FAILED -> {
                            status.setBackgroundResource(R.drawable.bg_shape_circular_red)
                        }

                        else -> {
                            status.setBackgroundResource(R.drawable.bg_shape_circular_orange)
                        }
                    }
                    status.text = "${item.status}"
                    // Each row opens its history item through OpenHistoryItemListener with this
                    // fragment.
                    view.setOnClickListener(
                        OpenHistoryItemListener(
                            item, this@AutomaticPaymentUpdatedScreen
                        )
                    )
                }
            }
    }

    /**
     * Clearing these references keeps the fragment from holding destroyed views; onViewCreated
     * rebuilds binding and the history adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        autoPaymentsAdapter = null
        historyAdapter = null
    }
}
