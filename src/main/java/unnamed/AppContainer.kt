package unnamed

import android.content.Context
import kotlin.Lazy
import androidx.room.Room
import com.privodex.troptop.core.database.TropTopDatabase

/** The app's object graph, built once by the Application. */
class AppContainer(val context: Context) {
    @JvmField
    val database: Lazy<TropTopDatabase> = lazy {
        Room.databaseBuilder(context, TropTopDatabase::class.java, "troptop.db")
            .addMigrations(TropTopDatabase.migration)
            .build()
    }
}
