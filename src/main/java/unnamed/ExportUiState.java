/*
 * An immutable value holding an export screen's state: the text in progress, the chosen file, an
 * error and a saved flag. Its equality, hash and text form all use all four fields, so two states
 * with equal fields are interchangeable as keys or when compared for changes.
 */
package unnamed;

public final class ExportUiState {
    public final String enCours;
    public final ExportFile fichier;
    public final ApiError erreur;
    public final boolean enregistre;

    /** Each set bit of {@code defaults} replaces the matching argument with null. */
    public ExportUiState(String enCours, ExportFile fichier, ApiError erreur, int defaults) {
        // The saved flag is always false here. For example, defaults 6 keeps enCours and sets
        // fichier and erreur to null.
        this((defaults & 1) != 0 ? null : enCours, (defaults & 2) != 0 ? null : fichier,
                (defaults & 4) != 0 ? null : erreur, false);
    }

    @Override
    public final boolean equals(Object o) {
        // Checks fields in declaration order and stops at the first mismatch; null fields compare
        // equal only to null.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExportUiState)) {
            return false;
        }
        ExportUiState other = (ExportUiState) o;
        if (!Equality.areEqual(enCours, other.enCours)) {
            return false;
        }
        if (!Equality.areEqual(fichier, other.fichier)) {
            return false;
        }
        if (!Equality.areEqual(erreur, other.erreur)) {
            return false;
        }
        return enregistre == other.enregistre;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running sum by 31 and a null field adds 0, so a state with all
        // fields null and enregistre false hashes to Boolean.hashCode(false).
        int result = (enCours == null ? 0 : enCours.hashCode()) * 31;
        result = (result + (fichier == null ? 0 : fichier.hashCode())) * 31;
        result = (result + (erreur != null ? erreur.hashCode() : 0)) * 31;
        return Boolean.hashCode(enregistre) + result;
    }

    @Override
    public final String toString() {
        return "ExportUi(enCours=" + enCours + ", fichier=" + fichier + ", erreur=" + erreur + ", enregistre=" + enregistre + ")";
    }

    public ExportUiState(String enCours, ExportFile fichier, ApiError erreur, boolean enregistre) {
        this.enCours = enCours;
        this.fichier = fichier;
        this.erreur = erreur;
        this.enregistre = enregistre;
    }
}
