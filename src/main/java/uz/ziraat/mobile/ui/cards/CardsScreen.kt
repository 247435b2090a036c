/*
 * Shows the user's cards in a pager, or an empty-state layout when there are none, and reloads
 * them through CardsScreenVM.loadAllCards. A reload happens on every resume, after the add-card
 * dialog is cancelled, after an SMS-confirmed delete and when the error screen is closed. The view
 * model's cardsState feeds cardsObserver, which writes filteredCards. Each filteredCards change
 * then fans out to emptyStateObserver, DispatchObserver and ObserverDispatcher, which fill the
 * adapter, the tabs and the eye. The eye toggle stores the hidden flag in appCache before
 * reloading, so the next list is drawn with the new setting.
 */
package uz.ziraat.mobile.ui.cards

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import app.ext.getNavResult
import app.ext.hide
import app.ext.show
import app.observers.DispatchObserver
import app.observers.ScreenObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import cards.BaseCardsFragment
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import timber.log.Timber
import app.ui.depositproductinfo.ObserverDispatcher
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenCardsBinding
import uz.ziraat.mobile.ui.cards.page_card.UpdatedCardAdapter2
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfigDialog
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfirmResult
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO

class CardsScreen : BaseCardsFragment(R.layout.screen_cards), View.OnClickListener {

    private val viewModelDelegate : CardsScreenVM by viewModels()
    /**
     * Each call returns the same fragment-scoped view model, so every createPresenter() in this
     * class reads and writes one shared state.
     */
    override fun createPresenter(): CardsScreenVM = viewModelDelegate

    val binding by viewBinding(ScreenCardsBinding::bind)
    var eyeToggled = false
    lateinit var adapter: UpdatedCardAdapter2

    override fun onClick(view: View?) {
        when (view?.id) {
            // The toolbar menu also opens this dialog, so there are three entry points to adding a
            // card.
            R.id.addCard, R.id.addCardIfNoCard -> createPresenter().navigate(ActionOnlyNavDirections(R.id.toCardAddDialog))
            R.id.eye -> {
                // Both lines read the eye's selection before it changes: the cache keeps "hidden"
                // as ObserverDispatcher kind 1 reads it (a selected eye hides), the view flips.
                appCache.isBalanceHidden = view?.isSelected == true
                binding.eye.isSelected = view?.isSelected != true
                createPresenter().loadAllCards()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val v = binding.eye
        // The eye starts hidden on every resume; it is made visible again only by the observers
        // registered on filteredCards.
        v.hide()
        // This also runs on the first display, after onViewCreated has registered the observers,
        // so the initial load is issued here.
        createPresenter().loadAllCards()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = UpdatedCardAdapter2(requireActivity(),requireContext())
        // The request is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
        // It is cropped to the full screen size, so the result fills the root background.
        view.context.imageLoader.enqueue(
            with(ImageRequest.Builder(view.context)) {
                placeholder(R.drawable.bg_new_light_silver)
                transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
                lifecycle(viewLifecycleOwner)
                target(object : Target {
                    override fun onStart(placeholder: Drawable?) {}

                    override fun onSuccess(result: Drawable) {
                        view.background = result
                    }

                    // Start and error leave the background as it is.
                    override fun onError(error: Drawable?) {}
                })

            }.build()
        )

        // "YES" shows the loader before reloading and "NO" reloads without it; any other value is
        // only logged.
        getNavResult<String>("CANCEL_ADD_CARD")?.observe(viewLifecycleOwner) {
            Timber.d(it)
            when (it) {
                "YES" -> {
                    showLoader()
                    createPresenter().loadAllCards()
                }
                "NO" -> {
                    createPresenter().loadAllCards()
                }
            }
        }

        with(binding.toolbarCards) {
            setOnLeftIconClickListener { navigateBack() }
            setOnRightIconClickListener { showBottomSheetMenu() }
        }

        with(binding.eye) {
            // The eye stays GONE until the filteredCards observers show it.
            visibility = View.GONE
            setOnClickListener(this@CardsScreen)
        }

        with(binding.addCard) {
            setOnClickListener(this@CardsScreen)
        }

        with(binding.addCardIfNoCard) {
            setOnClickListener(this@CardsScreen)
        }

        with(createPresenter()) {
            loading.observe(viewLifecycleOwner, loadingObserver)
            cardsState.observe(viewLifecycleOwner, cardsObserver)
            reloadTrigger.observe(viewLifecycleOwner, errorObserver3)
            // emptyStateObserver is registered first, so the adapter has the new list before the
            // tab and eye observers run for the same value.
            filteredCards.observe(viewLifecycleOwner, emptyStateObserver)
            // The pager's cards and its tabs' labels (DispatchObserver kind 6), the eye (ObserverDispatcher kind 1).
            filteredCards.observe(viewLifecycleOwner, DispatchObserver(6, this@CardsScreen))
            filteredCards.observe(viewLifecycleOwner, ObserverDispatcher(1, this@CardsScreen))
        }

        setFragmentResultListener(SmsConfigDialog.SMS_CONFIRM_DIALOG) { _, bundle ->
            val t = bundle.getParcelable<SmsConfirmResult>("dialogs.sms.key")
            // A missing parcel gives null, which matches no branch; only a delete confirmation
            // triggers a reload.
            when (t) {
                is SmsConfirmResult.DeleteResult -> {
                    createPresenter().loadAllCards()
                }
            }
        }
    }

    /** The toolbar's menu: the way to add a card, as the add buttons. */
    private fun showBottomSheetMenu() {
        createPresenter().navigate(ActionOnlyNavDirections(R.id.toCardAddDialog))
    }

    private val loadingObserver = Observer<Boolean> { isLoading ->
        if (isLoading) showLoader() else hideLoader()
    }

    private val cardsObserver = NavigationFragment.ResourceObserver<CardsDTO>(onSuccess = { cards ->
        if (cards.cards.isNullOrEmpty()) {
            with(createPresenter()) {
                filteredCards.value = emptyList()
            }
            binding.noCardDtoLayout.show()
            binding.groupCards.hide()
        } else {
            cards.cards?.let { cs ->
                if (cs.isEmpty()) {
                    with(createPresenter()) {
                        filteredCards.value = emptyList()
                    }
                } else with(createPresenter()) {
                    // Setting filteredCards runs emptyStateObserver. For example, two cards are
                    // submitted to the adapter and groupCards is shown, which matches the toggles
                    // below.
                    filteredCards.value = cs
                }
                binding.groupCards.show()
                binding.noCardDtoLayout.hide()
            }
        }
        hideLoader()
    })

    private val emptyStateObserver = Observer<List<CardDTO>?> { cards ->
        adapter.submitList(cards)
        if (cards.isNullOrEmpty()) {
            binding.noCardDtoLayout.show()
            binding.groupCards.hide()
        } else {
            binding.groupCards.show()
            binding.noCardDtoLayout.hide()
        }
    }

    /**
     * Closing the error screen issues a fresh load instead of leaving the screen empty.
     */
    private val errorObserver3 = ScreenObserver(onClose = {
        createPresenter().loadAllCards()
    })
}
