package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows [message] as a short toast. */
fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
