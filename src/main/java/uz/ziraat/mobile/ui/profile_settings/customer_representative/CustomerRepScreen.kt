/*
 * Shows the customer representative screen. It looks up the layout's views, throws if any is
 * missing, keeps five of them in a PlaceholderBinding, loads a background image with Coil and
 * makes the toolbar's left icon navigate back. The binding is set in onViewCreated and cleared in
 * onDestroyView, so it is non-null only while the view exists. The ViewModel reaches the base
 * class through createPresenter.
 */
package uz.ziraat.mobile.ui.profile_settings.customer_representative

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.viewmodel.BaseViewModel
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import ui.binding.PlaceholderBinding
import uz.ziraat.core.view.richtv.TextViewDrawable
import uz.ziraat.core.view.toolbar.SampleToolbar
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment

class CustomerRepScreen : NavigationFragment(R.layout.screen_customer_representative) {

    private var binding: PlaceholderBinding? = null
    private val viewModelLazy by viewModels<CustomerRepVM>()
    companion object {

        private const val DEFAULT_INDEX = 0
    }

    /**
     * Supplies the fragment-scoped CustomerRepVM to NavigationFragment; viewModels returns the
     * same instance when the view is recreated.
     */
    override fun createPresenter(): BaseViewModel = viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val address = view.findViewById<TextViewDrawable>(R.id.address)
        val bg = view.findViewById<ImageView>(R.id.bg)
        val email = view.findViewById<TextViewDrawable>(R.id.email)
        val line = view.findViewById<View>(R.id.line)
        val line2 = view.findViewById<View>(R.id.line2)
        val line3 = view.findViewById<View>(R.id.line3)
        val number = view.findViewById<TextViewDrawable>(R.id.phone_number)
        val repName = view.findViewById<TextView>(R.id.rep_name)
        val toolbar = view.findViewById<SampleToolbar>(R.id.toolbar_customer)

        // Every view of the layout is required; report the first one missing
        val missingId = when {
            address == null -> R.id.address
            bg == null -> R.id.bg
            email == null -> R.id.email
            line == null -> R.id.line
            line2 == null -> R.id.line2
            line3 == null -> R.id.line3
            number == null -> R.id.phone_number
            repName == null -> R.id.rep_name
            toolbar == null -> R.id.toolbar_customer
            else -> null
        }
        // Throwing here stops before PlaceholderBinding gets a null, and getResourceName puts a
        // readable name of the form package:id/email in the message.
        if (missingId != null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // bg, line, line3 and repName are checked above but not kept; only address, number, line2,
        // email and toolbar go into the binding, in that argument order.
        binding = PlaceholderBinding(
            address,
            number,
            line2,
            email,
            toolbar
        )

        // The image is center-cropped to the screen's pixel size, for example 1080 by 2400, and
        // set as the root view's background. Tying the request to viewLifecycleOwner cancels it
        // when the view is destroyed, so onSuccess does not touch a view that is gone.
        val imageLoader = view.context.imageLoader
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) = Unit
                override fun onSuccess(result: Drawable) {
                    view.background = result
                }

                // Start and error are ignored, so after a failed load the layout's own background
                // stays.
                override fun onError(error: Drawable?) = Unit
            })
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
            )
            .build()
        imageLoader.enqueue(request)

        (binding?.extraView as? SampleToolbar)?.setOnLeftIconClickListener{
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here keeps the fragment from holding views after they are
        // destroyed; the next onViewCreated builds a new binding.
        binding = null
    }
}
