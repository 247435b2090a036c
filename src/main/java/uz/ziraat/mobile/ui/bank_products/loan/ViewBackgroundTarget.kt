/*
 * Coil target that sets a loaded drawable as the view's background; on start or error the current
 * background stays.
 */
package uz.ziraat.mobile.ui.bank_products.loan

import android.graphics.drawable.Drawable
import android.view.View
import coil.target.Target

class ViewBackgroundTarget(private val view: View) : Target {

    override fun onSuccess(result: Drawable) {
        view.background = result
    }

    override fun onError(error: Drawable?) = Unit

    override fun onStart(placeholder: Drawable?) = Unit

}
