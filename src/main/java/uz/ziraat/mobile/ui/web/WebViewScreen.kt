/*
 * Hosts a web page on top of BaseWebViewScreen. After checking that the toolbar and WebView exist,
 * it stores them in an AccountsBinding and loads a background drawable through Coil's image
 * loader. It then wires the toolbar's left icon to the view model's back action and loads the URL
 * passed in WebViewScreenArgs. The image request reports to DrawableLoadListener, which sets the
 * finished drawable as the root view's background.
 */
package uz.ziraat.mobile.ui.web

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import ui.binding.AccountsBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import uz.ziraat.core.view.toolbar.SampleToolbar
import uz.ziraat.mobile.R
import app.viewmodel.BaseViewModel
import androidx.viewbinding.ViewBindings
import webscreen.BaseWebViewScreen
import webscreen.WebViewScreenArgs

class WebViewScreen : BaseWebViewScreen(R.layout.screen_web_view) {

    var binding: AccountsBinding? = null

    private val viewModel: WebViewScreenVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every required view must be present before the binding is created
        var id = R.id.toolbar
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as SampleToolbar?
        if (toolbar != null) {
            id = R.id.webView
            val webView = ViewBindings.findChildViewById(view, R.id.webView) as WebView?
            if (webView != null) {
                view as RelativeLayout
                binding = AccountsBinding(toolbar, webView)

                // Load the background drawable scaled to the screen size
                val imageLoader = view.context.imageLoader
                val builder = ImageRequest.Builder(view.context)
                builder.data(R.drawable.bg_new_light_silver)
                builder.target(DrawableLoadListener(view))
                // Tying the request to the view lifecycle lets Coil wait for that lifecycle and
                // dispose of the request when the view is destroyed.
                builder.lifecycle(viewLifecycleOwner)
                val widthPixels = resources.displayMetrics.widthPixels
                val heightPixels = resources.displayMetrics.heightPixels
                // The display width and height in pixels are handed to CenterCropTransformation as
                // the target size.
                builder.transformations(CenterCropTransformation(widthPixels, heightPixels))
                imageLoader.enqueue(builder.build())

                (binding?.accountsList as SampleToolbar?)?.setOnLeftIconClickListener { viewModel.onBackClick() }
                // requireArguments throws IllegalStateException if the fragment was created
                // without arguments.
                val url = WebViewScreenArgs.fromBundle(requireArguments()).url

                (binding?.titleText as WebView?)?.apply {
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    // A color of 0 is fully transparent, so the root background loaded above shows
                    // through behind the page.
                    setBackgroundColor(0)
                    loadUrl(url)
                }
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getPresenter(): BaseViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment no longer holds references to destroyed views.
        binding = null
    }

    /**
     * Coil target that acts only on success; error and start callbacks are empty, so a failed load
     * leaves the root's existing background unchanged.
     */
    class DrawableLoadListener(private val view: View) : Target {
        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onError(error: Drawable?) {
        }

        override fun onStart(placeholder: Drawable?) {
        }
    }
}
