/*
 * Shows the SMS code confirmation step of a transfer. The typed code is copied into the view
 * model's confirmCode, and the next button starts transferConfirm. In onViewCreated the page
 * observes the view model's code, SMS, elapsed-time, confirm-state and operation-check streams
 * with the view lifecycle, so the observers stay bound only while the view exists. The page must
 * sit two fragment levels below a TransferScreen, and it hooks that screen's toolbar left icon.
 * Parcelable support holds no state.
 */
package uz.ziraat.mobile.ui.transfer.page.confirm

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import transferresult.TransferResultFragment
import app.transfer.result.TransferResultObserver
import app.ui.ClickDispatcher2
import app.ui.depositproductinfo.ObserverDispatcher
import app.observers.DispatchObserver
import app.observers.FragmentObserver
import app.observers.ScreenObserver
import app.ext.addBackPressCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.PageSmsConfirmationBinding
import uz.ziraat.mobile.ui.transfer.TransferScreen

class ConfirmPage() : TransferResultFragment(R.layout.page_sms_confirmation), View.OnClickListener,
    Parcelable {

    /**
     * viewModels() scopes this instance to the fragment, and createPresenter returns this same
     * object, so the base class and the page share one view model.
     */
    val viewModel: ConfirmPageVM by viewModels()

    override fun createPresenter(): ConfirmPageVM = viewModel

    val binding by viewBinding(PageSmsConfirmationBinding::bind)
    private val elapsedTimeObserver = ObserverDispatcher(25, this)
    private val smsObserver = ScreenObserver(26, this)
    private val confirmCodeObserver = FragmentObserver<String>(28, this)
    private val operationCheckObserver = DispatchObserver(28, this)
    private val confirmStateObserver = TransferResultObserver(this, 0)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The grandparent fragment must be the TransferScreen
        require(parentFragment?.parentFragment is TransferScreen) { "Parent must be implement TransfersPageListener" }
        parentFragment?.parentFragment as TransferScreen
    }

    /**
     * The parcel is ignored, so a page built from a parcel starts empty, which matches
     * writeToParcel writing nothing.
     */
    constructor(parcel: Parcel) : this()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> requireActivity().findNavController(R.id.navHostFragment).navigateUp()
            R.id.next_btn -> viewModel.transferConfirm()
            R.id.eyeAction -> {
                // A selected eye shows the code as plain text, because the transformation is null.
                // An unselected eye masks it with PasswordTransformationMethod.
                binding.eyeAction.isSelected = !binding.eyeAction.isSelected
                binding.smsCode.transformationMethod =
                    if (!binding.eyeAction.isSelected) PasswordTransformationMethod() else null
                // Moves the caret back to the end after the display mode changes.
                binding.smsCode.setSelection(binding.smsCode.length())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.circularProgressBar2.progressMax = 60f

        binding.smsCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null or empty text is stored as "", so this watcher never passes null into
                // confirmCode.
                viewModel.confirmCode.value = if (binding.smsCode.text.isNullOrEmpty()) "" else
                    binding.smsCode.text.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // The type check guards the cast. If TransferScreen's binding or toolbar is null, the safe
        // calls skip the wiring.
        if (parentFragment?.parentFragment is TransferScreen) {
            (parentFragment?.parentFragment as TransferScreen).binding?.toolbarTransfer?.setOnLeftIconClickListener(ClickDispatcher2(19, this))
        }
        with(viewModel) {
            confirmCode.observe(viewLifecycleOwner, confirmCodeObserver)
            smsLiveData.observe(viewLifecycleOwner, smsObserver)
            elapsedTime.observe(viewLifecycleOwner, elapsedTimeObserver)
            confirmState.observe(viewLifecycleOwner, confirmStateObserver)
            operationCheckData.observe(viewLifecycleOwner, operationCheckObserver)
            // One listener serves the back, next and eye buttons, and onClick tells them apart by
            // view id.
            binding.backBtn.setOnClickListener(this@ConfirmPage)
            binding.nextBtn.setOnClickListener(this@ConfirmPage)
            binding.eyeAction.setOnClickListener(this@ConfirmPage)
        }
        addBackPressCallback(false) { }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfirmPage> {
            override fun createFromParcel(parcel: Parcel): ConfirmPage {
                return ConfirmPage(parcel)
            }

            override fun newArray(size: Int): Array<ConfirmPage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
