/*
 * A Coil target that sets a successfully loaded drawable as the view's background and ignores
 * start and error.
 */
package uz.ziraat.mobile.ui.automatic_payments.updated_main

import android.graphics.drawable.Drawable
import android.view.View
import coil.target.Target

class BackgroundTarget(
    private val view: View,
) : Target {
    override fun onStart(placeholder: Drawable?) {}
    override fun onSuccess(result: Drawable) {
        view.background = result
    }

    override fun onError(error: Drawable?) {}
}
