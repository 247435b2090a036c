/*
 * Shows the result screen of an automatic operation. It binds the close button, the return-to-list
 * button and the toolbar, and loads a center-cropped background image. Both buttons and the back
 * press call createHistory. Navigation then happens only when paymentCheckData emits, through an
 * observer that calls navigateToForceOrHistoryScreen. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package uz.ziraat.mobile.ui.automatic_payments.state

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.viewmodel.BaseViewModel
import calrevan.AutomaticOperationStateBaseFragment
import coil.imageLoader
import coil.request.ImageRequest
import image.CenterCropTransformation
import uz.ziraat.core.view.toolbar.SampleToolbar
import uz.ziraat.mobile.R
import ui.binding.TwoButtonToolbarBinding

class AutomaticOperationStateScreen :
    AutomaticOperationStateBaseFragment(R.layout.screen_auto_payment_done) {

    private val viewModel by viewModels<AutomaticOperationStateScreenVM>()
    var binding: TwoButtonToolbarBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds the exception thrown when a required view is absent, naming the resource of the
        // missing ID.
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val btnClose = view.findViewById<AppCompatButton>(R.id.btnClose)
            ?: throw missingView(R.id.btnClose)
        val btnReturnToList = view.findViewById<AppCompatButton>(R.id.btnReturnToList)
            ?: throw missingView(R.id.btnReturnToList)
        // These three views are checked for presence only; the lookup results are not kept.
        view.findViewById<AppCompatButton>(R.id.buttonReturn)
            ?: throw missingView(R.id.buttonReturn)
        val doneToolbar = view.findViewById<SampleToolbar>(R.id.doneToolbar)
            ?: throw missingView(R.id.doneToolbar)
        view.findViewById<AppCompatImageView>(R.id.lottieView)
            ?: throw missingView(R.id.lottieView)
        view.findViewById<AppCompatTextView>(R.id.messageTextView)
            ?: throw missingView(R.id.messageTextView)

        binding = TwoButtonToolbarBinding(btnClose, btnReturnToList, doneToolbar)

        // The crop uses the full display size, so the image is scaled to the screen rather than to
        // the view.
        val displayMetrics = resources.displayMetrics
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_light_silver)
            .target(onSuccess = { drawable ->
                view.background = drawable
            })
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(displayMetrics.widthPixels, displayMetrics.heightPixels)
            )
            .build()
        view.context.imageLoader.enqueue(request)

        binding?.secondButton?.setOnClickListener { viewModel.createHistory() }

        binding?.firstButton?.setOnClickListener {
            viewModel.createHistory()
        }
        // A back press is routed to createHistory instead of leaving the screen directly.
        app.ext.FragmentExtKt.addBackPressCallback(this, true) { viewModel.createHistory() }


        // backCallback is a property initialized when the fragment is constructed, so it is ready
        // here despite being declared below.
        viewModel.paymentCheckData.observe(viewLifecycleOwner, backCallback)

    }

    override fun createPresenter(): BaseViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references so the fragment does not hold destroyed views.
        binding = null
    }

    /**
     * The emitted value is ignored; any emission triggers navigation.
     */
    private val backCallback = Observer<Any> {
        viewModel.navigateToForceOrHistoryScreen()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
