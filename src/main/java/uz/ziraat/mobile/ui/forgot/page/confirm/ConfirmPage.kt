/*
 * Fragment page where the user enters the SMS code during password recovery. It sends the code to
 * ConfirmPageVM when the next button is tapped or when smsLiveData fills it in. It draws the view
 * model's countdown on a circular progress bar. Results go up to the parent fragment through
 * ForgotPageListener.
 */
package uz.ziraat.mobile.ui.forgot.page.confirm

import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.confirm.ConfirmPageFragmentBase
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.PageConfirmBinding
import uz.ziraat.mobile.ui.forgot.ForgotPageListener
import app.viewmodel.BaseViewModel

class ConfirmPage : ConfirmPageFragmentBase(), View.OnClickListener {
    val binding by viewBinding(PageConfirmBinding::bind)

    var listener: ForgotPageListener? = null

    val viewModel: ConfirmPageVM by viewModels()

    /**
     * The parent fragment must implement ForgotPageListener. Any other parent, or no parent at
     * all, makes attaching throw, so this page only works inside such a parent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        if (parentFragment !is ForgotPageListener) {
            throw IllegalArgumentException("Parent must be implement ForgotPageListener")
        }
        listener = parentFragment
    }

    override fun createPresenter(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionNext.setOnClickListener(this)
        binding.eyeAction.setOnClickListener(this)
        // Max and start value are both 60, so the bar starts full and each timer value shrinks it;
        // for example, a value of 30 fills half the bar.
        binding.circularProgressBar.progress = 60F
        binding.circularProgressBar.progressMax = 60f
        viewModel.timerLiveData.observe(viewLifecycleOwner, timerObserver)
        viewModel.resultLiveData.observe(viewLifecycleOwner, resultObserver)
        viewModel.resendLiveData.observe(viewLifecycleOwner, resendObserver)
        viewModel.smsLiveData.observe(viewLifecycleOwner, smsObserver)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // A null field text is sent as an empty code.
            R.id.actionNext -> viewModel.confirm(binding.inputSmsCode.text?.toString() ?: String())
            R.id.eyeAction -> {
                binding.eyeAction.isSelected = binding.eyeAction.isSelected.not()
                // Selected means visible: the transformation is removed to show the digits,
                // otherwise the code is masked again. The cursor is then put back at the end of
                // the text.
                binding.inputSmsCode.transformationMethod = if (binding.eyeAction.isSelected) null else PasswordTransformationMethod()
                binding.inputSmsCode.setSelection(binding.inputSmsCode.length())
            }
        }
    }

    private val timerObserver = Observer<Long> { binding.circularProgressBar.progress = it.toFloat() }
    private val resultObserver = Observer<Result<MessageDTO>> {
        // On success the parent gets the MessageDTO. An error shows its message, or an empty
        // string when it has none. Loading shows nothing here.
        if (it is Result.Success) listener?.onMessage(it.data)
        if (it is Result.Error) listener?.showMessage(it.error.message.orEmpty())
    }
    private val resendObserver = Observer<Result<Any>> {
        // Only a successful resend shows a notice; loading and errors are not shown by this
        // observer.
        if (it is Result.Success) listener?.showMessage(getString(R.string.dialogs_sms_sent))
    }
    /**
     * A code arriving from smsLiveData fills the field, clears any error and is submitted at once,
     * so the user does not need to tap next.
     */
    private val smsObserver = Observer<String> {
        binding.inputSmsCode.setText(it)
        binding.inputSmsCode.error = null
        binding.inputSmsCode.clearFocus()
        viewModel.confirm(it)
    }

    override fun onDestroyView() {
        // Cleared with the view, so results that arrive after this point reach no parent until
        // onAttach sets the listener again.
        listener = null
        super.onDestroyView()
    }
}
