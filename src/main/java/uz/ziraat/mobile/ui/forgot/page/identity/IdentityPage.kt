/*
 * Collects a pinfl, phone code, phone number and captcha answer, shows a captcha image, and hands
 * the entries to IdentityPageVM. The view model's two LiveData streams drive the screen: captcha
 * results paint the image, and a Success from next tells the parent fragment, which must implement
 * ForgotPageListener, to finish. Input masks move focus to the next field once one is complete.
 */
package uz.ziraat.mobile.ui.forgot.page.identity

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.identity.hilt.BaseIdentityFragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.PageIdentityBinding
import uz.ziraat.mobile.ui.forgot.ForgotPageListener
import uz.ziraat.mobile.ui.login.model.Captcha
import app.viewmodel.BaseViewModel

class IdentityPage : BaseIdentityFragment(), View.OnClickListener {
    val binding: PageIdentityBinding by viewBinding(PageIdentityBinding::bind)
    private val viewModel: IdentityPageVM by viewModels()
    var listener: ForgotPageListener? = null

    /**
     * Decodes the Base64 text of a successful captcha into bytes and lets Glide cross-fade it into
     * the image view; errors show a toast, and Loading is ignored, so the previous image stays
     * until a new one arrives.
     */
    private val captchaObserver = Observer<Result<Captcha>> { result ->
        when (result) {
            is Result.Success -> Glide.with(this)
                .load(Base64.decode(result.data.captchaImg, Base64.DEFAULT))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageCaptcha)
            is Result.Error -> Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    /**
     * Only a Success advances the flow, passing four empty strings to the parent listener; the
     * safe call skips this once the listener has been cleared on detach.
     */
    private val resultObserver = Observer<Result<*>> { result ->
        when (result) {
            is Result.Success -> listener?.finish("", "", "", "")
            is Result.Error -> Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // Throws IllegalArgumentException when the host is not a ForgotPageListener, so this page
        // can only be nested in such a fragment.
        require(parent is ForgotPageListener) { "Parent must be implement ForgotPageListener" }
        listener = parent
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonRefresh -> {
                viewModel.loadCaptcha()
            }
            R.id.actionNext -> {
                // A null field becomes an empty string, and no field is checked here, so next is
                // called even when everything is blank.
                val pinfl = binding.inputPinfl.text?.toString() ?: ""
                val phone = binding.inputPhone.text?.toString() ?: ""
                // Strips the mask punctuation, so "(90)123-45-67" becomes "901234567".
                val phoneNumber = phone.filter { it.isDigit() }
                val phoneCode = binding.inputPhoneCode.text?.toString() ?: ""
                // Drops the plus sign, so "+12" becomes "12"; the view model puts these digits in
                // front of the phone digits.
                val phoneCodeInt = phoneCode.filter { it.isDigit() }
                val securityCode = binding.inputSecurityCode.text?.toString() ?: ""
                viewModel.next(phoneCodeInt, phoneNumber, securityCode, pinfl)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionNext.setOnClickListener(this)
        binding.buttonRefresh.setOnClickListener(this)
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again when it is recreated.
        viewModel.captchaLiveData.observe(viewLifecycleOwner, captchaObserver)
        viewModel.resultLiveEvent.observe(viewLifecycleOwner, resultObserver)
        /// ///////////////////////////////////////////////////////////////////////////////////////
        /// //////////////////////// pinfl field format & listener  ///////////////////////////////
        /// ///////////////////////////////////////////////////////////////////////////////////////
        binding.inputPinfl.run {
            addTextChangedListener(
                MaskedTextChangedListener(
                    "[______________________________]",
                    this,
                    object : MaskedTextChangedListener.ValueListener {
                        override fun onTextChanged(
                            extractedValue: String,
                            formattedValue: String,
                            completed: Boolean
                        ) {
                            // completed is true only when every mandatory slot of the mask is
                            // filled, so focus moves on just once the whole value is entered.
                            if (completed) {
                                binding.inputPhone.requestFocus()
                            }
                        }
                    }
                )
            )
        }
        // /////////////////////////////////////////////////////////////////////////////////////////
        // /////////////////////// phone field format & listener  //////////////////////////////////
        // /////////////////////////////////////////////////////////////////////////////////////////
        binding.inputPhone.run {
            addTextChangedListener(
                MaskedTextChangedListener("([00])[000]-[00]-[00]", this, object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(extractedValue: String, formattedValue: String, completed: Boolean) {
                        if (completed) {
                            binding.inputSecurityCode.requestFocus()
                        }
                    }
                })
            )
        }
        // /////////////////////////////////////////////////////////////////////////////////////////
        // //////////////////////// phone code field ////////////////////////////////////////
        // /////////////////////////////////////////////////////////////////////////////////////////
        binding.inputPhoneCode.run {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            // The key listener accepts only the characters 9, 8 and +, even though the input type
            // is numeric.
            val keyListener = DigitsKeyListener.getInstance("998+")
            setKeyListener(keyListener)
        }
    }

    override fun onDetach() {
        // Cleared before the base detach, so a detached page no longer holds its parent fragment.
        listener = null
        super.onDetach()
    }

    /**
     * Hands the base fragment this page's view model.
     */
    override fun createPresenter(): BaseViewModel {
        return viewModel
    }

}
