package unnamed

import java.io.File

/**
 * State of the operation-entry form. The copies in SqlQueryFunction (kinds 20-22) and ValueDecoder (10) set the three
 * typed fields: the amount (1, which also clears the amount's error, 13), the label (9) and the note (11); and clear
 * the attached receipt (12).
 */
data class OperationUpdate(
    val type: String = "sortie",
    val montant: String = "",
    val dateOp: String = "",
    val sourceId: Int? = null,
    val categorieId: Int? = null,
    val modeId: Int? = null,
    val membreId: Int? = null,
    val projetId: Int? = null,
    val reference: String? = null,
    val libelle: String = "",
    val pointee: Boolean = false,
    val note: String = "",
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
            u: OperationUpdate, type: String?, montant: String?, dateOp: String?, sourceId: Int?, categorieId: Int?,
            modeId: Int?, membreId: Int?, projetId: Int?, reference: String?, libelle: String?, pointee: Boolean,
            note: String?, justificatif: File?, montantInvalide: Boolean, enCours: Boolean, erreur: String?,
            enregistre: Boolean, mask: Int,
        ): OperationUpdate {
            fun <T> pick(bit: Int, value: T, current: T) = if (mask and (1 shl bit) == 0) value else current
            return OperationUpdate(
                pick(0, type, u.type)!!, pick(1, montant, u.montant)!!, pick(2, dateOp, u.dateOp)!!,
                pick(3, sourceId, u.sourceId), pick(4, categorieId, u.categorieId), pick(5, modeId, u.modeId),
                pick(6, membreId, u.membreId), pick(7, projetId, u.projetId), pick(8, reference, u.reference),
                pick(9, libelle, u.libelle)!!, pick(10, pointee, u.pointee), pick(11, note, u.note)!!,
                pick(12, justificatif, u.justificatif), pick(13, montantInvalide, u.montantInvalide),
                pick(14, enCours, u.enCours), pick(15, erreur, u.erreur), pick(16, enregistre, u.enregistre),
            )
        }
    }
}
