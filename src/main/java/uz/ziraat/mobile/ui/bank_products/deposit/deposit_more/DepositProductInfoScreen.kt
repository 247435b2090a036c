/*
 * Shows deposit product info on the screen_loan_product_info layout, with a fragment-scoped
 * DepositProductInfoScreenVM handed to the base fragment through createPresenter. Once the view
 * exists, Coil loads a drawable center-cropped to the display size and sets it as the root view's
 * background. The view model's depositListDTOId LiveData then feeds stateObserver, and the
 * toolbar's left icon calls back on the view model.
 */
package uz.ziraat.mobile.ui.bank_products.deposit.deposit_more

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.depositproductinfo.BaseDepositProductInfoFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenLoanProductInfoBinding
import app.ui.depositproductinfo.ObserverDispatcher
import app.viewmodel.BaseViewModel

class DepositProductInfoScreen :
    BaseDepositProductInfoFragment(R.layout.screen_loan_product_info) {

    val viewModel by viewModels<DepositProductInfoScreenVM>()

    val binding by viewBinding(ScreenLoanProductInfoBinding::bind)

    override fun createPresenter(): BaseViewModel = viewModel

    private val stateObserver = ObserverDispatcher(0, this)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val r = view.context.imageLoader
        val d = R.drawable.bg_new_light_silver
        with(ImageRequest.Builder(view.context)) {
            data(d)
            target(ViewBackgroundTarget(view))
            // Ties the request to the view lifecycle, so Coil cancels it when the view is
            // destroyed instead of writing to a dead view.
            lifecycle(viewLifecycleOwner)
            transformations(
                CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels),
            )
            r.enqueue(build())
        }
        viewModel.depositListDTOId.observe(viewLifecycleOwner, stateObserver)
        binding.toolbar.setOnLeftIconClickListener {
            viewModel.back()
        }
    }

    // Sets the loaded drawable as the view's background
    private class ViewBackgroundTarget(
        val view: View
    ) : Target {
        /**
         * No placeholder is applied while loading.
         */
        override fun onStart(placeholder: Drawable?) { }

        override fun onSuccess(result: Drawable) {
            view.background = result

        }

        /**
         * Failure leaves the existing background unchanged.
         */
        override fun onError(error: Drawable?) {

        }
    }

}
