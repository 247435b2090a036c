package uz.ziraat.mobile.ui.automatic_payments.cards

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import android.view.ViewGroup
import ui.binding.ScreenLayoutBindingA

// The card choice's views in the shared binding (ScreenLayoutBindingA.bind), under the names the
// screen gives them.

/** The back arrow. */
val ScreenLayoutBindingA.primaryButton: View get() = btnCloseLoanDetail

/** The home arrow. */
val ScreenLayoutBindingA.image: AppCompatImageView get() = imgNoData

/** The next button. */
val ScreenLayoutBindingA.secondaryButton: TextView get() = detailBackBr

/** The card list. */
val ScreenLayoutBindingA.secondaryListView: ViewGroup get() = rvGivenFrom

/** Pull-to-refresh around the list. */
val ScreenLayoutBindingA.spinner: View get() = spCredictType
