/*
 * Coil target that sets a loaded drawable as a view's background. The start and error callbacks
 * leave the view unchanged.
 */
package uz.ziraat.mobile.ui.payments.services_new

import android.graphics.drawable.Drawable
import android.view.View
import coil.target.Target

class ViewBackgroundTarget(private val view: View) : Target {
    override fun onStart(placeholder: Drawable?) {

    }

    override fun onError(error: Drawable?) {

    }

    override fun onSuccess(result: Drawable) {
        view.background = result
    }
}
