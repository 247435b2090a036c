/*
 * Shows a bottom dialog with a horizontal, snapping list of cards taken from the CardsDTO given at
 * construction. onViewCreated wires the RecyclerView so each item shows a card's number, owner,
 * image, expiry and balance, and a click hands the dialog and that card to
 * rennoren.CardItemClickListener. showOnce shows the dialog only when the fragment manager holds
 * nothing under its tag.
 */
package uz.ziraat.mobile.ui.dialogs

import recycler.setupAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import rennoren.CardsBottomDialogBase
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import app.money.formatAmountWithCurrency
import app.money.formatExpiry
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.DialogCardsBottomBinding
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO

class CardsBottomDialog(
    private val cards: CardsDTO,
    val onCardClick: (CardDTO) -> Unit
) :
    CardsBottomDialogBase() {

    /**
     * The system re-creates the dialog with this constructor. The cards and callback are gone, so
     * onCreate closes it at once.
     */
    constructor() : this(CardsDTO(null, null), {})

    /**
     * Bound lazily from the dialog's view, so it can only be read once the view exists, as in
     * onViewCreated.
     */
    private val binding by viewBinding(DialogCardsBottomBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.recyclerView.apply {
            // Makes the horizontal list settle on one card at a time after a swipe.
            PagerSnapHelper().attachToRecyclerView(this)
            val cardsAdapter = setupAdapter<CardDTO>(
                R.layout.item_card_bottom,
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            ) {
                // These views are looked up outside bind and reused by it for each item shown.
                val panText = findViewById<AppCompatTextView>(R.id.panText)
                val amountText = findViewById<AppCompatTextView>(R.id.amountText)
                val expireText = findViewById<AppCompatTextView>(R.id.expireText)
                val balanceText = findViewById<AppCompatTextView>(R.id.balanceTextCard)
                val backgroundImage = findViewById<AppCompatImageView>(R.id.backgroundImage)

                bind { itemView, _, item ->
                    panText.text = item.pan
                    amountText.text = item.owner
                    backgroundImage.load(item.additions?.imgX2)
                    expireText.text = item.expire?.formatExpiry()
                    // A null currency passes null as the currency name to the formatter.
                    balanceText.text = item.balance.formatAmountWithCurrency(item.currency?.name)
                    itemView.setOnClickListener(rennoren.CardItemClickListener(this@CardsBottomDialog, item))

                }
            }
            // A null card list, as from the no-argument constructor, shows an empty list.
            cardsAdapter.submitList(cards.cards ?: emptyList())
        }

    }

    fun showOnce(
        manager: FragmentManager
    ) {
        // TAG is the simple name of the companion object, Companion, so any fragment already added
        // under that tag blocks a second show.
        val fragment = manager.findFragmentByTag(TAG)
        if (fragment == null) {
            show(manager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it has to be in place before the dialog window is built.
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    companion object {
        private val TAG = Companion::class.simpleName

        fun create(
            cardsDTO: CardsDTO,
            onCardClick: (CardDTO) -> Unit
        ): CardsBottomDialog {
            return CardsBottomDialog(cardsDTO, onCardClick)
        }
    }
}
