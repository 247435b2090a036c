/*
 * Drives a transaction-filter screen. It paints a full-screen background image, sends the
 * date-field taps and the toolbar back tap to ScreenFilteringVM, and handles the transaction-type
 * choice itself. For the type, a bottom sheet writes the picked option's label into the
 * transactionType field. The only state kept here is the binding, the view model and a date
 * formatter.
 */
package uz.ziraat.mobile.ui.accounts.filter

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import ui.handlers.HiltFragment
import app.viewmodel.BaseViewModel
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenFilteringBinding
import java.text.SimpleDateFormat
import java.util.Locale

class ScreenFiltering : HiltFragment(R.layout.screen_filtering), View.OnClickListener {

    /**
     * Scoped to this fragment by viewModels(); createPresenter hands this same instance to
     * HiltFragment.
     */
    private val viewModel: ScreenFilteringVM by viewModels()
    val binding: ScreenFilteringBinding by viewBinding(ScreenFilteringBinding::bind)
    /**
     * Day/month/year pattern with Locale.US, so the digits stay ASCII whatever the device locale
     * is.
     */
    var dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    override fun createPresenter(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the screen background, transformed to the display size
        view.context.imageLoader.enqueue(
            ImageRequest
                .Builder(view.context)
                .data(R.drawable.bg_new_light_silver)
                .target(BackgroundImageTarget(view))
                .lifecycle(viewLifecycleOwner)
                .transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels
                    )
                )
                .build()
        )

        // The transaction type is routed to this fragment's onClick, while the other controls
        // forward straight to the view model and pass the fragment along.
        binding.transactionType.setOnClickListener(this)
        binding.toolbar.setOnLeftIconClickListener {
            viewModel.onBack(this@ScreenFiltering)
        }
        binding.dateStart.setOnClickListener {
            viewModel.getStartCalendar(this@ScreenFiltering)
        }
        binding.dateEnd.setOnClickListener {
            viewModel.getEndCalendar(this@ScreenFiltering)
        }
    }

    /**
     * Coil target that only assigns the loaded drawable as the view's background; start and error
     * are ignored, so on failure the view keeps its existing background.
     */
    class BackgroundImageTarget(private val view: View) : Target {
        override fun onStart(placeholder: Drawable?) = Unit
        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onError(error: Drawable?) = Unit
    }

    override fun onClick(v: View?) {
        // Only transaction_type is handled; a null view or any other id does nothing.
        when (v?.id) {
            R.id.transaction_type -> {
                // A fresh dialog and layout are built on each tap.
                val bottomSheetDialog = BottomSheetDialog(requireContext())
                val bottomSheetView = LayoutInflater.from(requireContext()).inflate(
                    R.layout.bottomsheet_transaction_type,
                    null,
                    false,
                )
                val allButton = bottomSheetView.findViewById<TextView>(R.id.all)
                val deposits = bottomSheetView.findViewById<TextView>(R.id.deposits)
                val excluded = bottomSheetView.findViewById<TextView>(R.id.excluded)

                // Each option copies its own label text into the field, so the field holds display
                // text rather than an id.
                allButton.setOnClickListener {
                    binding.transactionType.text = allButton.text
                    bottomSheetDialog.dismiss()
                }
                deposits.setOnClickListener {
                    binding.transactionType.text = deposits.text
                    bottomSheetDialog.dismiss()
                }
                excluded.setOnClickListener {
                    binding.transactionType.text = excluded.text
                    bottomSheetDialog.dismiss()
                }

                // With cancelable off, back press and outside taps do not close the sheet, so
                // picking one of the three options is the only way out.
                bottomSheetDialog.setCancelable(false)
                bottomSheetDialog.setContentView(bottomSheetView)
                bottomSheetDialog.show()
            }
        }
    }
}
