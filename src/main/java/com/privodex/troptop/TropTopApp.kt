package com.privodex.troptop

import android.app.Application
import androidx.work.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppContainer

/** The application: builds the app's object graph once, hands WorkManager the app's workers, looks for an update. */
class TropTopApp : Application(), Configuration.Provider {
    lateinit var container: AppContainer
        private set

    override fun onCreate() {
        super.onCreate()
        container = AppContainer(this)
        runBlocking { container.session.load() }
        CoroutineScope(Dispatchers.IO).launch { container.updater.checkForUpdate(respectSettings = true) }
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(container.workerFactory).build()
}
