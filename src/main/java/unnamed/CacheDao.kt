/*
 * Reads and writes rows of the cache table through Room: upsert writes a row, get reads one row
 * for a key, and flow re-runs its query whenever the cache table is invalidated.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

interface CacheDao {
    suspend fun upsert(row: CacheRow)

    suspend fun get(key: String): CacheRow?

    fun flow(key: String): Flow<CacheRow?>
}

class CacheDao_Impl(private val __db: RoomDatabase) : CacheDao {
    private val __insertAdapterOfCacheRow = object : EntityInsertAdapter<CacheRow>() {
        // The three placeholders are bound in column order: cle from key, json from payload, majLe
        // from timestamp.
        override fun createQuery() = "INSERT OR REPLACE INTO `cache` (`cle`,`json`,`majLe`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CacheRow) {
            statement.bindText(1, entity.key)
            statement.bindText(2, entity.payload)
            statement.bindLong(3, entity.timestamp)
        }
    }

    /**
     * Runs as a writing call inside a transaction; get runs read-only outside one.
     */
    override suspend fun upsert(row: CacheRow) = performSuspending(__db, false, true) { __insertAdapterOfCacheRow.insert(it, row) }

    override suspend fun get(key: String) = performSuspending(__db, true, false) { SqlQueryFunction(key, 3).invoke(Database(it)) as CacheRow? }

    /**
     * Watches only the cache table, and the query runs outside a transaction.
     */
    override fun flow(key: String): Flow<CacheRow?> = createFlow(__db, false, arrayOf("cache")) { SqlQueryFunction(key, 4).invoke(Database(it)) as CacheRow? }
}
