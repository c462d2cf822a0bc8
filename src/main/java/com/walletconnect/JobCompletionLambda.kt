/*
 * Attaches a completion handler built from the scope to the job, then runs the block.
 */
package com.walletconnect

import kotlinx.coroutines.Job

class JobCompletionLambda(
    val job: Job,
    val block: suspend TaskScope.() -> Unit
) {

    suspend fun invoke(scope: TaskScope) {
        job.invokeOnCompletion(JobCancellationHandler(scope))
        block(scope)
    }
}
