package app.log

import android.util.Log

/** Debug log of the main activity's touches and launch extras. */
object NavArgsLog {

    private const val TAG = "NavArgs"

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
