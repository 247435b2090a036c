/*
 * Shows one card's transaction history for the last three months, with a status filter spinner, a
 * text search and a bottom sheet offering download, email and print of the statement. On view
 * creation it sets the period and status on the view model, starts the first page request and
 * subscribes observers to the view model's LiveData streams, which fill the adapter, toggle the
 * progress bar and show dialogs. Bottom-sheet picks call the presenter, and its results come back
 * through resource observers. A download saves a base64 PDF and hands the file back to the
 * presenter, and a print opens a receipt screen with the base64 text.
 */
package uz.ziraat.mobile.ui.cards.card_history

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cards2.CardHistoryAdapter
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import dagger.hilt.android.AndroidEntryPoint
import app.ext.saveBase64Pdf
import app.ui.history.HiltTransactionHistoryFragment
import image.CenterCropTransformation
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import app.money.formatLongAmount
import navigation.CardHistoryDirections
import permission.PermissionRequester
import app.ui.AccountHistoryBottomSheet
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenTransactionsHistoryBinding
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO
import uz.ziraat.mobile.ui.cards.card_history.model.TransactionHistoryStatus
import uz.ziraat.mobile.ui.cards.model.CardHistoryItem
import uz.ziraat.mobile.ui.cards.model.CardHistoryRequest
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.dialogs.success.AnimationDialog

@AndroidEntryPoint
class TransactionHistoryScreen : HiltTransactionHistoryFragment(R.layout.screen_transactions_history),
    View.OnClickListener, AdapterView.OnItemSelectedListener, AccountHistoryBottomSheet.AccountHistoryListener {
    /**
     * Binding for the screen_transactions_history layout.
     */
    val binding by viewBinding(ScreenTransactionsHistoryBinding::bind)

    private val viewModelDelegate: TransactionHistoryScreenVM by viewModels()
    /**
     * Each call returns the same fragment-scoped view model, so every method here works on one
     * shared state.
     */
    override fun createPresenter(): TransactionHistoryScreenVM = viewModelDelegate

    @Inject
    lateinit var permissionManager: PermissionRequester

    private val listObserver = Observer<CardDTO> { card ->
        binding.cardNumber.text = card.cardNumber
        binding.holderName.text = card.holderName
    }

    /**
     * Receives the view model's itemsSource list and replaces the adapter's contents with it.
     */
    private val detailsObserver = Observer<List<CardHistoryItem>> { historyAdapter.submitList(it) }
    private val statusObserver2 = Observer<Any?> {}
    /**
     * Shows the progress bar on each completionLiveData value, while errorObserver5 hides it on
     * each filterDoneLiveData value.
     */
    private val progressObserver = Observer<Unit> { binding.progressBarTransaction.visibility = View.VISIBLE }
    private val errorObserver5 = Observer<Any?> { binding.progressBarTransaction.visibility = View.GONE }
    val historyAdapter = CardHistoryAdapter()

    /**
     * The permission result goes to DownloadStatementListener, which gets this screen, and the
     * sheet is dismissed without waiting for it.
     */
    override fun onDownloadRequested(sheet: AccountHistoryBottomSheet) {
        permissionManager.requestStoragePermission(requireContext(), DownloadStatementListener(this))
        // The sheet closes on a pick, as the account statement's does.
        sheet.dismiss()
    }
    /**
     * A null from saveBase64Pdf is dropped silently, so the presenter never receives a file and no
     * success dialog follows.
     */
    private val historyDownloadObserver = NavigationFragment.ResourceObserver<HistoryDownloadDTO>(onSuccess = { dto ->
        val file = saveBase64Pdf(requireContext(), dto.base64)
        if (file != null) {
            createPresenter().setPdfFile(file)
        }
    })
    private val cardHistorySendObserver = NavigationFragment.ResourceObserver<MessageDTO>(onSuccess = {
        AnimationDialog(requireContext(), AnimationDialog.Type.SUCCESS, it.message) {

        }.show()
    })
    /**
     * The statement travels to the receipt screen as the raw base64 string in the navigation
     * arguments.
     */
    private val historyPrintObserver = NavigationFragment.ResourceObserver<HistoryDownloadDTO>(onSuccess = {
        navController.navigate(CardHistoryDirections.toReceiptScreen(it.base64))
    })

    private val savedFileResourceObserver = NavigationFragment.ResourceObserver<File>(onSuccess = {
        AnimationDialog(requireContext(), AnimationDialog.Type.SUCCESS, null) {}.show()
    })
    /**
     * Only the request is made here, and the outcome arrives later through sendEvent and
     * cardHistorySendObserver.
     */
    override fun onSendEmailRequested(sheet: AccountHistoryBottomSheet) {
        createPresenter().sendCardStatement()
        sheet.dismiss()
    }

    /**
     * The printed statement comes back through printEvent, which historyPrintObserver turns into
     * navigation.
     */
    override fun onPrintRequested(sheet: AccountHistoryBottomSheet) {
        createPresenter().printCardStatement()
        sheet.dismiss()
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The background is cropped to the screen's pixel size, and binding the request to the
        // view lifecycle keeps it from outliving the view.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context).data(R.drawable.bg_new_light_silver)
                .target(BackgroundTarget(view))
                .lifecycle(viewLifecycleOwner)
                .transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
                .build()
        )
        binding.recyclerHistory.adapter = historyAdapter

        binding.toolbar.setOnLeftIconClickListener {
            navController.popBackStack()

        }
        binding.toolbar.setOnRightIconClickListener {
            navController.navigate(CardHistoryDirections.toTicketHistoryScreen())
        }

        // date2 is formatted before the calendar is moved back, so it holds today and date1 three
        // months earlier, and swapping the steps would make both equal. Calendar clamps the day,
        // so day 31 going back into a 30-day month becomes day 30.
        val today = Calendar.getInstance()
        val date2 = SimpleDateFormat("yyyy-MM-dd").format(today.time)
        today.add(Calendar.MONTH, -3)
        val date1 = SimpleDateFormat("yyyy-MM-dd").format(today.time)

        // The period and ALL status are set before the first request, and the request uses the
        // last two arguments 0 and 10.
        val vm = createPresenter()
        vm.periodStart = date1
        vm.periodEnd = date2
        vm.historyStatus = TransactionHistoryStatus.ALL
        // Setting Unit before the observer is attached still shows the progress bar, because
        // LiveData delivers its latest value when observing starts.
        vm.completionLiveData.setValue(Unit)
        vm.listCardHistory(CardHistoryRequest(vm.cardDTO.cardId, date1, date2, 0, 10))

        vm.cardDtoLiveData.observe(viewLifecycleOwner, app.observers.DispatchObserver(7, this))
        vm.itemsSource.observe(viewLifecycleOwner, detailsObserver)
        vm.pendingLiveData.observe(viewLifecycleOwner, statusObserver2)
        vm.downloadEvent.observe(viewLifecycleOwner, historyDownloadObserver)
        vm.sendEvent.observe(viewLifecycleOwner, cardHistorySendObserver)
        vm.printEvent.observe(viewLifecycleOwner, historyPrintObserver)
        vm.saveEvent.observe(viewLifecycleOwner, savedFileResourceObserver)
        vm.completionLiveData.observe(viewLifecycleOwner, progressObserver)
        vm.filterDoneLiveData.observe(viewLifecycleOwner, errorObserver5)

        val viewItems = resources.getStringArray(R.array.card_history_view)
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, viewItems)

        binding.spinner.setPopupBackgroundResource(R.drawable.bg_white)
        binding.spinner.adapter = adapter

        // Each query filters the full vm.filteredItems again, so deleting characters widens the
        // results. An empty query restores the whole list.
        binding.editTextSearch.doAfterTextChanged {
            val query = it.toString()
            if (query == "") {
                vm.historyItemsLiveData.setValue(vm.filteredItems)
            } else {
                val items = vm.filteredItems
                // Matching ignores case, and the amount is tested both formatted and raw so either
                // form of a typed number matches.
                val filteredItems = items.filter { admin ->
                    admin.transType.toString().contains(query, true) ||
                            admin.transDate.toString().contains(query, true) ||
                            admin.transTime.toString().contains(query, true) ||
                            admin.merchantName.toString().contains(query, true) ||
                            admin.fee.toString().contains(query, true) ||
                            admin.currency.toString().contains(query, true) ||
                            admin.isCredit.toString().contains(query, true) ||
                            formatLongAmount(admin.amount).contains(query, true) ||
                            admin.amount.toString().contains(query, true)
                }
                vm.historyItemsLiveData.setValue(filteredItems)
            }
        }

        // Spinner usually reports its initial selection once laid out, which calls applyFilter for
        // position 0.
        binding.spinner.onItemSelectedListener = this
        binding.imageMoreTransfersCard.setOnClickListener(this)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long,) {
        // The position indexes the enum directly, so the card_history_view entries must follow the
        // TransactionHistoryStatus declaration order. A spinner with more entries than constants
        // throws ArrayIndexOutOfBoundsException.
        createPresenter().applyFilter(TransactionHistoryStatus.values()[position])
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    override fun onClick(view: View?) {
        when (view?.id) {
            // The icon switches to horizontal while the sheet is open, and onDismissed switches it
            // back.
            R.id.image_more_transfers_card -> {
                binding.imageMoreTransfersCard.setImageResource(R.drawable.horizontal_more)
                val bottomSheet = AccountHistoryBottomSheet(this)
                val manager = childFragmentManager
                // Avoid stacking a second sheet when one is already shown
                if (manager.findFragmentByTag(AccountHistoryBottomSheet.TAG) == null) {
                    bottomSheet.show(manager, AccountHistoryBottomSheet.TAG)
                }
            }
        }
    }

    /**
     * Called by the bottom sheet when it closes, this restores the vertical icon set in onClick.
     */
    override fun onDismissed() {
        binding.imageMoreTransfersCard.setImageResource(R.drawable.vertical_more)
    }

    /**
     * Only success changes anything, so on error the view keeps its current background.
     */
    class BackgroundTarget(private val view: View) : Target {
        override fun onStart(placeholder: Drawable?) = Unit

        override fun onError(error: Drawable?) = Unit

        override fun onSuccess(result: Drawable) {
            view.background = result
        }
    }


}
