/*
 * Keeps a local store of operations per owner and period in step with the server, and queues local
 * changes for later sending. syncOperations pulls server pages and replaces the stored rows of a
 * period. createOperation writes a local row, queues a POST and an optional PHOTO upload, then
 * starts a sync. Replace, delete and discard clear outbox entries before changing rows. Read flows
 * decode each row's JSON payload into a PendingOperation and drop rows that fail to decode.
 */
package unnamed

import com.privodex.troptop.core.network.Operation
import com.privodex.troptop.core.network.OperationSaisie
import com.privodex.troptop.core.network.Referentiel
import java.io.File
import java.math.BigDecimal
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.jsonObject

class OperationRepository(
    private val config: AppConfig,
    private val session: SessionStore,
    private val queue: RequestQueue,
    private val outbox: OutboxDao,
    private val transactions: OperationsDao,
    @JvmField val httpClient: ApiClient,
    private val sync: SyncTrigger,
) {

    /**
     * Returns the number of operations collected. If any page fails, that failure is returned
     * before anything local is touched, so stored rows stay as they were.
     */
    suspend fun syncOperations(periode: String): ApiResult<Int> {
        val ownerId = session.ownerId() ?: return ApiFailure(
            ApiError(ErrorKind.AUTH_REQUIRED)
        )

        // Fetch toutes les pages
        var page = 1
        val operations = mutableListOf<Operation>()
        while (page <= MAX_PAGES) {
            val pageResult = safeApiCall { httpClient.fetchOperations(periode, page) }
            val pageData = when (pageResult) {
                is ApiFailure -> return pageResult
                is ApiSuccess -> pageResult.data
            }
            operations.addAll(pageData.operations)

            // Paging stops once the accumulated count reaches the server's total or a page comes
            // back empty. For example, with a total of 250 and 100 per page, pages 1 to 3 give 250
            // and the loop ends there.
            if (operations.size >= pageData.total || pageData.operations.isEmpty()) break
            page++
        }

        val now = System.currentTimeMillis()
        // The lookup runs before deleteSynced, so a receipt path attached to a server row is
        // carried over.
        val rows = operations.mapIndexed { index, operation ->
            val existing = transactions.find(operation.uuid)
            // Une ligne locale non issue du serveur sort de la file d'attente
            if (existing != null && existing.origin != "serveur") {
                outbox.deleteByUuid(operation.uuid)
            }
            // Each row gets updatedAt = now - index, so index 0 gets now and index 1 gets now - 1.
            // Rows keep distinct timestamps that fall in the server's order.
            OperationRow(
                uuid = operation.uuid,
                ownerId = ownerId,
                periode = periode,
                dateOp = operation.dateOp,
                payload = JsonCodec.json.encodeToString(Operation.serializer(), operation),
                receiptPath = existing?.receiptPath,
                updatedAt = now - index,
            )
        }
        // Runs only after every page succeeded and all rows are built, just before the fetched
        // list is inserted.
        transactions.deleteSynced(ownerId, periode)
        transactions.insertAll(rows)

        return ApiSuccess(operations.size)
    }

    /**
     * Rows whose payload cannot be decoded are left out of the emitted list rather than failing
     * the flow.
     */
    fun observeOperations(periode: String): Flow<List<PendingOperation>> =
        transactions.observe(periode).map { rows -> rows.mapNotNull { decodeRecord(it) } }

    /** The owner's operations the server refused (the outbox's refused POSTs). */
    fun observeRefused(owner: String): Flow<List<PendingOperation>> =
        transactions.refused(owner).map { rows -> rows.mapNotNull { decodeRecord(it) } }

    /**
     * Passing existingUuid keeps the operation's identity, which replacePendingOperation relies
     * on. The returned uuid is the one used for the row, the POST body and the receipt endpoint.
     */
    suspend fun createOperation(
        saisie: OperationSaisie,
        periode: String,
        referentiel: Referentiel?,
        receiptFile: File?,
        existingUuid: String?,
    ): String {
        // Without a session nothing is stored or queued, and the empty string is returned instead of
        // a uuid.
        val ownerId = session.ownerId() ?: return ""

        val uuid = existingUuid ?: UUID.randomUUID().toString()
        val dateCreation = LocalDate.now().toString()

        val saisieWithUuid = saisie.copy(uuid = uuid, dateCreation = dateCreation)

        val profil = session.profil()

        // Libellés dénormalisés résolus depuis le référentiel
        val categorieNom = referentiel?.categories?.firstOrNull { it.id == saisieWithUuid.categorieId }?.nom
        val sourceNom = referentiel?.sources?.firstOrNull { it.id == saisieWithUuid.sourceId }?.nom
        val modeNom = referentiel?.modes?.firstOrNull { it.id == saisieWithUuid.modeId }?.nom
        val membreNom = referentiel?.membres?.firstOrNull { it.id == saisieWithUuid.membreId }?.nom
        val projetNom = referentiel?.projets?.firstOrNull { it.id == saisieWithUuid.projetId }?.nom

        // The id is 0 until the server assigns one. deleteOperation treats id 0 as never having
        // reached the server. pointee is stored as an int flag and becomes true only when it
        // equals 1.
        val operation = Operation(
            0,
            uuid,
            saisieWithUuid.type,
            BigDecimal(saisieWithUuid.montant),
            saisieWithUuid.libelle,
            saisieWithUuid.dateOp,
            saisieWithUuid.note,
            saisieWithUuid.categorieId,
            saisieWithUuid.sourceId,
            saisieWithUuid.modeId,
            saisieWithUuid.membreId,
            saisieWithUuid.projetId,
            categorieNom,
            sourceNom,
            modeNom,
            membreNom,
            projetNom,
            saisieWithUuid.pointee == 1,
            saisieWithUuid.reference,
            profil?.membre?.id,
            profil?.compte?.nom,
            false,
            false,
            null,
            null,
        )

        val row = OperationRow(
            uuid = uuid,
            ownerId = ownerId,
            periode = periode,
            dateOp = saisieWithUuid.dateOp,
            payload = JsonCodec.json.encodeToString(Operation.serializer(), operation),
            origin = "local",
            message = null,
            receiptPath = receiptFile?.absolutePath,
        )
        // The row is stored with origin "local" before anything is queued, so observers see it at
        // once.
        transactions.insert(row)

        // The queued body carries the uuid and creation date set above, not the caller's original
        // saisie.
        queue.request(
            "POST",
            "transactions",
            JsonCodec.json.encodeToString(OperationSaisie.serializer(), saisieWithUuid),
        )

        // Upload photo séparé si présent
        if (receiptFile != null) {
            // Queued after the POST, against the same uuid.
            queue.request("PHOTO", "transactions/$uuid/justificatif", receiptFile.absolutePath)
        }

        sync.launchSync(LocalDate.now())

        return uuid
    }

    /**
     * Keeps the stored receipt only if its path still points to an existing file. The old outbox
     * entries are discarded before createOperation queues fresh ones under the same uuid.
     */
    suspend fun replacePendingOperation(
        uuid: String,
        saisie: OperationSaisie,
        periode: String,
        referentiel: Referentiel?,
    ): String {
        val transaction = transactions.find(uuid)
        // Conserve le justificatif existant s'il est encore présent
        val receiptFile = transaction?.receiptPath?.let { File(it) }?.takeIf { it.isFile }
        outbox.discard(uuid)
        return createOperation(saisie, periode, referentiel, receiptFile, uuid)
    }

    /**
     * The local receipt path is updated only when the row exists, but the upload is queued either
     * way.
     */
    suspend fun uploadReceipt(record: PendingOperation, file: File) {
        val transaction = transactions.find(record.operation.uuid)
        if (transaction != null) {
            // Mettre à jour le chemin du reçu
            transactions.insert(transaction.copy(
                receiptPath = file.absolutePath
            ))
        }
        val endpoint = "transactions/${record.operation.uuid}/justificatif"
        queue.request("PHOTO", endpoint, file.absolutePath)
    }

    /**
     * A server row with a real id queues a DELETE by numeric id. Anything else only has its
     * pending outbox entries discarded and its receipt file deleted. In both cases the local row
     * is removed.
     */
    suspend fun deleteOperation(record: PendingOperation) {
        val operation = record.operation
        if (record.origin == "serveur" && operation.id != 0) {
            queue.request("DELETE", "transactions/${operation.id}", "{}")
        } else {
            outbox.discard(operation.uuid)
            record.receiptPath?.let { File(it).delete() }
        }
        transactions.delete(operation.uuid)
    }

    suspend fun discardOperation(uuid: String) {
        outbox.discard(uuid)
        transactions.delete(uuid)
    }

    /**
     * Sent directly, not through the queue, with the uuid nulled in the body. A failure is
     * returned as is and leaves the local row unchanged. On success, the row takes the server's
     * returned operation and date.
     */
    suspend fun updateOperation(operation: Operation, saisie: OperationSaisie): ApiResult<Operation> {
        val cleaned = saisie.copy(uuid = null)
        val body = JsonCodec.requestJson
            .encodeToJsonElement(OperationSaisie.serializer(), cleaned)
            .jsonObject
        val result = safeApiCall { httpClient.updateOperation(operation, body) }
        if (result !is ApiSuccess) return result

        val transaction = transactions.find(operation.uuid)
        if (transaction != null) {
            transactions.insert(
                transaction.copy(
                    dateOp = result.data.dateOp,
                    payload = JsonCodec.json.encodeToString(Operation.serializer(), result.data),
                    updatedAt = System.currentTimeMillis(),
                )
            )
        }
        return result
    }

    suspend fun searchOperations(prefix: String): List<String> {
        // Prefixes shorter than two characters after trimming give no suggestions and make no
        // request.
        if (prefix.trim().length < 2) return emptyList()
        val ownerId = session.ownerId() ?: return emptyList()
        val local = transactions.list(ownerId)
            .mapNotNull { payload ->
                runCatching {
                    JsonCodec.json.decodeFromString(Operation.serializer(), payload).libelle
                }.getOrNull()
            }
            .filter { it.contains(prefix.trim(), ignoreCase = true) }
        // A failed remote call is ignored, so suggestions fall back to local matches only. Note
        // that the untrimmed prefix is sent.
        val remote = when (val result = safeApiCall { httpClient.fetchLibelles(prefix) }) {
            is ApiSuccess -> result.data
            else -> null
        }
        // Local labels come first, duplicates are dropped, and at most 8 are kept.
        return (local + (remote ?: emptyList()))
            .distinct()
            .take(8)
    }

    /**
     * Returns up to six category ids for the given type, most frequent first. Payloads that fail
     * to decode and operations without a category are skipped. Equal counts keep the order in
     * which the categories were first met.
     */
    suspend fun mostUsedCategories(type: String): List<Int> {
        val ownerId = session.ownerId() ?: return emptyList()
        return transactions.list(ownerId)
            .mapNotNull { payload ->
                runCatching {
                    JsonCodec.json.decodeFromString(Operation.serializer(), payload)
                }.getOrNull()
            }
            .filter { it.type == type && it.categorieId != null }
            .groupingBy { it.categorieId!! }
            .eachCount()
            .entries
            .sortedByDescending { it.value }
            .take(6)
            .map { it.key }
    }

    /**
     * Any Throwable during decoding yields null, so one bad payload cannot break a whole list.
     */
    private fun decodeRecord(row: OperationRow): PendingOperation? {
        return try {
            val op = JsonCodec.json.decodeFromString(Operation.serializer(), row.payload)
            PendingOperation(
                operation = op,
                origin = row.origin,
                message = row.message,
                receiptPath = row.receiptPath,
            )
        } catch (e: Throwable) { null }
    }

    companion object {
        /**
         * Caps syncOperations at 10 pages. Past that, the operations collected so far are stored
         * and counted.
         */
        const val MAX_PAGES = 10
    }
}
