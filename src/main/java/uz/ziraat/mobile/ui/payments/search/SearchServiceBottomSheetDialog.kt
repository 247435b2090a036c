package uz.ziraat.mobile.ui.payments.search

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.ExpandSheetOnShowListener
import app.bottomsheet.ItemClickListener
import app.ext.setTextAsync
import app.ui.ClickDispatcher
import coil.load
import recycler.SimpleAdapter
import recycler.setupAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.DialogSearchServiceBinding
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO

/**
 * Full-height sheet for finding a payment service by name: each change of the query goes to the
 * listener, which fills the list with the services found; a tapped service goes back to it too.
 */
class SearchServiceBottomSheetDialog(listener: SearchListener?) : BottomSheetDialogFragment() {

    /**
     * The system re-creates the sheet with this constructor. Its listener is gone, and the screen
     * no longer holds it to fill or close it, so onCreate closes it at once.
     */
    constructor() : this(null)

    /** The screen that searches and receives the chosen service. */
    interface SearchListener {
        fun onQueryChanged(query: String)

        fun onServiceSelected(service: PaymentServiceDTO)

        fun onSearchDismissed()

        fun onViewDestroyed()

        /** The sheet's close button. */
        fun onActionClicked() = onSearchDismissed()
    }

    @JvmField
    var listener: SearchListener? = listener

    lateinit var binding: DialogSearchServiceBinding

    var adapter: SimpleAdapter<PaymentServiceDTO>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(ExpandSheetOnShowListener(this@SearchServiceBottomSheetDialog))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSearchServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = binding.recyclerView.setupAdapter(R.layout.item_payment, LinearLayoutManager(view.context)) {
            val logoView = findViewById<AppCompatImageView>(R.id.logoView)
            val providerText = findViewById<AppCompatTextView>(R.id.providerText)
            bind { row, _, item: PaymentServiceDTO ->
                logoView.load(item.logoUrl)
                setTextAsync(providerText, item.title)
                row.setOnClickListener(ItemClickListener(this@SearchServiceBottomSheetDialog, item))
            }
        }
        binding.closeButton.setOnClickListener(ClickDispatcher(CLOSE_CLICK, this))
        binding.createSearchText.setOnClickListener { binding.searchInput.setText("") }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString().orEmpty().trim()
                binding.createSearchText.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
                binding.recyclerView.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
                listener?.onQueryChanged(query)
            }
        })
    }

    override fun onDestroyView() {
        listener?.onViewDestroyed()
        super.onDestroyView()
    }

    companion object {
        /** ClickDispatcher's case for this sheet's close button. */
        const val CLOSE_CLICK = 24
    }
}
