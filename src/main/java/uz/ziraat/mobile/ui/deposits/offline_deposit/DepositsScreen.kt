/*
 * Shows the user's offline deposits in a list, over a full-screen background image, with toolbar
 * icons to go back or finish the activity. The view model is created once and handed to the base
 * class through createPresenter. onViewCreated subscribes three observers on the view lifecycle,
 * so the list, the empty-state group and the progress card follow the view model's LiveData.
 * Tapping a row wraps the deposit in DepositDetailsScreenArgs and passes it to the view model's
 * navigate.
 */
package uz.ziraat.mobile.ui.deposits.offline_deposit

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import ui.deposit.nav.DepositDetailsScreenArgs
import ui.deposit.nav.DepositsFragmentBase
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenMenuDepositsBinding
import uz.ziraat.mobile.ui.deposits.model.DepositDTO
import uz.ziraat.mobile.ui.deposits.offline_deposit.adapters.DepositsAdapter

class DepositsScreen :
    DepositsFragmentBase(R.layout.screen_menu_deposits),
    DepositsAdapter.OnDepositClickListener {

    /**
     * viewModels creates the view model on first use and keeps it across configuration changes.
     * createPresenter returns this same instance, so onDepositClick and onViewCreated work with
     * one view model.
     */
    private val viewModelDelegate by viewModels<DepositsScreenVM>()

    val binding by viewBinding(ScreenMenuDepositsBinding::bind)
    private val depositsObserver = Observer<List<DepositDTO>> { deposits ->
        depositsAdapter.submitList(deposits)
    }
    private val emptyObserver = Observer<Unit> {
        // The group is only ever made visible here. No observer in this screen hides it again.
        binding.group.visibility = View.VISIBLE
    }
    private val loadingObserver = Observer<Boolean> { loading ->
        binding.progressBarCard.visibility = if (loading) View.VISIBLE else View.GONE
    }

    // Puts the loaded image in as the screen's background
    class BackgroundTarget(private val view: View): Target {
        /**
         * Placeholder and error drawables are ignored, so the background stays as it was until the
         * image arrives, and stays that way if loading fails.
         */
        override fun onStart(placeholder: Drawable?) = Unit
        override fun onSuccess(result: Drawable) {
            view.setBackground(result)
        }
        override fun onError(error: Drawable?) = Unit
    }

    /**
     * Built on first access, which is when onViewCreated sets it on the recycler. The screen
     * itself is the listener for row clicks.
     */
    val depositsAdapter: DepositsAdapter by lazy {
        DepositsAdapter(
            context = resUtil,
            listener = this
        )
    }

    override fun createPresenter(): DepositsScreenVM = viewModelDelegate

    override fun onDepositClick(deposit: DepositDTO) {
        val args = DepositDetailsScreenArgs(
            deposit
        )
        createPresenter().navigate(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads a drawable resource, center-cropped to the screen's pixel width and height. The
        // request is tied to viewLifecycleOwner, so the loader follows the view's lifecycle rather
        // than the fragment's.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_new_light_silver)
                .target(BackgroundTarget(view))
                .lifecycle(viewLifecycleOwner)
                .transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
                .build()
        )

        binding.toolbarDeposits.setOnLeftIconClickListener {
            requireActivity().onBackPressed()
        }

        binding.toolbarDeposits.setOnRightIconClickListener {
            // Finishes the whole host activity, unlike the left icon, which goes back.
            requireActivity().finish()
        }
        binding.recyclerDeposits.setAdapter(depositsAdapter)

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed. A
        // recreated view subscribes again and receives the latest values.
        createPresenter().apply {
            offlineDeposits.observe(viewLifecycleOwner, depositsObserver)
            emptyEvent.observe(viewLifecycleOwner, emptyObserver)
            loadingState.observe(viewLifecycleOwner, loadingObserver)
        }
    }
}
