/*
 * Collects a title for a new favourite and reports the save through one reusable animation dialog.
 * Tapping Add sends the typed text to favouriteAdd on AddToFavouritesDialogVM, and Cancel just
 * dismisses. That view model's addResult LiveData drives favouriteAddObserver. The observer shows
 * the animation dialog and switches it between loading, success and error. On success it passes
 * the view model a callback for when that dialog is dismissed.
 */
package uz.ziraat.mobile.ui.favorites.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.favourites.BaseAddToFavouritesDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.dialog.UiHelper
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.DialogAddToFavouritesBinding
import uz.ziraat.mobile.ui.dialogs.success.AnimationDialog
import uz.ziraat.mobile.ui.dialogs.success.AnimationDialog.Type
import app.viewmodel.BaseViewModel

class AddToFavouritesDialog : BaseAddToFavouritesDialog(R.layout.dialog_add_to_favourites),
    View.OnClickListener {

    private val viewModel: AddToFavouritesDialogVM by viewModels()
    private val binding: DialogAddToFavouritesBinding by viewBinding(DialogAddToFavouritesBinding::bind)

    private var animationDialog: AnimationDialog? = null

    /**
     * Reuses the first AnimationDialog for every later result, so updates land on one dialog
     * instead of stacking new ones.
     */
    val favouriteAddObserver = Observer<Result<Any>> { resourceUI ->
        val dialog =
            this.animationDialog ?: AnimationDialog(requireContext(), Type.LOADING, null, null)

        if (!dialog.isShowing) dialog.show()
        this.animationDialog = dialog
        when (resourceUI) {
            is Result.Success -> dialog.update(Type.SUCCESS, null) { this.viewModel.onSuccessDismissed() }
            is Result.Loading -> dialog.update(Type.LOADING, null, null)
            is Result.Error -> dialog.update(Type.ERROR, null, null)
        }
        // Add stays disabled while a save is in progress and turns back on after a success or an
        // error, blocking duplicate submits.
        binding.actionAdd.isEnabled = resourceUI !is Result.Loading


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.actionAdd -> {
                // A null text becomes an empty name, and no length or blank check happens here.
                val name = binding.titleInput.text?.toString() ?: ""
                viewModel.favouriteAdd(name)
            }

            R.id.actionCancel -> {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionAdd.setOnClickListener(this)
        binding.actionCancel.setOnClickListener(this)
        dialog?.window?.let {
            UiHelper.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
        binding.titleInput.imeOptions = EditorInfo.IME_ACTION_DONE
        // Bound to viewLifecycleOwner, so the observer stops when the dialog's view is destroyed.
        viewModel.addResult.observe(viewLifecycleOwner, favouriteAddObserver)
    }


    override fun createPresenter(): BaseViewModel {
        return viewModel
    }
}
