package viewfinder

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object ViewFinder {

    /** How many minutes a login captcha stays valid on the server. */
    const val CAPTCHA_MINUTES = 10

    /** The captcha's lifetime in minutes. */
    class Tick(val timer: Int)

    /** Hands out the captcha lifetime once, [initialDelay] ms after collection starts. */
    fun timerFlow(initialDelay: Long): Flow<Tick> = flow {
        delay(initialDelay)
        emit(Tick(CAPTCHA_MINUTES))
    }
}
