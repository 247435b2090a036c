package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Dispatchers that run one block at a time, so a reload and a currency update of the same
 * view model never overlap.
 */
object SerialHelper {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun newDispatcher(): CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
}
