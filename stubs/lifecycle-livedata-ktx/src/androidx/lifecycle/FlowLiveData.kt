/*
 * Stand-in for androidx.lifecycle:lifecycle-livedata-ktx (not served by the registries reached
 * here): Flow.asLiveData, written from its callers. The flow is collected on the main thread
 * while the LiveData has active observers, and collection starts again when they come back.
 */
@file:JvmName("FlowLiveDataConversions")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T> Flow<T>.asLiveData(context: CoroutineContext = EmptyCoroutineContext): LiveData<T> {
    val flow = this
    return object : LiveData<T>() {
        private var job: Job? = null

        override fun onActive() {
            if (job == null) {
                job = CoroutineScope(Dispatchers.Main.immediate + context).launch {
                    flow.collect { value = it }
                }
            }
        }

        override fun onInactive() {
            job?.cancel()
            job = null
        }
    }
}
