package util

import kotlinx.coroutines.Job

/**
 * The merged static helper the payment categories view model calls before its first load; its
 * coroutine member makes a new, unstarted parent job (the caller does not keep it).
 */
object SerialHelper {
    fun prepare(): Job = Job()
}
