package unnamed;

import com.privodex.troptop.core.network.Periode;
import com.privodex.troptop.core.network.Profil;
import com.privodex.troptop.core.network.Rapport;

import java.time.LocalDate;

import kotlin.text.StringsKt;

/**
 * ViewModel de l'offre de l'espace et de l'export du rapport.
 */
public final class OffreViewModel extends np3 {

    public final OffreRepository repository;
    public final CacheProvider cache;
    public final pp2 offreFlow;

    public final w63 periodeState;
    public final pp2 periodeFlow;

    public final w63 exportState;
    public final pp2 exportFlow;

    public final w63 formState;
    public final pp2 formFlow;

    public OffreViewModel(OffreRepository repository, SessionStore sessionStore, CacheProvider cache) {
        super();
        this.repository = repository;
        this.cache = cache;
        qx offreSource = cache.cache.flow("offre");
        CacheFlowSource cacheFlow = new CacheFlowSource(9, offreSource, cache);
        offreFlow = u92.V(new MappedFlow(3, cacheFlow), pp3.a(this), s23.a, null);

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
        periodeState = x63.a(periodeKey);
        periodeFlow = new pp2(periodeState);

        exportState = x63.a(new OffreUiState(null, null, 7));
        exportFlow = new pp2(exportState);

        formState = x63.a(new ExportUiState(null, null, null, 15));
        formFlow = new pp2(formState);
    }

    /**
     * Decale la periode courante, reinitialise le formulaire d'export puis rafraichit.
     */
    public void shiftPeriod(long months) {
        // The period is shifted from its current value by months. The form is reset before the
        // reload, so an earlier format or error does not show for the new period.
        periodeState.h(PeriodAmountUtils.shiftMonth((String) periodeState.getValue(), months));
        formState.i(null, new ExportUiState(null, null, null, 15));
        refresh();
    }

    /** Passe l'etat d'export en chargement (en gardant le rapport courant) et relance les chargements. */
    public void refresh() {
        Rapport rapport = ((OffreUiState) exportState.getValue()).rapport;
        // The previous report stays in the loading state, so it remains available while new data
        // loads.
        exportState.i(null, new OffreUiState(true, rapport, null));
        ov3.D(pp3.a(this), null, null, new LoadRapportTask(this), 3);
        ov3.D(pp3.a(this), null, null, new RefreshOffreTask(this), 3);
    }

    public void setExportFormat(String typeExport) {
        // Replacing the form state drops any earlier error or saved flag and keeps only the chosen
        // format.
        formState.i(null, new ExportUiState(typeExport, null, null, 14));
        ov3.D(pp3.a(this), null, null, new ExportTask(this, typeExport), 3);
    }
}
