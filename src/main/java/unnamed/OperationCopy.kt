package unnamed

import com.privodex.troptop.core.network.Operation

/** A copy of the operation with the fields the callers name changed. */
fun Operation.copy(justificatif: Boolean = this.justificatif) = Operation(
    id, uuid, type, montant, libelle, dateOp, note, categorieId, sourceId, modePaiementId, membreId, projetId,
    categorie, source, mode, membre, projet, recurrente, recurrence, auteurId, auteur, justificatif, archivee, creeLe, majLe,
)
