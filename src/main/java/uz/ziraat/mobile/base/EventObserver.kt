package uz.ziraat.mobile.base

import androidx.lifecycle.Observer

/**
 * Observer of the main activity's one-off events by kind. Kind 0: MainActivityVM.eventLiveData,
 * which nothing posts to yet; a NavDirections event goes to the activity's NavController.
 */
class EventObserver(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                if (value is androidx.navigation.NavDirections) {
                    activity.navController.navigate(value)
                }
            }
        }
    }
}
