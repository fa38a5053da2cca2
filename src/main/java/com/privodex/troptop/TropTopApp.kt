/*
 * Sets up the application process: the object container, the stored session, an update check,
 * notification channels and two unique periodic jobs. The container must exist before WorkManager
 * reads workManagerConfiguration, because that getter uses the container's worker factory.
 */
package com.privodex.troptop

import android.app.Application
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.privodex.troptop.core.rappels.AlertesWorker
import com.privodex.troptop.core.rappels.RappelWorker
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppContainer
import unnamed.Notifier

/** The application: builds the app's object graph once, hands WorkManager the app's workers, looks for an update, schedules the alerts and the reminder. */
class TropTopApp : Application(), Configuration.Provider {
    lateinit var container: AppContainer
        private set

    override fun onCreate() {
        super.onCreate()
        container = AppContainer(this)
        // Blocks startup until the session is loaded, so screens reading it afterwards see the
        // stored state.
        runBlocking { container.session.load() }
        // Runs on the IO dispatcher and does not delay startup.
        CoroutineScope(Dispatchers.IO).launch { container.updater.checkForUpdate(respectSettings = true) }
        Notifier.creerCanaux(this)
        planifierRappels()
    }

    /** Budget alerts every 6 hours (the first an hour after the start), the entry reminder every day at 20:00. */
    private fun planifierRappels() {
        // The time left until 20:00 today, or until tomorrow's 20:00 if that hour has passed. At
        // 21:30 the gap is minus 1h30, and adding a day gives 22h30.
        val soir = Duration.between(LocalDateTime.now(), LocalDate.now().atTime(20, 0)).let { if (it.isNegative) it.plusDays(1) else it }
        // Alert runs wait for a connected network.
        val reseau = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        WorkManager.getInstance(this).apply {
            // KEEP leaves an already scheduled job of the same name untouched, so relaunching the
            // app does not reset its timing.
            enqueueUniquePeriodicWork(
                "alertes",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<AlertesWorker>(6, TimeUnit.HOURS).setInitialDelay(1, TimeUnit.HOURS).setConstraints(reseau).build(),
            )
            // No network constraint here, unlike the alerts.
            enqueueUniquePeriodicWork(
                "rappel",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<RappelWorker>(1, TimeUnit.DAYS).setInitialDelay(soir).build(),
            )
        }
    }

    /**
     * Supplies the container's worker factory, so the workers are built by it.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(container.workerFactory).build()
}
