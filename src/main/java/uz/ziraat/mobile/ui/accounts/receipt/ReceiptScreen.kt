package uz.ziraat.mobile.ui.accounts.receipt

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.createInProcessDialog
import app.ext.saveBase64Pdf
import permission.PermissionRequester
import app.ui.receipt.HiltReceiptFragment
import app.ui.receipt.ReceiptScreenArgs
import java.io.File
import javax.inject.Inject
import uz.ziraat.mobile.BuildConfig
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenReceiptBinding
import uz.ziraat.mobile.ui.dialogs.success.AnimationDialog

@AndroidEntryPoint
class ReceiptScreen : HiltReceiptFragment(R.layout.screen_receipt), View.OnClickListener {

    @Inject
    lateinit var factory: PermissionRequester
    private val viewModelDelegate: ReceiptScreenVM by viewModels()
    private val binding: ScreenReceiptBinding by viewBinding(ScreenReceiptBinding::bind)
    private val fileObserver = Observer<File> {
        createPresenter().fileResult.observe(
            viewLifecycleOwner,
            savedFileResourceObserver
        )
    }

    /** "In process" while the file is saved; it goes when the save is done. */
    private var savingDialog: android.app.Dialog? = null

    private val savedFileResourceObserver = NavigationFragment.ResourceObserver<File> {
        hideLoader()
        savingDialog?.dismiss()
        AnimationDialog(
            requireContext(),
            AnimationDialog.Type.SUCCESS,
            null,
            {})
            .show()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val receipt = ReceiptScreenArgs.fromBundle(requireArguments())
            val fileBase = view.context.saveBase64Pdf(receipt.base64pdf)
            // Only a successfully written file is published; on null the file value keeps what it
            // had.
            fileBase?.let {
                createPresenter().file.value = it
            }
            receipt.toBundle().clear()

        }
        binding.actionSave.setOnClickListener(this)
        binding.actionShare.setOnClickListener(this)
        binding.buttonBack.setOnClickListener(this)

        // Bound to the view lifecycle, so the observers are removed with the view.
        createPresenter().file.observe(viewLifecycleOwner, fileObserver)
        createPresenter().fileResult.observe(viewLifecycleOwner, savedFileResourceObserver)

    }


    override fun createPresenter(): ReceiptScreenVM {
        return viewModelDelegate
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.actionSave -> {
                val dialog = createInProcessDialog().also { savingDialog = it }
                dialog.show()
                createPresenter().saveFile()
            }

            R.id.actionShare -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                // Stays null until a PDF has been saved.
                val uri =
                    createPresenter().file.value?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(
                                requireContext(),
                                BuildConfig.APPLICATION_ID + ".provider",
                                it
                            )
                        } else {
                            Uri.fromFile(it)
                        }
                    }
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the app picked in the chooser read the content URI; without it that app
                // cannot open the PDF.
                shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                shareIntent.type = "application/pdf"
                startActivity(Intent.createChooser(shareIntent, "Share.."))
            }

            R.id.buttonBack -> createPresenter().back()
        }
    }
}
