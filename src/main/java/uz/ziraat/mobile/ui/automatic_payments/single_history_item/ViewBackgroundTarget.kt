/*
 * Coil target that sets a loaded drawable as a view's background; start and error do nothing, so
 * the view keeps its current background.
 */
package uz.ziraat.mobile.ui.automatic_payments.single_history_item

import android.graphics.drawable.Drawable
import android.view.View
import coil.target.Target

class ViewBackgroundTarget(private val view: View) : Target {
    override fun onStart(placeholder: Drawable?) { /* no op */ }
    override fun onError(error: Drawable?) { /* no op */ }

    override fun onSuccess(result: Drawable) {
        view.background = result
    }
}
