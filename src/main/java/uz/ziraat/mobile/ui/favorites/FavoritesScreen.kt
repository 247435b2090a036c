/*
 * Shows the user's saved favourites in a list and turns a tap on one into navigation, editing or
 * deletion. Item taps open an action sheet, and its edit and delete choices go to the view model
 * through dialogs. The menu action builds navigation arguments and writes them into the view
 * model's LiveData. Observers registered in onViewCreated read those values and navigate, so a
 * write only navigates while this view's observers are attached.
 */
package uz.ziraat.mobile.ui.favorites

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.nav.FavoritesFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import app.dialog.DialogFactory
import image.CenterCropTransformation
import app.ui.favourites.FavouriteActionsSheet
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenFavouritesBinding
import uz.ziraat.mobile.ui.conversion.model.ConversionType
import uz.ziraat.mobile.ui.favorites.adapters.FavoriteAdapter
import uz.ziraat.mobile.ui.favorites.model.Favourite
import uz.ziraat.mobile.ui.favorites.model.Operation
import uz.ziraat.mobile.ui.favorites.model.Payment
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.money_transfer.TransferType
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.check.model.PaymentEnterType
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO
import uz.ziraat.mobile.ui.transfer.model.TransferArgData

class FavoritesScreen : FavoritesFragmentBase(R.layout.screen_favourites), FavouriteActionsSheet.FavouriteActionListener,
    FavoriteAdapter.Listener {

    /**
     * The same instance is handed to the base class through createPresenter, so the base and this
     * screen work with one view model.
     */
    private val viewModel: FavoritesScreenVM by viewModels()

    val binding by viewBinding(ScreenFavouritesBinding::bind)
    private val adapter by lazy { FavoriteAdapter(this) }

    /**
     * Keeps the last sheet shown so onEdit and onDelete can dismiss it before opening a dialog; it
     * is not cleared afterwards.
     */
    var bottomSheet: FavouriteActionsSheet? = null

    /**
     * Observers are fields, so each fragment reuses one instance per stream; they are bound to
     * viewLifecycleOwner and detach when the view is destroyed.
     */
    val favouritesObserver = Observer<List<Favourite>> {
        adapter.submitList(it)
    }

    /**
     * True means there is nothing to show: the no-data layout appears and the list is hidden;
     * false does the reverse.
     */
    val operationsObserver = Observer<Boolean> {
        binding.noDtoLayout.isVisible = it
        // The emptied list is not posted again: its last rows stay until the empty state replaces them.
        binding.recyclerView.isVisible = !it
    }

    val loadingObserver = Observer<Boolean> {
        binding.progressBarCard.isVisible = it
    }

    val transferObserver = Observer<TransferArgData> {
        findNavController().navigate(R.id.transferScreen, bundleOf("transfer_type" to it))
    }

    val conversionObserver = Observer<TransferArgData> {
        findNavController().navigate(R.id.conversionScreen, bundleOf("transfer_type" to it))
    }

    val paymentCheckObserver = Observer<PaymentCheckData> {
        findNavController().navigate(R.id.paymentCheckScreen, bundleOf("paymentCheckData" to it))
    }

    override fun createPresenter(): FavoritesScreenVM = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The background image loads through Coil, is center-cropped to the full screen size, and
        // the request is tied to the view's lifecycle; only a successful load replaces the view's
        // background.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_new_light_silver)
                .target(
                    onSuccess = {
                        view.background = it
                    }
                )
                .lifecycle(this@FavoritesScreen.viewLifecycleOwner)
                .transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels
                    )
                )
                .build()
        )

        binding.toolbar.apply {
            // Left icon steps back one destination, while the right icon jumps to the main screen.
            setOnLeftIconClickListener {
                findNavController().navigateUp()
            }
            setOnRightIconClickListener {
                findNavController().navigate(R.id.mainScreen)
            }
        }

        // First access creates the lazy adapter with this fragment as its listener, so row taps
        // come back as onItemClick and onMenuClick.
        binding.recyclerView.adapter = adapter

        viewModel.apply {
            favourites.observe(viewLifecycleOwner, favouritesObserver)
            emptyState.observe(viewLifecycleOwner, operationsObserver)
            loading.observe(viewLifecycleOwner, loadingObserver)
            // The LiveData names don't match their payloads: message carries conversion requests
            // and error carries payment-check data. Each observer navigates with its payload under
            // the key its screen reads: "transfer_type" (transfers, conversions), "paymentCheckData" (the payment check).
            navigation.observe(viewLifecycleOwner, transferObserver)
            message.observe(viewLifecycleOwner, conversionObserver)
            paymentCheck.observe(viewLifecycleOwner, paymentCheckObserver)
        }
    }

    override fun onMenuClick(favourite: Favourite) {
        when (favourite) {
            is Payment -> {
                // Missing category or service id falls back to 0L; a missing title becomes "" for
                // the category but is passed unchanged to the service. Of the card fields, only
                // senderId is filled.
                viewModel.paymentCheck.value =
                    PaymentCheckData(
                        PaymentCategoryDTO(
                            favourite.serviceCategory ?: 0L,
                            favourite.logo,
                            favourite.serviceTitle ?: ""
                        ),
                        PaymentServiceDTO(
                            favourite.serviceId?.toLong() ?: 0L,
                            favourite.serviceTitle,
                            favourite.logo,
                            favourite.serviceType,
                            favourite.fieldValueList
                        ),
                        null, null, null,
                        CardDTO(
                            null, null, null, null, favourite.senderId,
                            null, null, null, null, null, null, null, null
                        ),
                        PaymentEnterType.IN_FAVORITE
                    )
            }

            is Operation -> {
                // Operation modes 9 and 10 open the conversion flow, the rest open a transfer
                when (favourite.operationMode.ordinal) {
                    // The conversion type is matched to the mode's name ignoring case; with no
                    // match, find yields null and that null is passed on.
                    9, 10 -> {
                        viewModel.message.value =
                            TransferArgData(
                                null, favourite,
                                ConversionType.values().find {
                                    it.name.equals(
                                        favourite.operationMode.name,
                                        ignoreCase = true
                                    )
                                }
                            )
                    }

                    else -> {
                        // Transfer type is matched by name ignoring case; with no match, P2P is
                        // used, so every non-conversion operation reaches the transfer screen.
                        viewModel.navigation.value =
                            TransferArgData(
                                TransferType.values().find {
                                    it.name.equals(
                                        favourite.operationMode.name,
                                        ignoreCase = true
                                    )
                                } ?: TransferType.P2P,
                                favourite, null
                            )
                    }
                }
            }
        }
    }

    override fun onItemClick(favourite: Favourite) {
        // A new sheet is built and shown only if none with this tag is already
        // attached. This keeps rapid taps from stacking sheets.
        if (childFragmentManager.findFragmentByTag(FavouriteActionsSheet.TAG) == null) {
            bottomSheet =
                FavouriteActionsSheet(this, favourite)
            // The sheet receives this fragment as its listener, so its edit and delete choices
            // call back into onEdit and onDelete.
            bottomSheet!!.show(childFragmentManager, FavouriteActionsSheet.TAG)
        }
    }

    /**
     * Cancel only closes the dialog; save renames only when the entered title is non-empty,
     * otherwise the dialog stays open.
     */
    override fun onEdit(favouriteItem: Favourite) {
        bottomSheet?.dismiss()

        val addDialog = DialogFactory.createAddToFavouritesDialog(
            requireContext(),
            {
                it.dismiss()
            }, { dialog, titleInput ->
                if (titleInput.isNotEmpty()) {
                    // The item's type value, converted to Long, is what identifies the favourite
                    // to the view model.
                    viewModel.editFavourite(favouriteItem.type.toLong(), titleInput)

                    dialog.dismiss()
                }
            }
        )
        addDialog.show()
    }

    /**
     * Deletion runs only from the confirm button of the action dialog; the other button just
     * closes it.
     */
    override fun onDelete(favouriteItem: Favourite) {
        bottomSheet?.dismiss()

        val addDialog = DialogFactory.createActionDialog(
            requireContext(),
            {
                it.dismiss()
            }, {
                viewModel.deleteFavourite(favouriteItem.type.toLong())
                it.dismiss()
            }
        )
        addDialog.show()
    }

    /**
     * Only delegates to the base class; nothing extra runs when the screen starts.
     */
    override fun onStart() {
        super.onStart()
    }
}
