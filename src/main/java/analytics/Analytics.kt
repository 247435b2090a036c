/*
 * Stand-in for the app's analytics event helper (the analytics service itself is not part of the
 * build): the event is written to the log with its parameter.
 */
@file:JvmName("Analytics")

package analytics

import android.util.Log
import androidx.fragment.app.Fragment

/** Records that [event] happened on [fragment]'s screen, with its numeric parameter. */
fun logEvent(fragment: Fragment, event: String, param: Int) {
    Log.i("Analytics", "${fragment.javaClass.simpleName}: $event ($param)")
}
