/*
 * Shows a finished transfer's check and lets the user close it, open the receipt or save the
 * operation as a favourite. The view model supplies the check data and the add-favourite result.
 * Once the view exists, the page observes both and sends every button to one click handler. The
 * page must sit two fragments below a TransferScreen, whose toolbar it uses in place of its own.
 */
package uz.ziraat.mobile.ui.transfer.page.chek

import android.content.Context
import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.dialog.DialogFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import app.base.BaseFragment
import app.navigation3.GlobalNavDirections
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.PageDoneBinding
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData
import uz.ziraat.mobile.ui.transfer.TransferScreen
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData

class ChekPage : ChekPageBase(R.layout.page_done), View.OnClickListener {

    val viewModel: ChekPageVM by viewModels()

    /**
     * Hands the base class the same view model instance the page uses, so both work on one state.
     */
    override fun createPresenter(): ChekPageVM = viewModel

    val binding by viewBinding(PageDoneBinding::bind)

    private val checkDataObserver = Observer<OperationCheckData> {
        // Null values are skipped, so the bound data keeps the last check shown.
        if (it != null) {
            binding.data = it
        }
    }

    private val favouriteAddObserver = NavigationFragment.ResultObserver<AddFavouriteResponseData> {
        // Shows the saved toast for each result that ResultObserver passes to this lambda.
        Toast.makeText(requireContext(), R.string.lbl_saved, Toast.LENGTH_SHORT).show()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching fails at once unless the grandparent fragment is a TransferScreen, because
        // onViewCreated and the receipt button rely on that fragment.
        if (parentFragment?.parentFragment !is TransferScreen) {
            throw IllegalArgumentException("Parent must be implement TransfersPageListener")
        }

        parentFragment?.parentFragment as TransferScreen
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnClose) {
            requireActivity().findNavController(R.id.navHostFragment).popBackStack()
        } else if (v?.id == R.id.buttonReceipt) {
            // The receipt screen opens only when the check has a receipt, and it opens on the
            // grandparent's navigation controller rather than this page's.
            viewModel.checkData.value?.operationTransferDTO?.receipt?.let {
                (parentFragment?.parentFragment)?.findNavController()?.navigate(
                    GlobalNavDirections.ReceiptScreenAction(it)
                )
            }
        } else if (v?.id == R.id.buttonAddFavourite) {
            // Without an operation id there is nothing to save, so no dialog appears.
            viewModel.checkData.value?.operationTransferDTO?.operationId?.toString()
                ?.let { operationId ->
                    DialogFactory.createAddToFavouritesDialog(requireContext(), {
                        // Cancelling only closes the dialog.
                        it.dismiss()
                    }) { dialog, title ->
                        if (title.isNotEmpty()) {
                            // An empty title is ignored and the dialog stays open, so the request
                            // is sent only with a title.
                            viewModel.favouriteAdd(operationId, title)
                            dialog.dismiss()
                        }
                    }.show()
                }
        } else if (v?.id == R.id.buttonReturn) {
            // Return and close act the same: both pop the activity's main nav host back stack.
            requireActivity().findNavController(R.id.navHostFragment).popBackStack()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Bound to the view's lifecycle, so the observers are removed with the view and added
            // again when it is recreated.
            checkData.observe(viewLifecycleOwner, checkDataObserver)
            favouriteAddResult.observe(viewLifecycleOwner, favouriteAddObserver)
        }

        (parentFragment?.parentFragment as? TransferScreen)?.also {
            // The toolbar's left icon leaves the transfer as the system Back does (not the app).
            it.binding?.toolbarTransfer?.setOnLeftIconClickListener { requireActivity().onBackPressed() }
            // The transfer screen's toolbar is the page's; the layout's own (the result pages') stays hidden.
            binding.conversionToolbar.visibility = View.GONE
        }

        binding.btnClose.setOnClickListener(this)
        binding.buttonReceipt.setOnClickListener(this)
        binding.buttonAddFavourite.setOnClickListener(this)
        binding.buttonReturn.setOnClickListener(this)

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onDetach() {
        super.onDetach()
    }

    companion object {
        /** The page's delegated properties (its binding and view model). */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(ChekPage::binding, ChekPage::viewModel)
    }
}
