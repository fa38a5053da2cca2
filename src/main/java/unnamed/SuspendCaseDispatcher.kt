/*
 * Adapts each value from an upstream flow and forwards it to one downstream collector, with
 * caseIndex fixing the conversion for the life of the instance. Cache rows are decoded from their
 * JSON payloads into a timestamped PairEnvelope. Result wrappers are
 * unwrapped to their success values. Outbox entries become a list of TransactionRecord by matching
 * each entry's HTTP method and path against TransactionRoutes. Every branch emits once per
 * incoming value, except case 7, which throws or fails instead of emitting when the state is not a
 * success.
 */
package unnamed

import com.privodex.troptop.core.network.OffreEspace
import com.privodex.troptop.core.network.PageBadges
import com.privodex.troptop.core.network.Referentiel
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * caseIndex selects the branch in emit; any index outside 0 to 14 falls through to the
 * referentiel-unwrapping branch.
 */
class SuspendCaseDispatcher(
    val delegate: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    constructor(delegate: FlowCollector<Any?>, owner: Any?, caseIndex: Int) : this(delegate, caseIndex)

    override suspend fun emit(result: Any?) {
        when (caseIndex) {
            // A null row emits null. A payload that fails to decode also emits null, because
            // runCatching swallows the decoding exception, so downstream sees a missing row and a
            // corrupt row the same way.
            0 -> delegate.emit(
                (result as CacheRow?)?.let { row ->
                    runCatching {
                        PairEnvelope(
                            value = JsonCodec.json.decodeFromString(
                                Referentiel.serializer(),
                                row.payload,
                            ),
                            timestamp = row.timestamp,
                        )
                    }.getOrNull()
                },
            )

            // The safe cast forwards null for any value that is not an ApiSuccess, including
            // null itself and non-success wrappers, rather than throwing.
            1 -> delegate.emit(((result as? ApiSuccess<*>)?.data))
            2 -> delegate.emit(((result as? ApiSuccess<*>)?.data))
            // Unlike the as? branches, this nullable cast lets null through but throws
            // ClassCastException for a non-null value of any other type.
            3 -> delegate.emit((result as PairEnvelope?)?.referentiel)
            // Entries that match no known route or method map to null and are dropped by
            // mapNotNull, so the emitted list can be shorter than the outbox.
            4 -> delegate.emit(
                (result as List<OutboxEntry>).mapNotNull { entry: OutboxEntry ->
                    val failed: Boolean = entry.status == "refuse"
                    // An unreadable or non-object body is treated as an empty object
                    val body: JsonObject = runCatching {
                        JsonCodec.json.decodeFromString(JsonElement.serializer(), entry.body).jsonObject
                    }.getOrNull() ?: JsonObject(emptyMap())
                    // The base record is an envelope creation with no details. Each branch below
                    // copies it and overrides only what its route supplies, so id, failure flag
                    // and backend reference carry through unchanged.
                    val transaction: TransactionRecord = TransactionRecord(
                        id = entry.id,
                        category = TransactionCategory.ENVELOPPE,
                        changeType = ChangeType.CREATION,
                        objectId = null,
                        nom = null,
                        montant = null,
                        sens = null,
                        categorieId = null,
                        periode = null,
                        echecSyncHorsLigne = failed,
                        referenceBackend = entry.uuid,
                    )
                    // The contribution route is tested first, so a path matching it is never
                    // checked against entityRoute.
                    val contributionMatch: MatchResult? =
                        TransactionRoutes.contributionRoute.find(entry.endpoint)
                    if (contributionMatch != null) {
                        // Only POST creates a contribution. The object id comes from the first
                        // capture group, and sens defaults to "ajout" when the body gives none.
                        if (entry.method == "POST") {
                            transaction.copy(
                                category = TransactionCategory.CONTRIBUTION,
                                objectId = contributionMatch.groupValues[1].toInt(),
                                montant = TransactionRoutes.stringField(body, "montant")
                                    ?.let(NumberParser::parseDecimal),
                                sens = TransactionRoutes.stringField(body, "sens") ?: "ajout",
                            )
                        } else {
                            null
                        }
                    } else {
                        // Bare collection paths are creations, and the path picks the category;
                        // "projets" reaches PROJET through the else arm.
                        when (entry.endpoint) {
                            "projets", "budgets", "objectifs" ->
                                if (entry.method == "POST") {
                                    // montant_cible takes precedence over budget_prevu. For
                                    // example, {"budget_prevu": "250"} with no montant_cible takes
                                    // its amount from budget_prevu.
                                    val montant: BigDecimal? = TransactionRoutes.stringField(
                                        body,
                                        "montant_cible",
                                    )?.let(NumberParser::parseDecimal)
                                        ?: TransactionRoutes.stringField(
                                            body,
                                            "budget_prevu",
                                        )?.let(NumberParser::parseDecimal)
                                    transaction.copy(
                                        category = when (entry.endpoint) {
                                            "budgets" -> TransactionCategory.ENVELOPPE
                                            "objectifs" -> TransactionCategory.OBJECTIF
                                            else -> TransactionCategory.PROJET
                                        },
                                        nom = TransactionRoutes.stringField(
                                            body,
                                            "nom",
                                        ),
                                        montant = montant,
                                        categorieId = body["categorie_id"]?.let {
                                            // Any failure reading categorie_id, such as a
                                            // non-primitive value, gives null instead of aborting
                                            // the whole record.
                                            runCatching {
                                                // Values outside the Int range are dropped rather
                                                // than truncated. 3000000000 exceeds 2147483647 and
                                                // gives null, while 42 becomes 42.
                                                it.jsonPrimitive.longOrNull
                                                    ?.takeIf { value -> value in Int.MIN_VALUE.toLong()..Int.MAX_VALUE }
                                                    ?.toInt()
                                            }.getOrNull()
                                        },
                                        periode = TransactionRoutes.stringField(
                                            body,
                                            "periode",
                                        ),
                                    )
                                } else {
                                    null
                                }
                            else ->
                                TransactionRoutes.entityRoute.find(entry.endpoint)?.let { match ->
                                    val changeType = when (entry.method) {
                                        "PATCH" -> ChangeType.MODIFICATION
                                        "DELETE" -> ChangeType.SUPPRESSION
                                        else -> null
                                    } ?: return@let null
                                    // For item paths, group 1 names the collection and group 2 is
                                    // the id. PATCH maps to MODIFICATION and DELETE to
                                    // SUPPRESSION; any other method returns null from the let, so
                                    // the entry is dropped. Here periode and categorieId stay
                                    // null.
                                    transaction.copy(
                                        category = when (match.groupValues[1]) {
                                            "budgets" -> TransactionCategory.ENVELOPPE
                                            "objectifs" -> TransactionCategory.OBJECTIF
                                            else -> TransactionCategory.PROJET
                                        },
                                        changeType = changeType,
                                        objectId = match.groupValues[2].toInt(),
                                        nom = TransactionRoutes.stringField(
                                            body,
                                            "nom",
                                        ),
                                        montant = TransactionRoutes.stringField(
                                            body,
                                            "montant_cible",
                                        )?.let(NumberParser::parseDecimal)
                                            ?: TransactionRoutes.stringField(
                                                body,
                                                "budget_prevu",
                                            )?.let(NumberParser::parseDecimal),
                                    )
                                }
                        }
                    }
                },
            )

            5 -> delegate.emit(((result as? ApiSuccess<*>)?.data))
            6 -> delegate.emit((result as PairEnvelope?)?.referentiel)
            // SuccessHolder is the only state that reaches the delegate. A FailureHolder rethrows
            // its stored cause into the collecting coroutine, and the cancel and error states go
            // to error() as states this branch does not expect.
            7 -> when (val r = result as ResultState<*>) {
                is FailureHolder -> throw r.cause
                is SuccessHolder -> delegate.emit(r.value)
                is FlowCancelState,
                is StateError,
                -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }

            8 -> delegate.emit(((result as? ApiSuccess<*>)?.data))
            // This uses the same decode-or-null rule as case 0, but pairs the row timestamp with
            // the decoded page in a PairEnvelope.
            9 -> delegate.emit(
                (result as CacheRow?)?.let { row ->
                    runCatching {PairEnvelope(row.timestamp,
                            JsonCodec.json.decodeFromString(
                                PageBadges.serializer(),
                                row.payload,
                            )
                        )
                    }.getOrNull()
                },
            )

            10 -> delegate.emit(
                (result as CacheRow?)?.let { row ->
                    runCatching {
                        // Offer payloads use the same envelope. Case 14 does the reverse and reads
                        // the OffreEspace back out of such an envelope.
                        PairEnvelope(row.timestamp,
                            JsonCodec.json.decodeFromString(
                                OffreEspace.serializer(),
                                row.payload,
                            )
                        )
                    }.getOrNull()
                },
            )

            11 -> delegate.emit(((result as? ApiSuccess<*>)?.data))
            12 -> delegate.emit((result as PairEnvelope?)?.referentiel)
            13 -> delegate.emit(((result as? ApiSuccess<*>)?.data))
            // A null envelope or a null inner value emits null. An inner value that is not an
            // OffreEspace throws ClassCastException.
            14 -> delegate.emit(((result as PairEnvelope?)?.value as OffreEspace?))
            else -> delegate.emit((result as PairEnvelope?)?.referentiel)
        }
    }
}
