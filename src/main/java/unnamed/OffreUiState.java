package unnamed;

import com.privodex.troptop.core.network.Rapport;

/** The report of the period: loading, the report, the error of the last load. */
public final class OffreUiState {
    public final boolean chargement;
    public final Rapport rapport;
    public final ApiError erreur;

    public OffreUiState(boolean chargement, Rapport rapport, ApiError erreur) {
        this.chargement = chargement;
        this.rapport = rapport;
        this.erreur = erreur;
    }

    /** Each set bit of {@code defaults} replaces the matching value with its default: 1 chargement, 2 rapport, 4 erreur. */
    public OffreUiState(Rapport rapport, ApiError erreur, int defaults) {
        this(false, (defaults & 2) != 0 ? null : rapport, (defaults & 4) != 0 ? null : erreur);
    }
}
