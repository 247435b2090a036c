/*
 * Shows a list of cards in a bottom sheet with a transparent theme, each row giving the card alias
 * and its formatted balance. Cards are pushed in through setCards, which replaces the adapter's
 * backing list and redraws it. The adapter is created together with the dialog, and onViewCreated
 * attaches it to the list with a vertical layout. Each row holder remembers the card it currently
 * shows and gets a CardClickListener built from the holder, the number 1 and the dialog.
 */
package uz.ziraat.mobile.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.choosecard.BaseChooseCardDialog
import listeners.CardClickListener
import app.money.formatAmountWithCurrency
import uz.ziraat.core.models.CardData
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.FragmentChooseCardDialogListDialogBinding

class ChooseCardDialog : BaseChooseCardDialog() {

    private val binding by viewBinding(FragmentChooseCardDialogListDialogBinding::bind)
    /**
     * Built with the dialog rather than in onViewCreated, so setCards can fill it before the view
     * exists; the list shows the contents once the adapter is attached.
     */
    private val adapter = CardAdapter(arrayListOf())
    var onCardSelected: ((CardData) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the same style that getTheme returns, so the sheet and the fragment's theme agree.
        return BottomSheetDialog(
            requireContext(),
            R.style.TransparentBottomSheetDialogTheme
        )
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogTheme
    }

    fun setCards(cards: List<CardData>) {
        // Replaces the contents instead of appending: after setCards(listOf(a, b)) and then
        // setCards(listOf(c)), only c is shown, and an empty list leaves an empty sheet.
        adapter.cards.clear()
        adapter.cards.addAll(cards)
        // There is no diffing, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.list) {
            layoutManager = LinearLayoutManager(this@ChooseCardDialog.context)
            adapter = this@ChooseCardDialog.adapter
        }
    }

    inner class CardAdapter(val cards: ArrayList<CardData>) :
        RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

        override fun getItemCount(): Int {
            return cards.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
            return CardViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.fragment_choose_card_dialog_list_dialog_item,
                        parent,
                        false
                    )
            )
        }

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            with(holder.itemView) {
                val text = findViewById<AppCompatTextView>(R.id.textItem)
                val amount = findViewById<AppCompatTextView>(R.id.amountItem)
                // Reads the card by bindingAdapterPosition rather than the position argument, and
                // getOrNull skips binding when that index is out of range, leaving the row's
                // earlier text and card in place.
                cards.getOrNull(holder.bindingAdapterPosition)?.let { card ->
                    holder.card = card
                    text?.text = card.cardAlias
                    // The currency is passed to the formatter as the string form of
                    // currencyAmount.
                    amount?.text =
                        formatAmountWithCurrency(card.balance, card.currencyAmount.toString())
                }
            }
        }

        inner class CardViewHolder(binding: View) :
            RecyclerView.ViewHolder(binding) {
            /**
             * Null until the holder is first bound.
             */
            var card: CardData? = null

            init {
                // The listener is set once per holder at creation, not on every bind; as holders
                // are recycled, only the card field changes.
                binding.setOnClickListener(
                    CardClickListener(
                        this,
                        1,
                        this@ChooseCardDialog
                    )
                )
            }
        }
    }
}
