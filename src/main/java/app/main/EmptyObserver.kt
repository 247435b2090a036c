package app.main

import androidx.lifecycle.Observer
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.base.util.StatusBlock

/**
 * Shared observer; [kind] selects what happens with the emitted value.
 * 0: MainActivity's inactivity timer fired, so a logged-in session gets the timer dialog.
 */
class EmptyObserver(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> with(target as MainActivity) {
                if (statusBlock == StatusBlock.IN_LOGIN) {
                    statusBlock = StatusBlock.IN_PROGRESS
                    showTimerDialog()
                }
            }
        }
    }
}
