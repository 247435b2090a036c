/*
 * Hosts the transfer flow inside a nested navigation host whose start page is picked from the
 * transfer type passed in the fragment arguments. When the view is created, it loads a background
 * image cropped to the display size, observes the view model's currencies, wires the toolbar
 * buttons and builds the nested graph. The transfer type is also kept in the companion object, so
 * other code can read it through getTransferArgs.
 */
package uz.ziraat.mobile.ui.transfer

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import app.viewmodel.BaseViewModel
import transfer.nav.HiltTransferFragment
import transfer.nav.TransferScreenArgs
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenTransferBinding
import uz.ziraat.mobile.ui.main.model.InfoCurrency
import uz.ziraat.mobile.ui.transfer.model.TransferArgData

class TransferScreen : HiltTransferFragment(R.layout.screen_transfer) {
    companion object {
        /**
         * Shared by every instance, so it holds the type of the most recently created view;
         * reading it before the first assignment throws UninitializedPropertyAccessException.
         */
        lateinit var transferArgData: TransferArgData

        /** The arguments of the transfer screen now open. */
        fun getTransferArgs(): TransferArgData = transferArgData
    }

    val binding by viewBinding(ScreenTransferBinding::bind)

    private val viewModel by viewModels<TransferScreenVM>()

    override fun createPresenter(): BaseViewModel = viewModel

    private val infoCurrencyObserver = NavigationFragment.ResourceObserver<InfoCurrency>(
        onSuccess = { }
    )

    /**
     * Coil target that sets the loaded drawable as the view's background; on start or error the
     * current background is left as it is.
     */
    class ViewBackgroundListener(private val view: View) : Target {
        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onStart(drawable: Drawable?) {

        }

        override fun onError(drawable: Drawable?) {

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the background drawable scaled to the display size
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context).apply {
                data(R.drawable.bg_new_light_silver)
                target(ViewBackgroundListener(view))
                // Tying the request to the view's lifecycle rather than the fragment's lets Coil
                // start and cancel it along with the view.
                lifecycle(viewLifecycleOwner)
                transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels
                    )
                )
            }.build()
        )

        viewModel.currencies.observe(viewLifecycleOwner, infoCurrencyObserver)

        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.navHostFragmentT) as NavHostFragment
        val navController = navHostFragment.navController
        binding.toolbarTransfer.setOnLeftIconClickListener {
            // Back first pops within the nested transfer graph, and only when that has nothing
            // left to pop does the outer controller navigate up from this screen.
            if (!navController.navigateUp()) findNavController().navigateUp()
        }
        binding.toolbarTransfer.setOnRightIconClickListener { navController.navigate(R.id.action_global_transfersListScreen) }

        // Assigned before setGraph below, so the type is already in place when the nested pages
        // are created.
        transferArgData = TransferScreenArgs.fromBundle(requireArguments()).transferType

        // The transfer flow opens on the page of the chosen type; a screen back from the back stack
        // (the receipt) or restored keeps the graph and back stack it had.
        if (navController.currentDestination == null) {
            val graph = navController.navInflater.inflate(R.xml.nav_transfer)
            graph.startDestination = transferArgData.transferType.startDestination
            // Passing the fragment's own arguments gives the start page the same bundle this
            // screen received.
            navController.setGraph(graph, requireArguments())
        }
    }
}
