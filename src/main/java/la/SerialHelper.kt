package la

import kotlinx.coroutines.Job

/**
 * The merged static helper (la.b_2) the payment services view model calls before its first load;
 * its coroutine member makes a new, unstarted parent job (the caller does not keep it).
 */
object SerialHelper {
    fun initialize(): Job = Job()
}
