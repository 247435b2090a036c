/*
 * Runs a screen where the user changes their password by entering the current password, a new one
 * and a repeat. Each edit copies the field text into the view model and asks it to recompute
 * whether the submit button is enabled. On submit, the three values are encrypted with the app
 * cache's key and passed to changePasswordNew. The screen then reacts to the view model's
 * LiveData: changePasswordResult drives handleResource, and the other streams show an error
 * dialog, toggle the button or navigate. The password rules dialog opens on attach and can be
 * reopened from the instructions link or the toolbar, and Coil loads the screen background.
 */
package uz.ziraat.mobile.ui.change_password

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import app.changepassword.HiltChangePasswordFragment
import coil.imageLoader
import coil.request.ImageRequest
import crypto.Encryption
import app.dialog.DialogFactory
import image.CenterCropTransformation
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenChangePasswordUpdatedBinding

class ChangePasswordScreen : HiltChangePasswordFragment(R.layout.screen_change_password_updated), View.OnClickListener {

    /**
     * Returned by wrapInScrollView; this class never reassigns it, so it stays true.
     */
    private var backEnabled = true

    val binding by viewBinding(ScreenChangePasswordUpdatedBinding::bind)
    private val viewModel by viewModels<ChangePasswordScreenVM>()

    /**
     * Built lazily on first use because it needs a context. One instance is then reused by
     * onAttach, the instructions link and the toolbar, and its own button dismisses it.
     */
    private val dialog: Dialog by lazy {
        DialogFactory.createPasswordRulesDialog(requireContext()) {
            it.dismiss()
        }
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, before the view exists; requireContext already works here because
        // the fragment is attached.
        dialog.show()
    }

    override fun wrapInScrollView(): Boolean = backEnabled
    override fun createPresenter() = viewModel

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.actionNext -> {
                // Handle button click - encrypt passwords and proceed with password change
                try {
                    // All three values use the same cache key. If any encrypt call throws,
                    // passwordErrorEvent fires and changePasswordNew is never reached, so a
                    // partial set of values is never sent.
                    val currentPass = Encryption.encrypt(viewModel.currentPassInnerEncrypt, viewModel.appCache.getEncryptionKey())
                    val newPass = Encryption.encrypt(viewModel.newPasswordInnerEncrypt, viewModel.appCache.getEncryptionKey())
                    val repeatNewPass = Encryption.encrypt(viewModel.repeatNewPassInnerEncrypt, viewModel.appCache.getEncryptionKey())
                    viewModel.changePasswordNew(currentPass, newPass, repeatNewPass)
                } catch (e: Exception) {
                    viewModel.passwordErrorEvent.value = Unit
                }
            }
            R.id.showHide1 -> {
                // Selected means visible: a null transformation shows plain text, and
                // PasswordTransformationMethod masks it again. Resetting the selection to the
                // length keeps the cursor at the end after the swap; the next two cases follow the
                // same pattern.
                binding.showHide1.isSelected = !binding.showHide1.isSelected
                binding.currentPass.transformationMethod = if (binding.showHide1.isSelected) null else PasswordTransformationMethod()
                binding.currentPass.setSelection(binding.currentPass.length())
            }
            R.id.showHide2 -> {
                binding.showHide2.isSelected = !binding.showHide2.isSelected
                binding.newPass.transformationMethod = if (binding.showHide2.isSelected) null else PasswordTransformationMethod()
                binding.newPass.setSelection(binding.newPass.length())
            }
            R.id.showHide3 -> {
                binding.showHide3.isSelected = !binding.showHide3.isSelected
                binding.repeatPass.transformationMethod = if (binding.showHide3.isSelected) null else PasswordTransformationMethod()
                binding.repeatPass.setSelection(binding.repeatPass.length())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the button when the screen returns to the foreground, so it matches the
        // fields' current contents.
        viewModel.updateSubmitButtonState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Load background image
        val imageLoader = view.context.imageLoader
        // The drawable is decoded at a requested size of 2000 and center-cropped to the screen's
        // pixel size. Binding the request to viewLifecycleOwner cancels it once the view is
        // destroyed.
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(BackgroundTarget(view))
            .crossfade(true)
            .size(2000)
            .lifecycle(viewLifecycleOwner)
            .transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
            .build()
        imageLoader.enqueue(request)
        
        // Setup text watchers for password fields
        binding.currentPass.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // Stores the whole current text, not the delta, so the view model always holds the
                // complete field value.
                viewModel.currentPassInnerEncrypt = s.toString()
                viewModel.updateSubmitButtonState()
            }
        })
        
        binding.newPass.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                viewModel.newPasswordInnerEncrypt = s.toString()
                viewModel.updateSubmitButtonState()
            }
        })
        
        binding.repeatPass.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                viewModel.repeatNewPassInnerEncrypt = s.toString()
                viewModel.updateSubmitButtonState()
            }
        })
        
        // The form counts as valid once the user ticks the password rules box; only a user click
        // reaches the view model.
        binding.checkBoxPas.setOnClickListener {
            // A new listener is made on each click and called at once with the state after the
            // click toggled it: ticking passes true, unticking passes false.
            val switchListener = CompoundButton.OnCheckedChangeListener { switch, _checked ->
                viewModel.isFormValid = _checked
                viewModel.updateSubmitButtonState()
            }
            switchListener.onCheckedChanged(binding.checkBoxPas, binding.checkBoxPas.isChecked)
        }
        
        // The submit button and the three eye toggles all go to onClick, which switches on the
        // view id.
        binding.actionNext.setOnClickListener(this)
        
        binding.showHide1.setOnClickListener(this)
        binding.showHide2.setOnClickListener(this)
        binding.showHide3.setOnClickListener(this)
        
        // Reopens the same rules dialog instance.
        binding.passInstructions.setOnClickListener {
            dialog.show()
        }
        
        binding.toolbarPassword.apply {
            setOnLeftIconClickListener {
                findNavController().popBackStack()
            }
            setOnRightIconClickListener {
                dialog.show()
            }
        }
        
        viewModel.apply {
            // Every posted result, including Loading, goes through handleResource.
            changePasswordResult.observe(viewLifecycleOwner) { result ->
                handleResource(result)
            }
            
            // Each event builds and shows a fresh generic error dialog; earlier ones are not
            // reused.
            passwordErrorEvent.observe(viewLifecycleOwner) {
                DialogFactory.createInfoDialog(
                    requireContext(),
                    getString(R.string.lbl_error)
                ) { dialogInterface ->
                    dialogInterface.dismiss()
                }.show()
            }
            
            // handleResource also writes isEnabled, so whichever of the two runs last decides the
            // button state.
            submitButtonEnabled.observe(viewLifecycleOwner) { enabled ->
                binding.actionNext.isEnabled = enabled
            }
            
            // A null directions value is ignored.
            navigationEvent.observe(viewLifecycleOwner) { directions ->
                directions?.let {
                    findNavController().navigate(it)
                }
            }
        }
    }

    fun handleResource(resourceUI: Result<*>) {
        // The button is disabled only while Loading; Success or Error re-enables it.
        binding.actionNext.isEnabled = resourceUI !is Result.Loading
        
        when (resourceUI) {
            is Result.Success<*> -> {
                handleSuccess(resourceUI) {
                    // Casts the payload to MessageDTO and shows an empty text when message is
                    // null. The dismiss listener is attached after show, but it still pops the
                    // screen whenever the dialog closes, by its button or otherwise.
                    val dialog = DialogFactory.createInfoDialog(
                        requireContext(),
                        (it.data as MessageDTO).message ?: ""
                    ) { dialogInterface ->
                        dialogInterface.dismiss()
                    }
                    dialog.show()
                    dialog.setOnDismissListener {
                        findNavController().popBackStack()
                    }
                }
            }
            is Result.Error -> {
                // Errors are passed to the base fragment's global handler.
                handleError(resourceUI)
            }
            else -> {}
        }
    }

    // The success callback runs with the result; an error goes through the screen's global handling.
    private fun <T> handleSuccess(result: Result.Success<T>, block: (Result.Success<T>) -> Unit) = block(result)

    /**
     * Delegates to the inherited onGlobalError.
     */
    private fun handleError(result: Result.Error) = onGlobalError(result)

    /**
     * Only onSuccess changes the view; when the load starts or fails, the existing background
     * stays as it is.
     */
    private class BackgroundTarget(private val view: View) : coil.target.Target {
        override fun onStart(placeholder: android.graphics.drawable.Drawable?) {
            // No-op
        }

        override fun onSuccess(result: android.graphics.drawable.Drawable) {
            view.background = result
        }

        override fun onError(error: android.graphics.drawable.Drawable?) {
            // No-op
        }
    }
}
