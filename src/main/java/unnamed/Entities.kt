package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// One row class per table of TropTopOpenDelegate, under the names most callers use; the columns
// keep their French names.

/** A request queued for the server: its method, path and JSON body (for PHOTO, a local file path). */
@Entity(tableName = "outbox")
data class OutboxEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    /** The idempotency key the entry is sent with. */
    val uuid: String,
    @ColumnInfo(name = "proprietaire") val ownerId: String,
    @ColumnInfo(name = "methode") val method: String,
    @ColumnInfo(name = "chemin") val endpoint: String,
    @ColumnInfo(name = "corps") val body: String,
    /** attente, pause, erreur or refuse. */
    @ColumnInfo(name = "statut") val status: String = "attente",
    @ColumnInfo(name = "tentatives") val attempts: Int = 0,
    val message: String? = null,
    @ColumnInfo(name = "creeLe") val createdAt: Long = System.currentTimeMillis(),
)

/** A cached API answer, keyed by name. */
@Entity(tableName = "cache")
data class CacheRow(
    @PrimaryKey @ColumnInfo(name = "cle") val key: String,
    @ColumnInfo(name = "json") val payload: String,
    @ColumnInfo(name = "majLe") val timestamp: Long,
)

/** An operation of a period, as the server sent it or as entered offline. */
@Entity(tableName = "operations")
data class OperationRow(
    @PrimaryKey val uuid: String,
    @ColumnInfo(name = "proprietaire") val ownerId: String,
    val periode: String,
    val dateOp: String,
    @ColumnInfo(name = "json") val payload: String,
    /** serveur, local (entered here), or refuse once the server refused the queued POST. */
    @ColumnInfo(name = "etat") val origin: String = "serveur",
    /** Why the server refused it, if it did. */
    val message: String? = null,
    @ColumnInfo(name = "photoLocale") val receiptPath: String? = null,
    @ColumnInfo(name = "majLe") val updatedAt: Long = System.currentTimeMillis(),
)
