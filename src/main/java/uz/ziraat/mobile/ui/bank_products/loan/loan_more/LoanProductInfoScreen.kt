/*
 * Shows a loan product's requirements, documents, additional info and card image, filled from the
 * view model's loanListDTO once the view exists. onViewCreated first queues a Coil request that
 * loads a drawable, crops it to the screen size and sets it as the root background, then starts
 * observing, so stateObserver writes to the binding only while the view lives. The toolbar's left
 * icon pops the back stack.
 */
package uz.ziraat.mobile.ui.bank_products.loan.loan_more

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import app.ui.loan.LoanProductInfoScreenBase
import androidx.fragment.app.Fragment
import coil.load
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.bank_products.loan.model.LoanListDTO
import uz.ziraat.mobile.databinding.ScreenLoanProductInfoBinding

class LoanProductInfoScreen : LoanProductInfoScreenBase(R.layout.screen_loan_product_info) {

    override val viewModel by viewModels<LoanProductInfoScreenVM>()
    /**
     * The binding is built from requireView(), so it may only be read once the view exists, which
     * holds for the observer registered in onViewCreated.
     */
    private val binding  by viewBinding<Fragment, ScreenLoanProductInfoBinding> { f: Fragment -> ScreenLoanProductInfoBinding.bind(f.requireView()) }


    /**
     * Each emitted value must be a non-null LoanListDTO, or the cast throws.
     */
    private val stateObserver = Observer<Any?> {
        // The loan product's conditions, as the deposit product screen shows its own.
        val dto = it as LoanListDTO
        binding.requirementsText.text = dto.requirements
        binding.documentsText.text = dto.documents
        binding.additionalInfoText.text = dto.additionalInfo
        binding.imageCard.load(dto.backgroundImgUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.context.imageLoader.enqueue(ImageRequest.Builder(view.context).apply {
        data(R.drawable.bg_new_light_silver)
        target(object : Target {

            override fun onSuccess(result: Drawable) {
                view.background = result
            }

            override fun onError(error: Drawable?) {

            }

            override fun onStart(placeholder: Drawable?) {

            }
        })

        // Coil waits for this lifecycle to start and cancels the request when it is destroyed, so
        // the background is never set on a view that is gone.
        lifecycle(viewLifecycleOwner)
        // The drawable is cropped to the full display size in pixels, for example 1080 by 2340 on
        // such a screen, not to the view's own size.
        transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
    }.build())

        viewModel.loanListDTO.observe(viewLifecycleOwner, stateObserver)


        binding.toolbar.setOnLeftIconClickListener{
            findNavController().popBackStack()



        }
    }



}
