package clicks

import android.view.View
import app.dialog.BaseDialog
import app.dialog.confirm.ConfirmDialog
import uz.ziraat.mobile.ui.map.MapScreenTwo

/**
 * Buttons that leave a screen, told apart by kind. 16: the map screen's close button; 23: the
 * confirm dialog's "No", which runs its cancel listener or, with none set, closes the dialog.
 */
class ActionClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            16 -> (target as MapScreenTwo).createPresenter().navigateBack()
            23 -> with(target as ConfirmDialog) {
                cancelClickListener?.onClick(v) ?: BaseDialog.dismiss(this)
            }
        }
    }
}
