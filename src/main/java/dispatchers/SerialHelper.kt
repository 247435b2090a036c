package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers that run one block at a time, so a reload and a currency update of the same
 * view model never overlap. The providers run on it set LiveData values, so it is the main
 * thread (which runs one block at a time); their requests suspend without blocking it.
 */
object SerialHelper {
    fun newDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
