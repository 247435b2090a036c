/*
 * Fragment that lists account statement entries and lets the user filter, print, email or download
 * that history. Each view model LiveData has an observer here that updates the list, the
 * empty-period line, the progress bar or a dialog. User actions go the other way: taps, bottom
 * sheets and permission callbacks come back through the listener methods, which call the view
 * model or post to its events. All state is shared through the single view model returned by
 * createPresenter(). Observers are registered against the view lifecycle in onViewCreated, so they
 * touch the binding only while the view exists.
 */
package uz.ziraat.mobile.ui.accounts.statement

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import app.di.BaseHiltFragment
import app.navigation3.GlobalNavDirections
import app.ext.saveBase64Pdf
import app.ui.AccountHistoryBottomSheet
import app.ui.TransactionDetailBottomSheet
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import messages.showMessage
import permission.PermissionRequester
import spinner.SpinnerAdapter
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenAccountStatementBinding
import uz.ziraat.mobile.ui.accounts.adapter.StatementAdapter
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO
import uz.ziraat.mobile.ui.accounts.model.Statement
import uz.ziraat.mobile.ui.dialogs.success.AnimationDialog
import java.io.File

class AccountStatementScreen :
    BaseHiltFragment(R.layout.screen_account_statement), View.OnClickListener, StatementAdapter.StatementListener, AccountHistoryBottomSheet.AccountHistoryListener, TransactionDetailBottomSheet.TransactionDetailListener {

    /**
     * Not assigned in this class; it must be set before a download request arrives, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var permissionManager: PermissionRequester
    private val screenViewModel: AccountStatementScreenVM by viewModels()
    val binding: ScreenAccountStatementBinding by viewBinding(ScreenAccountStatementBinding::bind)
    /**
     * Built when first read, which is when the recycler gets its adapter, so the view model's
     * account must be available by then.
     */
    private val adapterStatement: StatementAdapter by lazy {
        StatementAdapter(createPresenter().account.currency, this)
    }
    val filterOptionsNot: Array<String> by lazy {
        resources.getStringArray(R.array.filter_account_statement)
    }

    /**
     * Together with the empty-message observer below, this keeps the list and the empty-period
     * line mutually exclusive; whichever LiveData emitted last decides what is shown.
     */
    private val firstStateObserver = Observer<List<Statement>> {
        adapterStatement.submitList(it)
        // The period has movements: no empty-period line over them.
        binding.textViewAccountStatement.isVisible = false
    }
    private val secondStateObserver = Observer<String> {
        binding.textViewAccountStatement.text = getString(R.string.lbl_you_have_not_history, it)
        // The previous period's movements are not this one's.
        adapterStatement.submitList(emptyList())
        // Hidden in the layout until an empty period gives it its words.
        binding.textViewAccountStatement.isVisible = true
    }
    private val loadingObserver = Observer<Boolean> {
        binding.progressBarCard.isVisible = it
    }
    /**
     * The fragment passes itself as listener, so the sheet's print, email and download choices
     * come back to the three request methods below.
     */
    private val selectedEventObserver = Observer<Unit> {
        AccountHistoryBottomSheet(this).show(childFragmentManager, AccountHistoryBottomSheet.TAG)
    }
    /**
     * Reuses the empty-period text, formatted with the emitted value, as a transient message
     * instead of the on-screen line.
     */
    private val pageEventObserver = Observer<String> {
        showMessage(getString(R.string.lbl_you_have_not_history, it))
    }
    /**
     * Download chain: base64 from the view model is written to a PDF file here, and a saved file
     * then reaches the dialog observer below.
     */
    private val historyDownloadObserver = Observer<HistoryDownloadDTO> {
        openHistoryPdf(it)
    }
    private val savedFileResourceObserver = Observer<File> {
        showSavedFileDialog(it)
    }
    /**
     * Printing does not save anything; the base64 document is passed straight to the receipt
     * screen.
     */
    private val printHistoryObserver = Observer<HistoryDownloadDTO> {
        navigate(GlobalNavDirections.ReceiptScreenAction(it.base64))
    }
    private val accountHistorySendObserver = Observer<MessageDTO> {
        AnimationDialog(
            requireContext(),
            AnimationDialog.Type.SUCCESS,
            null,
            AccountHistorySendObserverCallback
        ).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Coil loads the drawable into the root view's background; tying it to the view lifecycle
        // means the request waits for that lifecycle and is dropped when the view is destroyed.
        view.context.imageLoader.enqueue(ImageRequest.Builder(view.context).apply {
            data(R.drawable.bg_new_light_silver)

            target(PdfTargetCallback(view))
            lifecycle(viewLifecycleOwner)
            // Crops to the full screen size in pixels, so the background fills the screen whatever
            // the drawable's own size.
            transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
        }.build())

        binding.toolbar.setOnLeftIconClickListener {
            navController.navigateUp()
        }
        binding.toolbar.setOnRightIconClickListener {
        }

        binding.recyclerStatements.adapter = adapterStatement

        // Both views route to onClick, which branches on the view id.
        binding.imageMoreTransfers.setOnClickListener(this)
        binding.filter.setOnClickListener(this)
        binding.spinnerFilter.apply {
            adapter = SpinnerAdapter(LayoutInflater.from(context), filterOptionsNot.toList(), SpinnerItemSetup)
            binding.spinnerFilter.setPopupBackgroundResource(R.drawable.bg_white)

            onItemSelectedListener = FilterSelectedListener(this@AccountStatementScreen)
        }

        // LiveData gives each newly registered observer its last value, so a recreated view gets
        // back the list or the empty-period line.
        createPresenter().apply {
            statements.observe(viewLifecycleOwner, firstStateObserver)
            emptyStateMessage.observe(viewLifecycleOwner, secondStateObserver)
            loading.observe(viewLifecycleOwner, loadingObserver)
            messageEvent.observe(viewLifecycleOwner, selectedEventObserver)
            errorEvent.observe(viewLifecycleOwner, pageEventObserver)
            downloadedHistory.observe(viewLifecycleOwner, historyDownloadObserver)
            pdfFile.observe(viewLifecycleOwner, savedFileResourceObserver)
            printHistory.observe(viewLifecycleOwner, printHistoryObserver)
            sendResult.observe(viewLifecycleOwner, ObserverDispatcher(0, this@AccountStatementScreen))
        }
    }


    private fun showSavedFileDialog(uri: File) {
        AnimationDialog(
            requireContext(),
            AnimationDialog.Type.SUCCESS,
            null,
            SavedFileObserverCallback
        ).show()
    }

    /**
     * If saveBase64Pdf returns null, nothing reaches the view model and no dialog appears.
     */
    fun openHistoryPdf(file: HistoryDownloadDTO) {
        saveBase64Pdf(requireContext(), file.base64)?.let { createPresenter().setPdfFile(it) }
    }

    /**
     * A new sheet is built on every tap, but it is shown only when no fragment with that tag is
     * attached, so a quick double tap opens only one sheet.
     */
    override fun onStatementClick(statement: Statement) {
        val tag = TransactionDetailBottomSheet.TAG
        val sheet = TransactionDetailBottomSheet(
            statement,
            createPresenter().account,
            this
        )
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            sheet.show(childFragmentManager, tag)
        }
    }

    /**
     * Loading is posted before the view model call, and the sheet closes straight away whatever
     * the outcome; the progress bar shows once the post reaches the main thread.
     */
    override fun onPrintRequested(sheet: AccountHistoryBottomSheet) {
        with(createPresenter()) {
            loading.postValue(true)
            printAccountStatement()
        }
        sheet.dismiss()
    }

    override fun onSendEmailRequested(sheet: AccountHistoryBottomSheet) {
        with(createPresenter()) {
            loading.postValue(true)
            sendAccountStatement()
        }
        sheet.dismiss()
    }

    /**
     * The download itself runs from the action object after the permission result; the sheet
     * closes without waiting for it.
     */
    override fun onDownloadRequested(sheet: AccountHistoryBottomSheet) {
        permissionManager.requestStoragePermission(
            requireContext(),
            AccountStatementDownloadAction(this)
        )
        sheet.dismiss()
    }

    /**
     * viewModels() returns the same instance for the fragment's lifetime, including across
     * configuration changes, so every caller here shares one state.
     */
    override fun createPresenter(): AccountStatementScreenVM {
        return screenViewModel
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.filter -> navigate(ActionOnlyNavDirections(R.id.toScreenFiltering))
            R.id.image_more_transfers -> {
                // With statements loaded the history sheet is requested, otherwise the selected state is reported
                with(createPresenter()) {
                    if (hasStatements) {
                        messageEvent.postValue(Unit)
                    } else {
                        // The emitted value reaches pageEventObserver, which formats it into the
                        // no-history message.
                        errorEvent.postValue(selectedState)
                    }
                }
            }
        }
    }

    override fun onDocumentClick(statement: Statement) {
        showMessage("hi")
    }

    /**
     * Puts the more-icon back to its default drawable when a sheet reports it has closed.
     */
    override fun onDismissed() {
        binding.imageMoreTransfers.setImageResource(R.drawable.vertical_more)
    }

    override fun onCloseRequested(sheet: TransactionDetailBottomSheet) {
        sheet.dismiss()
    }

    override fun onShareRequested(sheet: TransactionDetailBottomSheet) {
        showMessage("das")
    }

    /**
     * Coil target that only handles success; on start or error the layout's own background stays.
     */
    private class PdfTargetCallback(private val view: View) : Target {

        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onError(error: Drawable?) {

        }

        override fun onStart(placeholder: Drawable?) {

        }

    }


}
