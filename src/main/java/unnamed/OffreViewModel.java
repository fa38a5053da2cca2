package unnamed;

import com.privodex.troptop.core.network.Periode;
import com.privodex.troptop.core.network.Profil;
import com.privodex.troptop.core.network.Rapport;

import java.time.LocalDate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel de l'offre de l'espace et de l'export du rapport.
 */
public final class OffreViewModel extends ViewModel {

    public final OffreRepository repository;
    public final CacheProvider cache;
    public final StateFlow offreFlow;

    public final MutableStateFlow periodeState;
    public final StateFlow periodeFlow;

    public final MutableStateFlow exportState;
    public final StateFlow exportFlow;

    public final MutableStateFlow formState;
    public final StateFlow formFlow;

    public OffreViewModel(OffreRepository repository, SessionStore sessionStore, CacheProvider cache) {
        super();
        this.repository = repository;
        this.cache = cache;
        Flow offreSource = cache.cache.flow("offre");
        CacheFlowSource cacheFlow = new CacheFlowSource(9, offreSource, cache);
        offreFlow = FlowKt.stateIn(new MappedFlow(3, cacheFlow), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);

        // Periode du profil si renseignee, sinon le mois courant (AAAA-MM).
        Profil profil = sessionStore.getProfil();
        Periode periode = profil != null ? profil.periode : null;
        String periodeKey = periode != null ? periode.key : null;
        // A period key that fails this check is handled like a missing one and replaced by the
        // current month.
        if (periodeKey != null && StringsKt.isBlank(periodeKey)) {
            periodeKey = null;
        }
        if (periodeKey == null) {
            // The ISO form is yyyy-MM-dd, ten characters long; 7 is the length of its yyyy-MM
            // prefix.
            String iso = LocalDate.now().toString();
            periodeKey = StringsKt.take(iso, 7);
        }
        periodeState = StateFlowKt.MutableStateFlow(periodeKey);
        periodeFlow = FlowKt.asStateFlow(periodeState);

        exportState = StateFlowKt.MutableStateFlow(new OffreUiState(null, null, 7));
        exportFlow = FlowKt.asStateFlow(exportState);

        formState = StateFlowKt.MutableStateFlow(new ExportUiState(null, null, null, 15));
        formFlow = FlowKt.asStateFlow(formState);
    }

    /**
     * Decale la periode courante, reinitialise le formulaire d'export puis rafraichit.
     */
    public void shiftPeriod(long months) {
        // The period is shifted from its current value by months. The form is reset before the
        // reload, so an earlier format or error does not show for the new period.
        periodeState.setValue(PeriodAmountUtils.shiftMonth((String) periodeState.getValue(), months));
        formState.setValue(new ExportUiState(null, null, null, 15));
        refresh();
    }

    /** Passe l'etat d'export en chargement (en gardant le rapport courant) et relance les chargements. */
    public void refresh() {
        Rapport rapport = ((OffreUiState) exportState.getValue()).rapport;
        // The previous report stays in the loading state, so it remains available while new data
        // loads.
        exportState.setValue(new OffreUiState(true, rapport, null));
        ov3.D(ViewModelKt.getViewModelScope(this), null, null, new LoadRapportTask(this), 3);
        ov3.D(ViewModelKt.getViewModelScope(this), null, null, new RefreshOffreTask(this), 3);
    }

    public void setExportFormat(String typeExport) {
        // Replacing the form state drops any earlier error or saved flag and keeps only the chosen
        // format.
        formState.setValue(new ExportUiState(typeExport, null, null, 14));
        ov3.D(ViewModelKt.getViewModelScope(this), null, null, new ExportTask(this, typeExport), 3);
    }
}
