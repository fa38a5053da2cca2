/*
 * Queues requests per owner in the outbox table, with method, path, body, status, attempt count
 * and message. Entries go in with an aborting insert and are read back one at a time for sending.
 * Their status, attempts or message change through single-statement updates written with the write
 * helper below, and the flow re-queries whenever the outbox table changes.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

interface OutboxDao {
    /**
     * Aborts on a key conflict and throws, unlike the replacing insert of the operations table.
     */
    suspend fun insert(entry: OutboxEntry)

    /** The owner's oldest entry waiting to be sent. */
    suspend fun next(ownerId: String): OutboxEntry?

    fun delete(id: Long)

    /**
     * The count is incremented in SQL, so no stale read can lose an attempt.
     */
    suspend fun incrementAttempts(id: Long)

    /**
     * Sets both fields; a null message clears the stored one.
     */
    suspend fun markState(id: Long, status: String, message: String?)

    /** Paused and failed entries of the owner wait again, from zero attempts. */
    suspend fun retryAll(ownerId: String)

    suspend fun resumePaused(ownerId: String)

    /** Drops every entry whose body or path mentions [uuid]. */
    suspend fun discard(uuid: String)

    /** The owner's entries not refused. */
    suspend fun count(ownerId: String): Int

    suspend fun purgeOthers(ownerId: String)

    /** Drops the refused entries whose body mentions [uuid]. */
    suspend fun deleteByUuid(uuid: String)

    suspend fun deleteAll()

    /**
     * Every entry of the owner in ascending id order, whatever its status.
     */
    fun observe(ownerId: String): Flow<List<OutboxEntry>>
}

/** Prepares [sql], binds it, steps it once and closes it. */
internal fun SQLiteConnection.write(sql: String, bind: SQLiteStatement.() -> Unit) {
    val statement = prepare(sql)
    try {
        statement.bind()
        // A single step runs an UPDATE or DELETE in full; the result of step is not read.
        statement.step()
    } finally {
        statement.close()
    }
}

class OutboxDao_Impl(private val __db: RoomDatabase) : OutboxDao {
    private val __insertAdapterOfOutboxEntry = object : EntityInsertAdapter<OutboxEntry>() {
        // nullif turns an id of 0 into NULL, so such an entry gets no explicit id.
        override fun createQuery() =
            "INSERT OR ABORT INTO `outbox` (`id`,`uuid`,`proprietaire`,`methode`,`chemin`,`corps`,`statut`,`tentatives`,`message`,`creeLe`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: OutboxEntry) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.uuid)
            statement.bindText(3, entity.ownerId)
            statement.bindText(4, entity.method)
            statement.bindText(5, entity.endpoint)
            statement.bindText(6, entity.body)
            statement.bindText(7, entity.status)
            // Attempts are stored as a long and read back with toInt.
            statement.bindLong(8, entity.attempts.toLong())
            entity.message?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
            statement.bindLong(10, entity.createdAt)
        }
    }

    override suspend fun insert(entry: OutboxEntry) = performSuspending(__db, false, true) { __insertAdapterOfOutboxEntry.insert(it, entry) }

    /**
     * A read-only lookup, outside a transaction.
     */
    override suspend fun next(ownerId: String) = performSuspending(__db, true, false) { SqlQueryFunction(ownerId, 25).invoke(Database(it)) as OutboxEntry? }

    /**
     * performBlocking holds the calling thread until the delete ends, unlike the suspending writes
     * here.
     */
    override fun delete(id: Long) = performBlocking(__db, false, true) {
        it.write("DELETE FROM outbox WHERE id = ?") { bindLong(1, id) }
    }

    override suspend fun incrementAttempts(id: Long) = performSuspending(__db, false, true) {
        it.write("UPDATE outbox SET tentatives = tentatives + 1 WHERE id = ?") { bindLong(1, id) }
    }

    override suspend fun markState(id: Long, status: String, message: String?) = performSuspending(__db, false, true) {
        it.write("UPDATE outbox SET statut = ?, message = ? WHERE id = ?") {
            bindText(1, status)
            message?.let { m -> bindText(2, m) } ?: bindNull(2)
            bindLong(3, id)
        }
    }

    override suspend fun retryAll(ownerId: String) = update(SqlQueryFunction(ownerId, 23))

    override suspend fun resumePaused(ownerId: String) = update(SqlQueryFunction(ownerId, 24))

    override suspend fun discard(uuid: String) = update(SqlQueryFunction(uuid, 26))

    /**
     * The query's untyped result is cast to Int.
     */
    override suspend fun count(ownerId: String) = performSuspending(__db, true, false) { SqlQueryFunction(ownerId, 27).invoke(Database(it)) as Int }

    override suspend fun purgeOthers(ownerId: String) = update(SqlQueryFunction(ownerId, 28))

    override suspend fun deleteByUuid(uuid: String) = update(SqlQueryFunction(uuid, 29))

    override suspend fun deleteAll() = update(ValueDecoder(11))

    override fun observe(ownerId: String) = createFlow(__db, false, arrayOf("outbox")) {
        val statement = it.prepare("SELECT * FROM outbox WHERE proprietaire = ? ORDER BY id")
        try {
            statement.bindText(1, ownerId)
            val columns = listOf("id", "uuid", "proprietaire", "methode", "chemin", "corps", "statut", "tentatives", "message", "creeLe")
                .map { name -> getColumnIndexOrThrow(statement, name) }
            val result = mutableListOf<OutboxEntry>()
            while (statement.step()) {
                // Only message is checked for NULL; the other text columns are read as stored.
                val text = { i: Int -> statement.getText(columns[i]) }
                result += OutboxEntry(
                    statement.getLong(columns[0]), text(1), text(2), text(3), text(4), text(5), text(6),
                    statement.getLong(columns[7]).toInt(), if (statement.isNull(columns[8])) null else text(8), statement.getLong(columns[9]),
                )
            }
            result
        } finally {
            // Closed even if a read throws.
            statement.close()
        }
    }

    /** Runs a write that one of the merged SQL lambdas holds. */
    private suspend fun update(write: LambdaFunction) {
        // Runs as a write transaction over the connection wrapped in Database.
        performSuspending(__db, false, true) { write.invoke(Database(it)) }
    }
}
