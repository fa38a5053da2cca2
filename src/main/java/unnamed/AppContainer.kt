package unnamed

import android.content.Context

/** The app's object graph, built once by the Application. */
class AppContainer(val context: Context)
