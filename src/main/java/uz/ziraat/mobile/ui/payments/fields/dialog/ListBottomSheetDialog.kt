/*
 * Shows a list of Values in a bottom sheet and reports the tapped row to the caller. onCreate
 * applies the sheet theme and onCreateView inflates the layout. onViewCreated then binds the
 * layout, fills the list through MunisAdapter and sets the header. A tap calls onItemSelected with
 * the item, this sheet and the row position, and only then closes the sheet, so the callback runs
 * while the fragment is still shown.
 */
package uz.ziraat.mobile.ui.payments.fields.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uz.ziraat.mobile.databinding.DialogListMunisBottomBinding as AccountsBinding
import app.ext.gone
import app.ext.visible
import app.payments.services.MunisAdapter
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.payments.services.model.response.Values

class ListBottomSheetDialog(
    private val title: String,
    private val items: List<Values>,
    private val onItemSelected: (Values, ListBottomSheetDialog, Int) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * The system re-creates the sheet with this constructor. The items and callback are gone, so
     * onCreate closes it at once.
     */
    constructor() : this("", emptyList(), { _, _, _ -> })

    /**
     * Both are set only in onViewCreated, so reading them earlier throws.
     */
    private lateinit var binding: AccountsBinding
    private lateinit var adapter: MunisAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = AccountsBinding.bind(view)

        // Report the picked item to the caller and close the sheet
        adapter = MunisAdapter { values, position ->
            onItemSelected.invoke(values, this, position)
            dismiss()
        }
        binding.recyclerViewAccounts.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewAccounts.adapter = adapter
        adapter.submitList(items)

        // A blank or whitespace-only title hides the header, as does the empty title from the
        // no-argument constructor.
        if (title.isNotBlank()) {
            binding.textTitle.visible()
            binding.textTitle.text = title
        } else {
            binding.textTitle.gone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(R.layout.dialog_list_munis_bottom, container, false)
    }
}
