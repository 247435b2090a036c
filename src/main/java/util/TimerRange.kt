@file:JvmName("TimerRange")

package util

/** The seconds an SMS code stays valid, counted down: 59, 58, ... 0. */
fun timerRange(): LongProgression = 59L downTo 0L
