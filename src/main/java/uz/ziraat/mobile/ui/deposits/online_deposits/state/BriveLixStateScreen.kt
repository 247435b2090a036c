/*
 * Shows the closing screen of an online deposit opening. It paints a full-screen, centre-cropped
 * background, shows the message text from the view model, and sends the user back to the deposit
 * list from either the toolbar icon or the return button. The message observer is tied to the view
 * lifecycle, so it stops when the view is destroyed.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.state

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.deposit.online.HiltDepositFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenBriveLixStateBinding
import app.viewmodel.BaseViewModel

class BriveLixStateScreen : HiltDepositFragment(R.layout.screen_online_deposit_state) {

	private val viewModelDelegate: BriveLixStateScreenVM by viewModels()
	/**
	 * The base class gets the same view-model instance that viewModels() creates, so both share
	 * its state.
	 */
	override fun createPresenter(): BaseViewModel = viewModelDelegate

	val binding by viewBinding(ScreenBriveLixStateBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val loader = view.context.imageLoader

		// Loads the background drawable scaled to the full screen size
		val request = ImageRequest.Builder(view.context).apply {
			data(R.drawable.bg_new_light_silver)
			target(BackgroundTarget(view))
			// Tying the request to the view lifecycle holds or cancels the load along with the
			// view.
			lifecycle(viewLifecycleOwner)
			transformations(
				CenterCropTransformation(
					resources.displayMetrics.widthPixels,
					resources.displayMetrics.heightPixels
				)
			)
		}.build()

		loader.enqueue(request)

		viewModelDelegate.messageDto.observe(viewLifecycleOwner, clickHandler)
		binding.doneToolbar.setOnRightIconClickListener { dismissDepositProcess() }
		binding.btnReturnToList.setOnClickListener { dismissDepositProcess() }
	}

	private class BackgroundTarget(private val view: View) : Target {

		override fun onSuccess(result: Drawable) {
			view.background = result
		}
	}

	private val clickHandler = Observer<MessageDTO?> {
		// A null DTO sets the text to null, which clears the label.
		binding.textMessage.text = it?.message
	}

	/** Leaves the finished opening for the list of online deposits. */
	private fun dismissDepositProcess() {
		// Passing false keeps briveLixScreen on the stack, so only the destinations above it are
		// popped.
		navController.popBackStack(R.id.briveLixScreen, false)
	}

}
