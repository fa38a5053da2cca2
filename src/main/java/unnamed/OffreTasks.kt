package unnamed

import kotlinx.coroutines.CoroutineScope

// The coroutine bodies OffreViewModel launches.

/** Kind 15: loads the report of the view model's period into its export state. */
class SuspendTask(private val kind: Int, completion: hd0?, private val vm: OffreViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = when (val result = vm.repository.rapport(vm.periodeState.value as String)) {
            is ApiSuccess -> OffreUiState(false, result.data, null)
            is ApiFailure -> OffreUiState(false, (vm.exportState.value as OffreUiState).rapport, result.error)
        }
        vm.exportState.value = state
    }
}

/** Kind 8: refreshes the space's offer, which reaches the view model through the cache. */
class ScopedTask(private val kind: Int, completion: hd0?, private val vm: OffreViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.repository.refreshOffre()
    }
}

/** Exports the period's report in [format] (ExportCoroutine case 8): the form then holds the file or the error. */
class ExportTask(private val vm: OffreViewModel, private val format: String, completion: hd0?, mask: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = when (val result = vm.repository.export(format, vm.periodeState.value as String)) {
            is ExportResult -> ExportUiState(null, result, null, false)
            else -> ExportUiState(null, null, (result as ApiFailure).error, false)
        }
        vm.formState.value = state
    }
}
