/*
 * Displays a refill result screen. It observes the view model's message data through a dispatch
 * observer, loads a background image cropped to the screen size, and navigates up when the return
 * button is tapped. The view model is also handed to the base class as its presenter.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.refill.result

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.observers.DispatchObserver
import app.viewmodel.BaseViewModel
import app.fragments.refillresult.RefillResultScreenBase
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenRefillResultBinding

class RefillResultScreen : RefillResultScreenBase(R.layout.screen_refill_result), View.OnClickListener {

	private val viewModel: RefillResultScreenVM by viewModels()
	val binding: ScreenRefillResultBinding by viewBinding(ScreenRefillResultBinding::bind)

	/**
	 * Created once per fragment instance and reused by each view's subscription in onViewCreated.
	 */
	private val resultObserver = DispatchObserver(14, this)

	override fun onClick(view: View?) {
		if (view != null && view.id == R.id.buttonReturn) {
			Navigation.findNavController(view).navigateUp()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val imageLoader = view.context.imageLoader
		// Loads the background drawable scaled to the screen size and sets it on the root view
		val request = ImageRequest.Builder(view.context)
			.data(R.drawable.bg_new_light_silver)
			.target(object : Target {
				override fun onStart(placeholder: Drawable?) {
				}

				override fun onSuccess(result: Drawable) {
					// Only success replaces the background, so on start or error the view keeps
					// its layout background.
					view.background = result
				}

				override fun onError(error: Drawable?) {
				}
			})
			.lifecycle(viewLifecycleOwner)
			.transformations(
				CenterCropTransformation(
					resources.displayMetrics.widthPixels,
					resources.displayMetrics.heightPixels,
				)
			)
			.build()
		// The request runs asynchronously and is bound to the view lifecycle, so it does not
		// outlive the view.
		imageLoader.enqueue(request)

		// Observing with viewLifecycleOwner ends the subscription with the view, so a recreated
		// view does not add a second active observer.
		viewModel.messageDto.observe(viewLifecycleOwner, resultObserver)
		binding.buttonReturn.setOnClickListener(this)
		binding.doneToolbar.setOnRightIconClickListener {
		}
	}

	override fun createPresenter(): BaseViewModel {
		return viewModel
	}
}
