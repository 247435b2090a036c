/*
 * Shows a finished payment as a list of title and value lines in a dialog with the custom bottom
 * sheet theme, and offers buttons to save it as a favourite, open its receipt or close. The view
 * model's paymentCheckData feeds checkDataObserver, which fills the adapter built in
 * onViewCreated. For that reason the observers are registered only after the adapter exists. When
 * a favourite save returns through favouriteAddResult, a back navigation event follows.
 * createPresenter returns the same instance as viewModel.
 */
package uz.ziraat.mobile.ui.payments.check

import recycler.SimpleAdapter as FieldsAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.InjectableDialog
import app.dialog.DialogFactory
import fields.FieldItem
import app.navigation.NavigationAction
import recycler.setupAdapter
import app.navigation3.GlobalNavDirections
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationDialog
import uz.ziraat.mobile.databinding.DialogPaymentCheckBinding
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData

@AndroidEntryPoint
class CheckDialog : InjectableDialog(R.layout.dialog_payment_check), View.OnClickListener {

    private val binding by viewBinding(DialogPaymentCheckBinding::bind)
    private val viewModel by viewModels<CheckDialogVM>()


    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var adapter: FieldsAdapter<FieldItem>

    // observers
    private val checkDataObserver = Observer<PaymentCheckData?> { data ->
        // The payment's lines: each field of the service with the value entered for it, money as an amount.
        adapter.setItems(data?.paymentServiceDTO?.fields?.map { FieldItem(it.title, it.type.format(it.textData.orEmpty())) })
    }


    /**
     * When the save result arrives, it does not navigate directly but posts a back action on the
     * presenter's events.
     */
    private val favouriteAddObserver =
        NavigationDialog.ResultObserver<AddFavouriteResponseData> {
            createPresenter().events.postValue(NavigationAction.BackTo())
        }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonFavourite -> {

                // The id is read once, before the title dialog opens. Calling toString on the
                // nullable chain turns a missing operation id into the text "null".
                val operationId = createPresenter().paymentCheckData.value?.paymentPayResponseData?.operationId.toString()
                app.dialog.createAddToFavouritesDialog(requireContext(),
                    cancelClickAction = {
                        it.dismiss()

                    },
                    okClickAction = { dialog, titleInput ->
                        if (titleInput.isNotEmpty()) {
                            // Reached only with a non-empty title; an empty one leaves the dialog
                            // open and saves nothing.
                            createPresenter().favouriteAdd(operationId, titleInput)
                            dialog.dismiss()
                        }
                    })
                    .show()
            }
            R.id.buttonPrint -> {
                // Without a receipt the tap does nothing.
                createPresenter().paymentCheckData.value?.paymentPayResponseData?.receipt?.let {
                    val action = GlobalNavDirections.ReceiptScreenAction(it)
                    navController.navigate(action)
                }

            }

            R.id.buttonClose -> {
                dismiss()
                createPresenter().close()

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonFavourite.setOnClickListener(this)
        binding.buttonPrint.setOnClickListener(this)
        binding.buttonClose.setOnClickListener(this)


        with(binding.recycler) {
            layoutManager = LinearLayoutManager(context)
            // The name is qualified because, inside with(binding.recycler), a bare adapter would
            // refer to the RecyclerView's own property.
            this@CheckDialog.adapter = setupAdapter<FieldItem>(R.layout.item_fields_payment) {
                bind { itemView, _, item ->
                    itemView.findViewById<AppCompatTextView>(R.id.titleText).text = item.title
                    itemView.findViewById<AppCompatTextView>(R.id.fieldText).text = item.value
                }
            }
        }

        // This comes after the adapter is assigned because the observer writes to it. Tying it to
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.paymentCheckData.observe(viewLifecycleOwner, checkDataObserver)
        viewModel.favouriteAddResult.observe(viewLifecycleOwner, favouriteAddObserver)
    }

    override fun createPresenter(): CheckDialogVM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment's style must be chosen before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

}
