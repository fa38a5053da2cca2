/*
 * Lets a test run one CoroutineWorker in place and wait for its result, without WorkManager
 * scheduling it.
 */
package com.privodex.troptop

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.AppContainer
import java.util.UUID

/** Runs one worker once as WorkManager would: built by the app's WorkerFactory, then its doWork. */
fun AppContainer.runWorker(worker: Class<out CoroutineWorker>): ListenableWorker.Result = runBlocking {
    // Every executor runs its task on the calling thread and the dispatcher is Unconfined, so
    // doWork completes inside runBlocking. The progress and foreground updaters throw, so a worker
    // that reports either one fails the test.
    val params = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        { it.run() }, Dispatchers.Unconfined, WorkManagerTaskExecutor { it.run() }, workerFactory,
        { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
    )
    (workerFactory.createWorker(context, worker.name, params) as CoroutineWorker).doWork()
}
