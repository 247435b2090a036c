package clicks

import android.view.View
import uz.ziraat.mobile.ui.map.MapScreenTwo

/** Buttons that leave a screen, told apart by kind. 16: the map screen's close button. */
class ActionClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            16 -> (target as MapScreenTwo).createPresenter().navigateBack()
        }
    }
}
