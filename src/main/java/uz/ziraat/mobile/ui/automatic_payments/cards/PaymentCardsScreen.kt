/*
 * Shows the user's cards in a two-column grid so one can be picked for an automatic payment, then
 * hands the chosen card on to a confirmation step. Each resume asks the view model to load all
 * cards, and the results come back through selectCardsLiveData to the observer registered when the
 * view is created. A card tap writes the card into the view model's checkDataLiveData, which the
 * next-button handler later reads. The binding exists only between onViewCreated and
 * onDestroyView, while the adapter lives as long as the fragment.
 */
package uz.ziraat.mobile.ui.automatic_payments.cards

import app.ui.ScreenClickDispatcher
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import calrevan.cards.CardsRefreshListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import calrevan.cards.HiltPaymentCardsScreen
import calrevan.cards.PaymentConfirmScreenArgs
import ui.binding.ScreenLayoutBindingA
import coil.imageLoader
import coil.request.ImageRequest
import image.CenterCropTransformation
import ui.navigation.OnClickDispatcher
import app.main.ScreenObserver2
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO

class PaymentCardsScreen : HiltPaymentCardsScreen(
    R.layout.screen_payment_cards
),
    CardListAdapter.OnCardClickListener,
    View.OnClickListener {

    private var hasLoaded: Boolean = false

    var binding: ScreenLayoutBindingA? = null

    /** Set once a card list has been shown; an empty list before that leaves the adapter as it is. */
    var isDataLoaded = false

    private val viewModel: PaymentCardsScreenVM by viewModels()

    private val selectCardsObserver = ScreenObserver2(
        4,
        this@PaymentCardsScreen
    )

    /**
     * Always returns the viewModels() instance, so every createPresenter() call in this class
     * reaches the same checkDataLiveData value.
     */
    override fun createPresenter(): PaymentCardsScreenVM {
        return viewModel
    }

    /**
     * Created once per fragment and kept across view recreation, so its balance flag and listener
     * carry over from the previous view.
     */
    val cardAdapter: CardListAdapter by lazy {
        CardListAdapter()
    }


    /**
     * The button is restyled on every tap, but the card is stored only if checkDataLiveData
     * already holds a value; otherwise the safe call skips the assignment.
     */
    override fun onCardClick(card: CardDTO) {
        binding?.secondaryButton?.setBackgroundResource(R.drawable.bg_shape_circular_red)
         ((binding?.secondaryButton as? TextView)?.setTextColor(resources.getColor(R.color.colorWhite
                 ))
        )
        createPresenter().checkDataLiveData.value?.cardData = card
    }

    override fun onClick(v: View?) {
        // Only nextBtn is handled; any other id, or a null view, does nothing.
        when (v?.id) {
            R.id.nextBtn -> {

                // Starts the payment for the selected card before moving to the confirmation step
                createPresenter().transfer()
                // The snapshot is taken after transfer(), so the confirm arguments hold the card's
                // create data (its title is the service's).
                val checkData = AutoPaymentCheckData(
                    createPresenter().checkDataLiveData.value?.autoPaymentCategoryDTO,
                    createPresenter().checkDataLiveData.value?.autoPaymentServiceDTO,
                    createPresenter().checkDataLiveData.value?.createDTO,
                    createPresenter().checkDataLiveData.value?.cardData,
                    createPresenter().checkDataLiveData.value?.args
                )

                // transfer() and the snapshot have already run by this point, even when no card is
                // chosen. A null cardData or a card whose creationTime is null both lead to the
                // choose-card dialog.
                if (createPresenter().checkDataLiveData.value?.cardData?.creationTime != null) {
                    val args =
                        PaymentConfirmScreenArgs(
                            checkData
                        )
                    createPresenter().showMessage(
                        args
                    )
                } else {
                    showMessageDialog(this, "", getString(R.string.lbl_choose_card))
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after returning from another screen; results
        // reach selectCardsObserver.
        createPresenter().loadAllCards()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shown before the first load is requested in onResume.
        showLoader()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        binding = ScreenLayoutBindingA.bind(
            view
        )

        val imageLoader = view.context.imageLoader
        // Loads the background drawable, center-cropped to the display's pixel size, and sets it
        // as the root view's background when the load succeeds.
        val builder = ImageRequest.Builder(
            view.context
        ).apply {
            data(
                R.drawable.bg_new_light_silver
            )
            transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            target(
                onSuccess = { result ->
                    view.background = result
                }
            )
        }
        // Tying the request to the view lifecycle stops it once this view is destroyed, so the
        // success callback does not touch a dead view.
        builder.lifecycle(viewLifecycleOwner)
        imageLoader.enqueue(
            builder.build()
        )


        (binding?.secondaryListView as? RecyclerView).let {
            it?.setHasFixedSize(true)
            it?.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        cardAdapter.also {
            // Only a change triggers a rebind. For example, if the cache says hidden and the
            // adapter still shows balances, the flag becomes true and rows 0 to itemCount-1 are
            // redrawn.
            val hidden = getAppCache().isBalanceHidden
            if (it.isBalanceHidden != hidden) {
                it.isBalanceHidden = hidden
                it.notifyItemRangeChanged(0, it.itemCount)
            }
        }
        cardAdapter.cardClickListener = this
        (binding?.secondaryListView as? RecyclerView)?.adapter = cardAdapter

        (binding?.primaryButton as? AppCompatImageView)?.setOnClickListener(OnClickDispatcher(4, this))
        binding?.image?.setOnClickListener(ScreenClickDispatcher(2, this))
        (binding?.spinner as? SwipeRefreshLayout)?.setOnRefreshListener(CardsRefreshListener(this))
        (binding?.secondaryButton as? AppCompatButton)?.setOnClickListener(this)
        // Registered against the view lifecycle, so the observer is removed with each view and
        // added again with the next.
        createPresenter().selectCardsLiveData.observe(viewLifecycleOwner, selectCardsObserver)
    }

    override fun onDestroyView() {
        // The binding is cleared so views are not held after the view is destroyed. The adapter
        // stays with the fragment but is detached from the list first.
        (binding?.secondaryListView as? RecyclerView)?.adapter = null
        // Must come after the adapter is detached, because that step reads the list through the
        // binding.
        binding = null
        super.onDestroyView()
    }

}
