package com.privodex.troptop

import android.app.Application
import androidx.work.Configuration
import kotlinx.coroutines.runBlocking
import unnamed.AppContainer

/** The application: builds the app's object graph once and hands WorkManager the app's workers. */
class TropTopApp : Application(), Configuration.Provider {
    lateinit var container: AppContainer
        private set

    override fun onCreate() {
        super.onCreate()
        container = AppContainer(this)
        runBlocking { container.session.load() }
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(container.workerFactory).build()
}
