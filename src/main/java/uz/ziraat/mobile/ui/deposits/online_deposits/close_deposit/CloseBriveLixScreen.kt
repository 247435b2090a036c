/*
 * Screen for confirming that an online deposit should be closed. It shows the deposit's balance
 * and name from the view model's saved deposit and paints a full-screen background through Coil.
 * Taps are sent to CloseBriveLixScreenVM, which answers through four LiveData streams observed
 * here: deposit data, service reply, leaving the screen and showing progress.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import app.money.formatAmountWithCurrency
import uz.ziraat.core.CurrencyAmount
import app.deposit.close.BaseCloseBriveLixScreen
import app.observers.FragmentObserver
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenCloseDepsotBinding
import uz.ziraat.mobile.ui.deposits.model.DepositDTO

class CloseBriveLixScreen : BaseCloseBriveLixScreen(R.layout.screen_close_depsot),
    View.OnClickListener {
    /**
     * Returns the same viewModels() instance as viewModelProvider, so the base class and this
     * screen share one view model.
     */
    override fun createPresenter(): CloseBriveLixScreenVM = viewModelProvider

    override val viewModelProvider: CloseBriveLixScreenVM by viewModels()

    val binding: ScreenCloseDepsotBinding by viewBinding(ScreenCloseDepsotBinding::bind)

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btnConfirm -> {
                // confirm runs first so the progress bar is shown before the close request starts
                // in closeDeposit.
                viewModelProvider.confirm()
                viewModelProvider.closeDeposit()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageLoader = view.context.imageLoader
        // The drawable is centre-cropped to the display's pixel size, and the request is bound to
        // the view lifecycle so it does not outlive the view.
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(BackgroundTarget(view))
            .lifecycle(viewLifecycleOwner)
            .transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
            .build()
        imageLoader.enqueue(request)

        // The observers are fields set up at construction, so they exist before these
        // registrations run.
        viewModelProvider.apply {
            savedDto.observe(viewLifecycleOwner, dtoObserver)
            errorData.observe(viewLifecycleOwner, errorObserver)
            closeData.observe(viewLifecycleOwner, finishObserver)
            successData.observe(viewLifecycleOwner, confirmObserver)
        }

        binding.apply {
            btnConfirm.setOnClickListener(this@CloseBriveLixScreen)
            // The left and right toolbar icons both end up emitting closeData, which triggers
            // finishObserver.
            toolbarConfirm.setOnLeftIconClickListener {
                viewModelProvider.closeScreen()
            }
            toolbarConfirm.setOnRightIconClickListener {
                viewModelProvider.getClose()
            }
        }

    }

    // Puts the loaded image behind the whole screen
    class BackgroundTarget(private val view: View): Target {
        override fun onStart(placeholder: Drawable?) {}
        /**
         * onStart and onError do nothing, so the view keeps its current background unless loading
         * succeeds.
         */
        override fun onSuccess(result: Drawable) {
            view.background = result
        }
        override fun onError(error: Drawable?) {}
    }

    private val dtoObserver = Observer<DepositDTO> {
        // If the currency id has no match in the lookup, null is passed as the currency name.
        binding.textAmount.text = it.saldo.formatAmountWithCurrency(CurrencyAmount.Lookup.fromId(it.currency)?.name)
        binding.textCardPan.text = it.name
    }

    /**
     * Receives the service reply after a close request and shows it on the result screen.
     */
    private val errorObserver = FragmentObserver<MessageDTO>(FragmentObserver.TYPE_CLOSE_ONLINE_DEPOSIT_SCREEN, this)

    /**
     * Leaves the screen through the activity's back-press dispatcher, as if the user pressed back.
     */
    private val finishObserver = Observer<Unit> {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }


    /**
     * The progress bar is only ever made visible here; nothing in this screen hides it again.
     */
    private val confirmObserver = Observer<Unit> {
        binding.progressBarConfirm.visibility = View.VISIBLE
    }

}
