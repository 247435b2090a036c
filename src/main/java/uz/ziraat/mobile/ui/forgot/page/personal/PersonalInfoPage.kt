/*
 * Collects a card number and expiry for password recovery and passes the server's reply to the
 * parent fragment. Tapping next locks the form and hands digit-only values to
 * PersonalInfoScreenVM. Its loadState drives unlocking and, on success, a MessageDTO goes to the
 * ForgotPageListener taken from the parent in onAttach. Input masks format both fields, and
 * bindView builds the binding by hand.
 */
package uz.ziraat.mobile.ui.forgot.page.personal

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ext.ViewUtils
import app.viewmodel.BaseViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import uz.ziraat.mobile.databinding.PagePersonalInfoBinding
import uz.ziraat.mobile.ui.forgot.ForgotPageListener
import com.redmadrobot.inputmask.MaskedTextChangedListener
import personalinfo.BasePersonalInfoFragment
import androidx.viewbinding.ViewBindings
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R

@AndroidEntryPoint
class PersonalInfoPage : BasePersonalInfoFragment(), View.OnClickListener {

    /**
     * Hands the base fragment the same view model instance that onClick and onViewCreated use.
     */
    override fun createPresenter(): BaseViewModel = viewModelLazy

    private val viewModelLazy by viewModels<PersonalInfoScreenVM>()
    val binding: PagePersonalInfoBinding by viewBinding(::bindView)
    /**
     * Registered against viewLifecycleOwner in onViewCreated, so it stops receiving updates once
     * the view is destroyed.
     */
    private val viewModelObserver = Observer<Result<*>> { result ->
        // Re-enables the form once the request is no longer loading
        if (result !is Result.Loading) {
            binding.progressTime.visibility = View.GONE
            binding.actionNext.isEnabled = true
        }
        // Success data is cast to MessageDTO without a check, so the use case is expected to
        // return that type.
        if (result is Result.Success) listener?.onMessage(result.data as MessageDTO)
    }
    var listener: ForgotPageListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement ForgotPageListener, and any other parent makes
        // attaching fail with IllegalArgumentException.
        listener = when (parentFragment is ForgotPageListener) {
            true -> parentFragment as ForgotPageListener
            else -> throw IllegalArgumentException("Parent must be implement ForgotPageListener")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.actionNext -> {
                with(binding) {
                    ViewUtils.show(progressTime)
                    actionNext.isEnabled = false
                    // The masks insert dashes and a slash, so both values are reduced to digits;
                    // for example card text 8600-1234-5678-9012 becomes 8600123456789012.
                    viewModelLazy.next(
                        cardValue = inputCard.text?.toString().orEmpty().filter { it.isDigit() },
                        expiryValue = inputDate.text?.toString().orEmpty().filter { it.isDigit() }.let {
                            // A full four-digit expiry has its two halves swapped, so 12/25 is
                            // sent as 2512, while any shorter input is sent unchanged.
                            if (it.length == 4) {
                                it.takeLast(2) + it.take(2)
                            } else it
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionNext.setOnClickListener(this)
        viewModelLazy.loadState.observe(viewLifecycleOwner, viewModelObserver)
        with(binding) {
            // The mask accepts four groups of four digits and inserts the dashes itself; when the
            // user clears the field it requests focus again.
            inputCard.addTextChangedListener(MaskedTextChangedListener("[0000]-[0000]-[0000]-[0000]", inputCard, object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(extractedValue: String, formattedValue: String, complete: Boolean) {
                    if (extractedValue.isEmpty()) binding.inputCard.requestFocus()
                }
            }))
            // Same approach for the expiry: two digits, a fixed slash, then two digits.
            inputDate.addTextChangedListener(MaskedTextChangedListener("[00]{/}[00]", inputDate, object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(extractedValue: String, formattedValue: String, complete: Boolean) {
                    if (extractedValue.isEmpty()) binding.inputDate.requestFocus()
                }
            }))
        }
    }

    override fun onDestroyView() {
        // Drops the parent reference before the view is torn down; onAttach sets it again on the
        // next attach.
        listener = null
        super.onDestroyView()
    }

    /**
     * Looks up each required view in turn, advancing missingId before each lookup so the thrown
     * exception names the first view not found. For example, if inputDate is absent the message
     * reports the resource name of inputDate.
     */
    private fun bindView(fragment: Fragment): PagePersonalInfoBinding {
        val view = fragment.requireView()
        var missingId = R.id.actionNext
        val actionNext = ViewBindings.findChildViewById<View>(view, R.id.actionNext) as AppCompatButton?
        if (actionNext != null) {
            missingId = R.id.inputCard
            val inputCard = ViewBindings.findChildViewById<View>(view, R.id.inputCard) as AppCompatEditText?
            if (inputCard != null) {
                missingId = R.id.inputDate
                val inputDate = ViewBindings.findChildViewById<View>(view, R.id.inputDate) as AppCompatEditText?
                if (inputDate != null) {
                    missingId = R.id.progress_time
                    val progressTime = ViewBindings.findChildViewById<View>(view, R.id.progress_time) as ProgressBar?
                    if (progressTime != null) {
                        // The root view must be a LinearLayoutCompat
                        view as LinearLayoutCompat
                        return PagePersonalInfoBinding(actionNext, inputCard, inputDate, progressTime)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
