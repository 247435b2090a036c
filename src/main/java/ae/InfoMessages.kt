@file:JvmName("InfoMessages")

package ae

import androidx.fragment.app.Fragment
import app.dialog.createInfoDialog

/** Shows the server's message (a CVV, a notice) in the info dialog. */
fun Fragment.showInfoMessage(message: String) {
    createInfoDialog(message).show()
}
