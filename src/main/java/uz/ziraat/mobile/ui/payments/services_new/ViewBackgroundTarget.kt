package uz.ziraat.mobile.ui.payments.services_new

import android.graphics.drawable.Drawable
import android.view.View
import g3.b_2

class ViewBackgroundTarget(private val view: View) : b_2 {
    override fun j(drawable: Drawable?) {

    }

    override fun h(drawable: Drawable?) {

    }

    /**
     * Only a successful load changes the view. The other two callbacks leave the current
     * background in place.
     */
    override fun f(result: Drawable) {
        view.background = result
    }
}
