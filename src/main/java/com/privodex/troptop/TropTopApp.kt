package com.privodex.troptop

import android.app.Application
import unnamed.AppContainer

/** The application: builds the app's object graph once. */
class TropTopApp : Application() {
    lateinit var container: AppContainer
        private set

    override fun onCreate() {
        super.onCreate()
        container = AppContainer(this)
    }
}
