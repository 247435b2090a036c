@file:JvmName("Messages")

package messages

import android.widget.Toast
import androidx.fragment.app.Fragment

/** A short toast with message over the screen. */
fun Fragment.showMessage(message: String?) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/** A toast with message; type 1 (Toast.LENGTH_LONG) keeps it longer, any other type is short. */
fun Fragment.showMessage(message: String?, type: Int) {
    val duration = if (type == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    Toast.makeText(requireContext(), message, duration).show()
}
