package unnamed

import java.io.File

/**
 * State of the operation-entry form. The copies in SqlQueryFunction (kinds 20-22) and ValueDecoder
 * (10) fix positions 1, 9 and 11 as texts set from the field being typed, 12 as a value cleared to
 * null, 13 as a flag reset when the amount changes, and 10, 13, 14, 16 as booleans; the other
 * fields' meanings are guesses.
 */
data class OperationUpdate(
    val type: String? = null,
    val montant: String = "",
    val libelle: String? = null,
    val dateOp: String? = null,
    val categorieId: Int? = null,
    val sourceId: Int? = null,
    val modeId: Int? = null,
    val membreId: Int? = null,
    val projetId: Int? = null,
    val note: String? = null,
    val pointee: Boolean = false,
    val reference: String? = null,
    val justificatif: File? = null,
    val montantInvalide: Boolean = false,
    val enCours: Boolean = false,
    val erreur: String? = null,
    val enregistre: Boolean = false,
) {
    companion object {
        /** copy() as the compiled callers pass it: a clear bit of [mask] takes the argument at that position. */
        @JvmStatic
        fun copy(
            u: OperationUpdate, type: String?, montant: String?, libelle: String?, dateOp: String?, categorieId: Int?,
            sourceId: Int?, modeId: Int?, membreId: Int?, projetId: Int?, note: String?, pointee: Boolean,
            reference: String?, justificatif: File?, montantInvalide: Boolean, enCours: Boolean, erreur: String?,
            enregistre: Boolean, mask: Int,
        ): OperationUpdate {
            fun <T> pick(bit: Int, value: T, current: T) = if (mask and (1 shl bit) == 0) value else current
            return OperationUpdate(
                pick(0, type, u.type), pick(1, montant, u.montant)!!, pick(2, libelle, u.libelle), pick(3, dateOp, u.dateOp),
                pick(4, categorieId, u.categorieId), pick(5, sourceId, u.sourceId), pick(6, modeId, u.modeId),
                pick(7, membreId, u.membreId), pick(8, projetId, u.projetId), pick(9, note, u.note),
                pick(10, pointee, u.pointee), pick(11, reference, u.reference), pick(12, justificatif, u.justificatif),
                pick(13, montantInvalide, u.montantInvalide), pick(14, enCours, u.enCours), pick(15, erreur, u.erreur),
                pick(16, enregistre, u.enregistre),
            )
        }
    }
}
