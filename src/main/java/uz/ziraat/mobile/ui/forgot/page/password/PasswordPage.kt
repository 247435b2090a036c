/*
 * A screen in the forgot-password flow where the user types a new password twice, ticks an offer
 * checkbox and submits both values to PasswordPageVM. The fragment must be a child of a parent
 * fragment that implements ForgotPageListener. Once the view exists, onViewCreated wires the click
 * handlers, text watchers and checkbox listener and observes two streams from the view model. A
 * success result shows an info dialog, and closing that dialog passes the result on to
 * PasswordDismissListener. An error result, or any navigationEvent emission, shows an error
 * dialog.
 */
package uz.ziraat.mobile.ui.forgot.page.password

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dialog.DialogFactory
import app.viewmodel.BaseViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import uz.ziraat.mobile.ui.forgot.ForgotPageListener
import forgotpassword2.BasePasswordFragment
import forgotpassword2.PasswordOfferCheckListener
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.PagePasswordBinding
import uz.ziraat.mobile.ui.forgot.OfferBottomSheetDialog

class PasswordPage : BasePasswordFragment(), View.OnClickListener {

    /**
     * Set in onAttach from the parent fragment and cleared in onDestroyView, so it is null before
     * attach and after the view is torn down.
     */
    @JvmField
    var listener: ForgotPageListener? = null
    /**
     * Valid only between view creation and destruction. The password getters below read it, so
     * they must not be called outside that window.
     */
    private val binding by viewBinding(PagePasswordBinding::bind)
    val viewModel: PasswordPageVM by viewModels()


    /**
     * A null text becomes "", so an empty field counts as empty in updateNextButtonState and in
     * the submit call.
     */
    private val newPassword: String
        get() = binding.newPass.text?.toString() ?: ""

    private val repeatedPassword: String
        get() = binding.repeatPass.text?.toString() ?: ""

    // "Next" is only enabled with both passwords filled in and the offer accepted.
    fun updateNextButtonState() {
        binding.actionNext.isEnabled =
            newPassword.isNotEmpty() && repeatedPassword.isNotEmpty() && binding.checkBoxPas.isChecked
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // Hosting the page directly in an activity leaves parentFragment null and fails this check
        // with an exception.
        if (parent !is ForgotPageListener) {
            throw IllegalArgumentException("Parent must be implement ForgotPageListener")
        }
        listener = parent
    }

    override fun onClick(v: View?) {
        // A null view matches no branch and the click is ignored.
        when (v?.id) {
            R.id.actionNext -> viewModel.next(newPassword, repeatedPassword)
            // The button's selected flag holds the visibility state: the first tap unmasks the
            // field and the second tap masks it again.
            R.id.showHide1 -> {
                binding.showHide1.isSelected = !binding.showHide1.isSelected
                // Without a transformation method the password is shown as plain text.
                binding.newPass.transformationMethod =
                    if (binding.showHide1.isSelected) null else PasswordTransformationMethod()
            }

            R.id.showHide2 -> {
                binding.showHide2.isSelected = !binding.showHide2.isSelected
                binding.repeatPass.transformationMethod =
                    if (binding.showHide2.isSelected) null else PasswordTransformationMethod()
            }
        }
    }

    /**
     * Hands the same view-model instance to the base class.
     */
    override fun createPresenter(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionNext.setOnClickListener(this)
        // Both observers are tied to the view lifecycle, so they stop delivering results once the
        // view is destroyed.
        viewModel.loadState.observe(viewLifecycleOwner, messageObserver)
        viewModel.navigationEvent.observe(viewLifecycleOwner, errorObserver)
        // The rules dialog is built on the first tap and reused on later taps.
        binding.instructions.setOnClickListener {
            dialog.show()
        }
        binding.showHide1.setOnClickListener(this)
        binding.showHide2.setOnClickListener(this)

        // The button state is re-checked after every edit, so clearing either field disables Next
        // at once.
        binding.newPass.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                updateNextButtonState()
            }
        })

        binding.repeatPass.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                updateNextButtonState()
            }
        })

        binding.checkBoxPas.setOnCheckedChangeListener(PasswordOfferCheckListener(this))
    }

    override fun onDestroyView() {
        listener = null
        super.onDestroyView()
    }


    private fun handleResourceState(resourceUI: Result<*>) {
        when (resourceUI) {
            is Result.Success<*> -> {
                // Success data must be a MessageDTO, or the cast throws a ClassCastException. A
                // null message shows an empty dialog.
                val msg = (resourceUI.data as MessageDTO).message ?: ""
                DialogFactory.createInfoDialog(
                    requireContext(),
                    msg,
                    { dialog: Dialog -> dialog.dismiss() },
                ).also { dialog ->
                    dialog.show()
                    // The listener is attached after show(). It fires when the dialog's button
                    // dismisses it and receives this fragment together with the success result.
                    dialog.setOnDismissListener(
                        forgotpassword2.PasswordDismissListener(
                            this,
                            resourceUI
                        )
                    )
                }
            }

            is Result.Error -> {
                // Uses the error's message and falls back to its localized message when that is
                // null.
                showMessageDialog(
                    this, getString(R.string.lbl_error),
                    resourceUI.error.message ?: resourceUI.error.localizedMessage
                )
            }

            else -> {}
        }
    }

    /**
     * Calls requireContext(), so the first access must happen while the fragment is attached.
     */
    private val dialog by lazy {
        DialogFactory.createPasswordRulesDialog(requireContext(), { dialog: Dialog -> dialog.dismiss() })
    }

    // Built lazily; nothing on this page shows it.
    private val profileBalloon by lazy {
        val context = requireContext()
        Balloon.Builder(context)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPosition(0.78f)
            .setWidth(140)
            .setCornerRadius(1f)
            .setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            .setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .setLifecycleOwner(viewLifecycleOwner)
            .setIsAttachedInDecor(false)
            .setTextResource(R.string.lbl_password_rule)
            .build()
    }
    /**
     * Result states other than Success and Error fall into the empty else branch and are ignored.
     */
    private val messageObserver = Observer<Result<*>> {
        handleResourceState(it)
    }
    /**
     * Ignores the emitted value and shows the same error string as both the title and the body.
     */
    private val errorObserver = Observer<Unit> {
        showMessageDialog(this, getString(R.string.lbl_error), getString(R.string.lbl_error))
    }

    /**
     * An offer callback whose selection handler does nothing.
     */
    class NoOpOfferListener : OfferBottomSheetDialog.Callback {
        override fun onOfferSelected(dialog: OfferBottomSheetDialog) = Unit
    }
}
