package viewfinder

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object ViewFinder {

    /** Ticks once after [initialDelay] ms and then once a minute, counting the minutes. */
    fun timerFlow(initialDelay: Long): Flow<Long> = flow {
        delay(initialDelay)
        var minutes = 0L
        while (true) {
            emit(minutes++)
            delay(60_000L)
        }
    }
}
