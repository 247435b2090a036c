/*
 * Shows the first step of opening an online deposit. When the view is created, it loads a drawable
 * through Coil, center-crops it to the screen size and sets it as the root view's background. It
 * also wires the toolbar icons and registers the screen as the click listener for the title and
 * subtitle. Clicks are handled by view id: one id shows an in-process dialog, and another builds a
 * term-deposit action and hands it to the view model through showMessage.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.deposit_type

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.dialog.showInProcessDialogOrDefault
import app.main.ScreenCallbacks
import app.viewmodel.BaseViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import deposittype.ActionBriveLixTypeToProduct
import deposittype.BaseDepositTypeFragment
import coil.request.ImageRequest
import coil.target.Target as ImageTarget
import image.CenterCropTransformation
import ui.binding.TitleToolbarBinding
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositType
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel

internal class DepositTypeScreen : BaseDepositTypeFragment(R.layout.screen_deposit_first_step),
    View.OnClickListener {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes; the same
     * instance is returned by createPresenter.
     */
    private val viewModel: DepositTypeScreenVM by viewModels()
    private val binding by viewBinding(TitleToolbarBinding::bind)

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.payment_item1 -> {
                showInProcessDialogOrDefault()
            }
            R.id.payment_item2 -> { // Term deposit
                // Only the deposit type is set, and the other five model fields are passed as
                // null.
                val actionBriveLixTypeToProduct = ActionBriveLixTypeToProduct(
                    OpenBriveLixModel(DepositType.TERM_DEPOSIT, null, null, null, null, null)
                )
                viewModel.showMessage(actionBriveLixTypeToProduct)
            }
            else -> {
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // background
        val imageLoader = view.context.imageLoader
        val drawable = R.drawable.bg_new_light_silver
        val request = ImageRequest.Builder(view.context).apply {
            data(drawable)
            target(BackgroundTarget(view))
            // Ties the request to the view lifecycle, so Coil holds it until the view is started
            // and cancels it when the view is destroyed.
            lifecycle(viewLifecycleOwner)
            // The crop size is the full display size in pixels, for example 1080 by 2340 on such a
            // screen.
            transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
        }.build()
        imageLoader.enqueue(request)
        // toolbar section
        with(binding.toolbar) {
            setOnLeftIconClickListener {
                // Closes the whole host activity, not just this fragment.
                activity?.finish()
            }
            setOnRightIconClickListener {
                handleApkInstallationDialog()
            }
        }
        // listeners
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
    }

    /** The right icon offers the app update; the host activity shows its update dialog. */
    private fun handleApkInstallationDialog() {
        (activity as? ScreenCallbacks)?.showError()
    }

    /**
     * Only a successful load changes the view; the start and error callbacks leave the current
     * background as it is.
     */
    private class BackgroundTarget(
        private val view: View
    ) : ImageTarget {
        override fun onStart(drawable: Drawable?) {
        }

        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onError(drawable: Drawable?) {
        }
    }

    override fun createPresenter(): BaseViewModel = viewModel

}
