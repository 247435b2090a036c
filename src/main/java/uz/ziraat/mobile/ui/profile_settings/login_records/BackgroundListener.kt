/*
 * Sets a successfully loaded Coil drawable as the wrapped view's background; load start and errors
 * change nothing.
 */
package uz.ziraat.mobile.ui.profile_settings.login_records

import android.graphics.drawable.Drawable
import android.view.View
import coil.target.Target

class BackgroundListener(private val v: View): Target {
    override fun onStart(placeholder: Drawable?) {

    }

    override fun onError(error: Drawable?) {

    }

    override fun onSuccess(result: Drawable) {
        v.background = result
    }
}
