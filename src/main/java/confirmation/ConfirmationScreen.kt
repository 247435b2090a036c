package confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uz.ziraat.mobile.R

/**
 * Bottom sheet for choosing the day of the month an automatic payment runs on; the chosen day goes
 * to the listener as text.
 */
class ConfirmationScreen(private val listener: Listener) : BottomSheetDialogFragment() {

    interface Listener {
        fun onNumberSelected(number: String)
    }

    /**
     * The system re-creates the sheet with this constructor. Its listener is gone, and the screen
     * no longer holds it to close it, so onCreate closes it at once.
     */
    constructor() : this(object : Listener {
        override fun onNumberSelected(number: String) {}
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val picker = NumberPicker(context).apply {
            minValue = FIRST_DAY
            maxValue = LAST_DAY
            wrapSelectorWheel = false
        }
        val doneButton = AppCompatButton(context).apply {
            setText(R.string.lbl_pick_done)
            setOnClickListener { listener.onNumberSelected(picker.value.toString()) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(picker)
            addView(doneButton)
        }
    }

    private companion object {
        const val FIRST_DAY = 1
        const val LAST_DAY = 31
    }
}
