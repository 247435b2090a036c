/*
 * Shows a two-button dialog that places a phone call once call permission is granted, then closes
 * itself. Tapping OK asks callManager for call permission, and Cancel just dismisses. On a grant,
 * the callback writes a fixed value into the view model's dialogEvent. stateObserver, registered
 * in onViewCreated, then turns that value into an ACTION_CALL intent.
 */
package uz.ziraat.mobile.ui.main.page.call_center.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callcenter.hilt.BaseCallCenterDialog
import app.ui.dialog.UiHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import permission.PermissionCallback
import permission.PermissionRequester
import app.viewmodel.BaseViewModel
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.DialogCallCustomerCcBinding

class CallCenterDialog : BaseCallCenterDialog(R.layout.dialog_call_customer_cc), View.OnClickListener {
	
	/**
	 * createPresenter also returns this instance, so the base dialog and this class work with one
	 * shared view model.
	 */
	private val viewModelDelegate by viewModels<CallCenterDialogVM>()
	
	lateinit var callManager: PermissionRequester
	private val binding: DialogCallCustomerCcBinding by viewBinding(DialogCallCustomerCcBinding::bind)
	
	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.btnOk -> {
				callManager.requestCallPermission(v.context, object : CallPermissionCallback() {
					override fun granted() {
						viewModelDelegate.dialogEvent.setValue("700000000")
					}

					override fun denied() {}
				})
				
			}
			R.id.btnCancel -> {
				dismiss()
			}
			else -> {}
		}
	}
	
	override fun createPresenter(): BaseViewModel {
		return viewModelDelegate
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.btnOk.setOnClickListener(this)
		binding.btnCancel.setOnClickListener(this)
		dialog?.let {
			it.window?.let { window -> UiHelper.setWindowBackgroundColor(0, window) }
		}
		// Because the observer is bound to viewLifecycleOwner, startActivity and dismiss run only
		// while the dialog's view exists.
		viewModelDelegate.dialogEvent.observe(viewLifecycleOwner, stateObserver)
	}
	
	// The granted number is dialled and the dialog closes.
	private val stateObserver = Observer<String> {
		startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$it")))
		dismiss()
	}

	/** The call permission's answer: granted places the call, denied leaves the dialog open. */
	abstract class CallPermissionCallback : PermissionCallback {
		abstract fun granted()

		abstract fun denied()

		override fun onGranted() = granted()

		override fun onDenied() = denied()
	}
	
}
