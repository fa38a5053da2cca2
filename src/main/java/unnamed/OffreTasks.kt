package unnamed

import kotlinx.coroutines.CoroutineScope

// The coroutine bodies OffreViewModel launches.

/** Loads the report of the view model's period into its export state. */
class LoadRapportTask(private val vm: OffreViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = when (val result = vm.repository.rapport(vm.periodeState.value as String)) {
            is ApiSuccess -> OffreUiState(false, result.data, null)
            is ApiFailure -> OffreUiState(false, (vm.exportState.value as OffreUiState).rapport, result.error)
        }
        vm.exportState.value = state
    }
}

/** Refreshes the space's offer, which reaches the view model through the cache. */
class RefreshOffreTask(private val vm: OffreViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.repository.refreshOffre()
    }
}

/** Exports the period's report in [format] (ExportCoroutine case 8): the form then holds the file or the error. */
class ExportTask(private val vm: OffreViewModel, private val format: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = when (val result = vm.repository.export(format, vm.periodeState.value as String)) {
            is ExportResult -> ExportUiState(null, result, null, false)
            else -> ExportUiState(null, null, (result as ApiFailure).error, false)
        }
        vm.formState.value = state
    }
}
