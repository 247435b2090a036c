/*
 * Shows the bank products screen and loads a center-cropped background drawable through the shared
 * image loader. Toolbar and button taps go to the screen's view model. That view model comes from
 * viewModels and also serves as the presenter. Every action reads it through createPresenter, so
 * all taps reach the same instance while the fragment lives.
 */
package uz.ziraat.mobile.ui.bank_products

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.observers.MiscUtils

import selreno.injection.BankProductsFragmentBase

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.request.ImageRequest
import coil.target.Target

import image.CenterCropTransformation

import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenSelreNoBinding

class BankProductsScreen : BankProductsFragmentBase(R.layout.screen_bank_products) {

    private val viewModelDelegate by viewModels<BankProductsScreenVM>()

    private val binding by viewBinding(ScreenSelreNoBinding::bind)

    /**
     * This is a getter, not a stored value: each access calls createPresenter, which returns the
     * same viewModels instance.
     */
    private val presenter get() = createPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        // The crop size is the full display width and height in pixels, for example 1080 by 2340,
        // so the image fills the screen before it becomes the background.
        MiscUtils
            .getImageLoader(view, "context")
            .enqueue(
                ImageRequest.Builder(context).data(R.drawable.bg_light_silver)
                    .target(BackgroundTarget(view))
                    .lifecycle(viewLifecycleOwner)
                    .transformations(
                        CenterCropTransformation(
                            resources.displayMetrics.widthPixels,
                            resources.displayMetrics.heightPixels
                        )
                    ).build()
            )

        binding.toolbarSelreNo.setOnLeftIconClickListener {
            presenter.onBackAction()
        }
        binding.toolbarSelreNo.setOnRightIconClickListener {

        }
        binding.actionToDeposits.setOnClickListener {
            presenter.openDepositsScreen()
        }
        binding.actionToLoans.setOnClickListener {
            presenter.openLoansScreen()
        }
    }

    override fun createPresenter(): BankProductsScreenVM {
        return viewModelDelegate
    }

    /**
     * This image target acts only on success; on start or on error the view keeps its current
     * background.
     */
    class BackgroundTarget(private val view: View) : Target {
        override fun onError(drawable: Drawable?) {
            // Empty
        }

        override fun onStart(drawable: Drawable?) {
            // Empty
        }

        override fun onSuccess(result: Drawable) {
            view.background = result
        }
    }
}
