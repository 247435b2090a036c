package la

import kotlinx.coroutines.Job

/**
 * The merged static helper (la.b_2) view models call for a parent job: createJob()/newJob() make a
 * new job, and initialize() (called by the payment services view model, result unused) does the
 * same.
 */
object SerialHelper {
    fun initialize(): Job = Job()

    fun createJob(): Job = Job()

    fun newJob(): Job = Job()
}
