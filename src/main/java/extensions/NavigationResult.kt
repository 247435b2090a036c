package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

/**
 * The value a screen opened from this one leaves under [key] for it (setNavResult on the
 * previous back stack entry), or null when this screen has no back stack entry.
 */
fun <T> Fragment.getNavigationResultLiveData(key: String): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
