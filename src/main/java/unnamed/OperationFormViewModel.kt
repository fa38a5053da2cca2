/*
 * Keeps the form as one OperationUpdate in Compose state, replaced by a copy on each edit. Cached
 * reference data, refreshed from the server once at creation, and the chosen type drive the
 * category order. Saving parses the amount, sets the busy flag, then creates, replaces or updates
 * depending on whether a record exists and on its origin, and finally sets erreur or enregistre.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privodex.troptop.core.network.Categorie
import com.privodex.troptop.core.network.Devise
import com.privodex.troptop.core.network.OperationSaisie
import com.privodex.troptop.core.network.Referentiel
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The entry form's view model: the form's state, the categories it offers (the most used of the type first, then the
 * cached reference data's), label suggestions, the receipt; saves through [OperationRepository]: a new operation
 * offline first, a local or refused one replaced, a server one updated; deletes the one edited.
 */
class OperationFormViewModel(
    private val repository: OperationRepository,
    private val session: SessionStore,
    private val cache: CacheProvider,
    private val devise: Devise,
    private val record: PendingOperation?,
) : ViewModel() {
    /**
     * Editing starts from the record's operation, with a missing label or note as empty text and
     * the receipt set only when a local photo path exists; a new form starts with today's ISO
     * date.
     */
    val state = mutableStateOf(
        record?.operation?.let { op ->
            OperationUpdate(op.type, op.montant.toPlainString(), op.dateOp, categorieId = op.categorieId, libelle = op.libelle.orEmpty(),
                note = op.note.orEmpty(), justificatif = record.receiptPath?.let(::File))
        } ?: OperationUpdate(dateOp = LocalDate.now().toString()),
    )

    /**
     * Eager sharing starts collecting at once; the value is null until the cache first yields
     * reference data.
     */
    @Suppress("UNCHECKED_CAST")
    val referentiel = MappedFlow(0, CacheFlowSource(0, cache.cache.flow("referentiel"), cache))
        .stateIn(viewModelScope, SharingStarted.Eagerly, null) as StateFlow<Referentiel?>
    val categoryIds = mutableStateOf(emptyList<Int>())
    val suggestions = mutableStateOf(emptyList<String>())

    /** The receipt the server keeps for the operation edited (ExportCoroutine case 4). */
    val receipt = mutableStateOf<ByteArray?>(null)
    /**
     * The running label search, cancelled before each new one starts.
     */
    private var search: Job? = null

    init {
        // A fetched copy is written under the key the referentiel flow reads; a failure leaves the
        // cached copy as it is.
        viewModelScope.launch {
            val fetched = safeApiCall { repository.httpClient.referentiel() }
            if (fetched is ApiSuccess) {
                cache.cache.upsert(CacheRow("referentiel", JsonCodec.json.encodeToString(Referentiel.serializer(), fetched.data), System.currentTimeMillis()))
            }
        }
        viewModelScope.launch {
            // Re-runs when the reference data or the type changes; distinct keeps each id's first
            // place, so most used [3, 5] and cached [1, 3, 5, 7] give [3, 5, 1, 7].
            combine(referentiel, snapshotFlow { state.value.type }) { ref, type ->
                (repository.mostUsedCategories(type) + ref?.categories.orEmpty().map { it.id }).distinct()
            }.collect { categoryIds.value = it }
        }
        // Only when the operation has a receipt and no local photo file is recorded.
        if (record != null && record.operation.justificatif && record.receiptPath == null) {
            viewModelScope.launch { receipt.value = ov3.P(Dispatchers.IO, ExportCoroutine(repository, record.operation, null, 4)) as ByteArray? }
        }
    }

    /** What the form is told: kind 1, a receipt photo taken (ExportCoroutine case 3). */
    fun onResult(event: ResultEvent) {
        if (event.kind == 1) state.value = state.value.copy(justificatif = event.file)
    }

    /** Takes the photo the camera wrote at [path] as the receipt. */
    fun attach(context: Context, path: String) {
        viewModelScope.launch { ov3.P(Dispatchers.IO, ExportCoroutine(context, path, this@OperationFormViewModel, null, 3)) }
    }

    fun removeReceipt() = update(ValueDecoder(10))

    fun amount(text: String) = update(SqlQueryFunction(text, 20))

    fun label(text: String) {
        update(SqlQueryFunction(text, 21))
        // Cancelling first keeps a slower earlier search from overwriting the latest results.
        search?.cancel()
        search = viewModelScope.launch { suggestions.value = repository.searchOperations(text).filter { it != text } }
    }

    fun note(text: String) = update(SqlQueryFunction(text, 22))

    fun type(type: String) {
        state.value = state.value.copy(type = type)
    }

    fun date(text: String) {
        state.value = state.value.copy(dateOp = text)
    }

    fun category(categorie: Categorie) {
        state.value = state.value.copy(categorieId = categorie.id)
    }

    /**
     * The copier works on Any?, so its result is cast back to OperationUpdate.
     */
    private fun update(copy: (Any?) -> Any?) {
        state.value = copy(state.value) as OperationUpdate
    }

    /** Deletes the operation edited (a server one on the server, a local one with its queued requests) and closes the form. */
    fun delete() {
        val record = record ?: return
        viewModelScope.launch {
            repository.deleteOperation(record)
            state.value = state.value.copy(enregistre = true)
        }
    }

    fun save() {
        val s = state.value
        // An unparsable amount only flags montantInvalide: no busy flag is set and no coroutine
        // starts.
        val montant = PeriodAmountUtils.parseAmount(s.montant, devise) ?: return update { s.copy(montantInvalide = true) }
        state.value = s.copy(enCours = true, erreur = null)
        viewModelScope.launch {
            val saisie = OperationSaisie(
                type = s.type, montant = montant.toPlainString(), libelle = s.libelle, dateOp = s.dateOp,
                note = s.note.ifBlank { null }, categorieId = s.categorieId,
            )
            // The space's start day sets the period, with 1 used when there is no profile or
            // space.
            val periode = PeriodAmountUtils.normalizeMonth(s.dateOp, session.getProfil()?.espace?.startDay ?: 1)
            // Only a server update can yield an error, which is an ApiFailure's message; creation
            // and replacement of local or refused operations always leave it null.
            val erreur = when {
                record == null -> null.also { repository.createOperation(saisie, periode, referentiel.value, s.justificatif, null) }
                record.origin == "serveur" -> (repository.updateOperation(record.operation, saisie) as? ApiFailure)?.error?.message
                else -> null.also { repository.replacePendingOperation(record.operation.uuid, saisie, periode, referentiel.value) }
            }
            // Existing records upload after a successful save, and only when the file's path
            // differs from the stored one, so an unchanged receipt is not sent again.
            if (record != null && erreur == null && s.justificatif != null && s.justificatif.path != record.receiptPath) {
                repository.uploadReceipt(record, s.justificatif)
            }
            // Copies the current state, not s, keeping edits made while saving; enregistre is set
            // only when there is no error.
            state.value = state.value.copy(enCours = false, erreur = erreur, enregistre = erreur == null)
        }
    }
}
