/*
 * Shows a bottom sheet with a horizontal, page-snapping list of accounts. Each row shows the
 * customer name, the number, and the balance and saldo formatted with a currency label. Tapping a
 * row goes to an AccountClickListener built from this dialog and the row's item. The title and
 * list are hidden when there are no accounts. A sheet re-created from saved state closes itself,
 * because its data exists only in constructor arguments.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.dialogs

import recycler.SimpleAdapter as AccountsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import recycler.setupAdapter
import app.transfer.adapters.AccountClickListener
import app.money.formatAmountWithCurrency
import app.resource.ResourceLookup
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.DialogAccountsBottomBinding
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO

class AccountsDialog(
    private val cardsDTO: AccountsDTO?,
    private var resources: ResourceLookup?,
    @JvmField
    val onAccountClick: (AccountDTO) -> Unit
) :
    BottomSheetDialogFragment() {

    /**
     * The system re-creates the sheet with this constructor. The accounts and callback are gone, so
     * onCreate closes it at once.
     */
    constructor() : this(null, null, {})

    /**
     * The binding is bound to the view that onCreateView inflates, so it is usable only from
     * onViewCreated on.
     */
    private val binding by viewBinding(DialogAccountsBottomBinding::bind)

    // The sheet's layout (material's BottomSheetDialogFragment here takes no layout id).
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_accounts_bottom, container, false)

    /**
     * The adapter is kept so the accounts can be set after setupAdapter has built it.
     */
    private var adapter: AccountsAdapter<AccountDTO>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called in onCreate so the theme is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // A non-null bundle means the system rebuilt the sheet through the empty constructor.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.recyclerViewAccounts) {
            // The snap helper stops each scroll on a single item.
            PagerSnapHelper().attachToRecyclerView(this)
            this@AccountsDialog.adapter = setupAdapter(
                R.layout.recycler_list_account,
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            ) {
                bind { itemView, _, item ->
                    itemView.findViewById<TextView>(R.id.account_number).text =
                        item.customerName
                    itemView.findViewById<TextView>(R.id.amount_number).text =
                        item.number

                    // If the currency id has no match, or if resources is null,
                    // formatAmountWithCurrency receives a null label.
                    itemView.findViewById<TextView>(R.id.available_amount).text =
                        item.balance.formatAmountWithCurrency(
                            CurrencyAmount.Lookup.fromId(item.currency)?.resource?.name?.let { it1 ->
                                this@AccountsDialog.resources?.getString(
                                    it1
                                )
                            }
                        )

                    // saldo uses the same currency lookup as balance, so both amounts carry the
                    // same label.
                    itemView.findViewById<TextView>(R.id.balance).text =
                        item.saldo.formatAmountWithCurrency(
                            CurrencyAmount.Lookup.fromId(item.currency)?.resource?.name?.let { it1 ->
                                this@AccountsDialog.resources?.getString(
                                    it1
                                )
                            }
                        )

                    itemView.setOnClickListener(AccountClickListener(this@AccountsDialog, item))
                }
            }
        }
        // Only a null list hides the views; an empty list keeps them visible with no rows.
        if (cardsDTO?.accounts == null) {
            binding.textAccount.visibility = View.GONE
            binding.recyclerViewAccounts.visibility = View.GONE
        } else {
            binding.textAccount.visibility = View.VISIBLE
            binding.recyclerViewAccounts.visibility = View.VISIBLE
            adapter?.setItems(cardsDTO.accounts)
        }
    }

    companion object {
        /**
         * Companion::class.simpleName evaluates to "Companion".
         */
        val TAG: String? = Companion::class.simpleName
    }

}
