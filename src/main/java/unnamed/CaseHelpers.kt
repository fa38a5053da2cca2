package unnamed

import com.privodex.troptop.core.network.Referentiel
import java.math.BigDecimal
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// What SuspendCaseDispatcher's cases read.

/** A cached value with the time it was stored; [referentiel] reads a cached referentiel. */
data class PairEnvelope(val timestamp: Long, val value: Any?) {
    val referentiel: Referentiel get() = value as Referentiel
}

/** What the outbox holds for a budget object, as the pending changes list shows it. */
enum class TransactionCategory { ENVELOPPE, CONTRIBUTION, OBJECTIF, PROJET }

/** A change of a budget object waiting in the outbox. */
data class TransactionRecord(
    val id: Long,
    val category: TransactionCategory,
    val changeType: ChangeType,
    val objectId: Int?,
    val nom: String?,
    val montant: BigDecimal?,
    val sens: String?,
    val categorieId: Int?,
    val periode: String?,
    val echecSyncHorsLigne: Boolean,
    val referenceBackend: String,
)

object TransactionRoutes {
    /** A goal's contributions; group 1 is the goal's id. */
    val contributionRoute = Regex("^objectifs/(\\d+)/contributions$")

    /** One object of a collection; group 1 is the collection, group 2 the id. */
    val entityRoute = Regex("^(budgets|objectifs|projets)/(\\d+)$")

    fun stringField(body: JsonObject, key: String): String? = (body[key] as? JsonPrimitive)?.contentOrNull
}

object NumberParser {
    fun parseDecimal(text: String): BigDecimal? = text.trim().toBigDecimalOrNull()
}

/** DataStore's internal cache states (Data, ReadException, Final, UnInitialized), as SuspendCaseDispatcher case 7 reads them. */
sealed class ResultState<out T>

class SuccessHolder<T>(val value: T) : ResultState<T>()

class FailureHolder(val cause: Throwable) : ResultState<Nothing>()

class FlowCancelState(val cause: Throwable) : ResultState<Nothing>()

object StateError : ResultState<Nothing>()
