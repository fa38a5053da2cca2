/*
 * Reads and writes the local operations table through Room: the interface names the queries, and
 * the implementation binds each column by position for inserts and maps rows back by column name
 * for the observed period. Writes run in a transaction on a write connection and lookups on a
 * read-only one, and the two flows re-query whenever the operations table changes.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

interface OperationsDao {
    /** Inserts or replaces the row of the same uuid. */
    suspend fun insert(row: OperationRow)

    /**
     * The same replacing insert as insert, with all rows in one transaction.
     */
    suspend fun insertAll(rows: List<OperationRow>)

    /**
     * Identical to insert, since that insert already replaces.
     */
    suspend fun upsert(row: OperationRow)

    suspend fun find(uuid: String): OperationRow?

    suspend fun byUuid(uuid: String): OperationRow?

    suspend fun delete(uuid: String)

    /** Keeps only the owner's rows not from the server. */
    suspend fun purge(ownerId: String)

    /** The JSON of the owner's 200 latest rows. */
    suspend fun list(ownerId: String): List<String>

    /**
     * Re-emits on every change to the operations table.
     */
    fun refused(ownerId: String): Flow<List<OperationRow>>

    suspend fun deleteAll()

    /** Drops the owner's rows of the period that came from the server. */
    suspend fun deleteSynced(ownerId: String, periode: String)

    /**
     * Rows of the period for every owner, newest majLe first.
     */
    fun observe(periode: String): Flow<List<OperationRow>>

    /** The server refused the operation: state refuse, with [message]. */
    suspend fun markFailed(message: String?, uuid: String)
}

class OperationsDao_Impl(private val __db: RoomDatabase) : OperationsDao {
    private val __insertAdapterOfOperationRow = object : EntityInsertAdapter<OperationRow>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `operations` (`uuid`,`proprietaire`,`periode`,`dateOp`,`json`,`etat`,`message`,`photoLocale`,`majLe`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: OperationRow) {
            statement.bindText(1, entity.uuid)
            statement.bindText(2, entity.ownerId)
            statement.bindText(3, entity.periode)
            statement.bindText(4, entity.dateOp)
            statement.bindText(5, entity.payload)
            statement.bindText(6, entity.origin)
            // A null message or receipt path is bound as SQL NULL; otherwise bindText's Unit
            // result keeps the elvis from firing.
            entity.message?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
            entity.receiptPath?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
            // majLe is what observe sorts by.
            statement.bindLong(9, entity.updatedAt)
        }
    }

    override suspend fun insert(row: OperationRow) = performSuspending(__db, false, true) { __insertAdapterOfOperationRow.insert(it, row) }

    override suspend fun insertAll(rows: List<OperationRow>) = performSuspending(__db, false, true) { __insertAdapterOfOperationRow.insert(it, rows) }

    override suspend fun upsert(row: OperationRow) = insert(row)

    /**
     * Lookups run read-only and outside a transaction; the query itself runs inside
     * SqlQueryFunction under its kind number.
     */
    override suspend fun find(uuid: String) = performSuspending(__db, true, false) { SqlQueryFunction(uuid, 17).invoke(Database(it)) as OperationRow? }

    override suspend fun byUuid(uuid: String) = performSuspending(__db, true, false) { SqlQueryFunction(uuid, 19).invoke(Database(it)) as OperationRow? }

    override suspend fun delete(uuid: String) = update(SqlQueryFunction(uuid, 14))

    override suspend fun purge(ownerId: String) = update(SqlQueryFunction(ownerId, 15))

    @Suppress("UNCHECKED_CAST")
    override suspend fun list(ownerId: String) = performSuspending(__db, true, false) { SqlQueryFunction(ownerId, 16).invoke(Database(it)) as List<String> }

    @Suppress("UNCHECKED_CAST")
    override fun refused(ownerId: String) = createFlow(__db, false, arrayOf("operations")) { SqlQueryFunction(ownerId, 18).invoke(Database(it)) as List<OperationRow> }

    override suspend fun deleteAll() = update(ValueDecoder(9))

    /**
     * Only rows in state serveur go, so local and refused rows of the period stay.
     */
    override suspend fun deleteSynced(ownerId: String, periode: String) = performSuspending(__db, false, true) {
        it.write("DELETE FROM operations WHERE proprietaire = ? AND periode = ? AND etat = 'serveur'") {
            bindText(1, ownerId)
            bindText(2, periode)
        }
    }

    override fun observe(periode: String) = createFlow(__db, false, arrayOf("operations")) {
        val statement = it.prepare("SELECT * FROM operations WHERE periode = ? ORDER BY majLe DESC")
        try {
            statement.bindText(1, periode)
            // Indexes are resolved by name once per query, so the column order of SELECT * does
            // not matter; a missing column throws.
            val columns = listOf("uuid", "proprietaire", "periode", "dateOp", "json", "etat", "message", "photoLocale", "majLe")
                .map { name -> getColumnIndexOrThrow(statement, name) }
            val result = mutableListOf<OperationRow>()
            while (statement.step()) {
                // SQL NULL reads as null; the !! on the first six columns throws if any of them is
                // NULL.
                val text = { i: Int -> if (statement.isNull(columns[i])) null else statement.getText(columns[i]) }
                result += OperationRow(text(0)!!, text(1)!!, text(2)!!, text(3)!!, text(4)!!, text(5)!!, text(6), text(7), statement.getLong(columns[8]))
            }
            result
        } finally {
            // Closed even when a lookup or read throws.
            statement.close()
        }
    }

    override suspend fun markFailed(message: String?, uuid: String) = performSuspending(__db, false, true) {
        // Sets state refuse, which deleteSynced then no longer removes.
        it.write("UPDATE operations SET etat = 'refuse', message = ? WHERE uuid = ?") {
            message?.let { m -> bindText(1, m) } ?: bindNull(1)
            bindText(2, uuid)
        }
    }

    /** Runs a write that one of the merged SQL lambdas holds. */
    private suspend fun update(write: LambdaFunction) {
        // Runs as a write transaction; the lambda gets the connection wrapped in Database.
        performSuspending(__db, false, true) { write.invoke(Database(it)) }
    }
}
