/*
 * Shows one deposit's details and sends its button taps to the view model. The view model's
 * deposit LiveData fills the account label and a statement dispatcher. The receipt button re-posts
 * that deposit into a one-shot event for receiptObserver. The agreement button starts a template
 * request whose success opens the receipt screen with Base64 text. Every observer is bound to the
 * view lifecycle, so they are registered again each time the view is created.
 */
package uz.ziraat.mobile.ui.deposits.offline_deposit.details

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import depositdetails.DepositDetailsFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.showInProcessDialogOrDefault
import image.CenterCropTransformation
import app.navigation3.GlobalNavDirections
import app.ui.depositproductinfo.ObserverDispatcher
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenMenuDepositsDetailsBinding
import uz.ziraat.mobile.ui.deposits.model.DepositDTO
import uz.ziraat.mobile.ui.deposits.model.DepositTemplateDTO

@AndroidEntryPoint
class DepositDetails : DepositDetailsFragmentBase(R.layout.screen_menu_deposits_details),View.OnClickListener {


    private val viewModelLazy by viewModels<DepositDetailsVM>()
    /**
     * Returns the same lazily created, Hilt-injected view model on each call, so every
     * createPresenter() here shares one state.
     */
    override fun createPresenter() = viewModelLazy

    val binding: ScreenMenuDepositsDetailsBinding by viewBinding(
        ScreenMenuDepositsDetailsBinding::bind
    )


    /**
     * A null deposit or id leaves the label with null text; an id of 42 shows "42".
     */
    private val depositObserver = Observer<DepositDTO?> { deposit ->
        binding.accountId.text = deposit?.id?.toString()
    }

    // Opens the receipt for the deposit requested by the receipt button
    private val receiptObserver = ObserverDispatcher(6, this)

    private val templateObserver = Observer<DepositTemplateDTO> { template ->
        onTemplateReady(template)
    }

    /**
     * Reached only after a successful request, since the view model sets templateData only in its
     * Success branch.
     */
    private fun onTemplateReady(template: DepositTemplateDTO) {
        navigate(GlobalNavDirections.toReceiptScreen(template.templateInBase64))
    }


    // Draws the loaded image as the background of the screen
    private class BackgroundTarget(
        private val view: View,
    ) : Target {
        /**
         * Only success is handled; if the load fails the view keeps its current background.
         */
        override fun onSuccess(result: Drawable) {
            view.background = result
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so delivery stops with the view; the drawable is
        // center-cropped to the full screen width and height in pixels.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_new_light_silver)
                .target(BackgroundTarget(view))
                .lifecycle(viewLifecycleOwner)
                .transformations(CenterCropTransformation(
                    resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels
                )
                )
                .build()
        )
        binding.toolbarDepositDetails.setOnLeftIconClickListener {
            requireActivity().onBackPressed()
        }

        val viewModel = createPresenter()
        viewModel.depositState.observe(viewLifecycleOwner,depositObserver)
        // The deposit's account, balance, branch and dates (the statement ObserverDispatcher's kind 5).
        viewModel.depositState.observe(viewLifecycleOwner, uz.ziraat.mobile.ui.accounts.statement.ObserverDispatcher(5, this))
        // depositData is the same object as depositEvent, so this fires after each receipt tap.
        viewModel.depositData.observe(viewLifecycleOwner, receiptObserver)

        viewModel.templateData.observe(viewLifecycleOwner, templateObserver)

        binding.actionReceipt.setOnClickListener(this)
        binding.actionOperation.setOnClickListener(this)
        binding.depositAgreement.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // postValue hands the current deposit, possibly null, to receiptObserver on a later
            // main-thread pass.
            R.id.actionReceipt  -> with(createPresenter()) { depositEvent.postValue(depositState.value) }
            R.id.actionOperation -> showInProcessDialogOrDefault()
            // The result comes back through templateObserver, not as a return value.
            R.id.depositAgreement -> createPresenter().depositTemplate()

        }
    }


}
