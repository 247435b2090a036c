package app.main

import com.mikhaellopez.circularprogressbar.CircularProgressBar

/** Countdown rings are fed whole seconds; the ring itself takes a float. */
fun CircularProgressBar.setProgress(seconds: Long) {
    progress = seconds.toFloat()
}
