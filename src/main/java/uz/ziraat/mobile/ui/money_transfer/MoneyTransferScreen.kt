/*
 * Shows a screen listing transfer types, each opening its transfer flow when tapped. On view
 * creation it loads a full-screen background image, builds the list adapter and hooks up the
 * toolbar's back action. It then observes the view model's transferTypes and pushes each list into
 * the adapter. The adapter lives only as long as the view and is dropped in onDestroyView.
 */
package uz.ziraat.mobile.ui.money_transfer

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import recycler.setupAdapter
import app.transfer.form.TransferClickListener
import recycler.SimpleAdapter
import app.viewmodel.BaseViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenMoneyTransferBinding

class MoneyTransferScreen : NavigationFragment(R.layout.screen_money_transfer) {

    private val viewModelLazy by viewModels<MoneyTransferScreenVM>()
    private val binding by viewBinding(ScreenMoneyTransferBinding::bind)

    var adapter: SimpleAdapter<TransferType>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The drawable is center-cropped to the screen's pixel size and tied to the view
        // lifecycle; the empty start and error callbacks leave the layout's own background if
        // loading fails.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_new_light_silver)
                .target(
                    onSuccess = {
                        view.background = it
                    },
                    onStart = {},
                    onError = {},
                )
                .lifecycle(viewLifecycleOwner)
                .transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels,
                    )
                )
                .build()
        )

        adapter = binding.recyclerView.setupAdapter(R.layout.item_transfer) {
            val titleTextView = findView<AppCompatTextView>(R.id.titleTextView)
            onBind { view, _, item ->
                titleTextView.setText(item.titleRes)
                // The listener gets both the item and this fragment.
                view.setOnClickListener(TransferClickListener(item, this@MoneyTransferScreen))
            }
        }

        binding.toolbarTransfer.onLeftIconClickListener = {
            findNavController().popBackStack()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so stale
        // lists never reach a discarded adapter.
        viewModelLazy.transferTypes.observe(viewLifecycleOwner, stateObserver)
    }

    /**
     * Each emission replaces the adapter's whole item list, and the safe call skips it while no
     * adapter exists.
     */
    private val stateObserver = Observer<List<TransferType>> { data ->
        adapter?.items = data
    }

    /**
     * The base fragment gets the same view model instance that drives the list.
     */
    override fun createPresenter(): BaseViewModel {
        return viewModelLazy
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the old RecyclerView's adapter from outliving its view; the
        // next onViewCreated builds a fresh one.
        adapter = null
    }

}
