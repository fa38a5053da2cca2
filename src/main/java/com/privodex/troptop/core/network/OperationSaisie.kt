package com.privodex.troptop.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Une opération saisie, telle qu'elle part au serveur (création, puis PATCH si besoin). */
@Serializable
data class OperationSaisie(
    val uuid: String? = null,
    val type: String = "sortie",
    val montant: String,
    val libelle: String = "",
    @SerialName("date_op") val dateOp: String = "",
    val note: String? = null,
    @SerialName("categorie_id") val categorieId: Int? = null,
    @SerialName("source_id") val sourceId: Int? = null,
    @SerialName("mode_paiement_id") val modeId: Int? = null,
    @SerialName("membre_id") val membreId: Int? = null,
    @SerialName("projet_id") val projetId: Int? = null,
    val pointee: Int = 0,
    val reference: String? = null,
    val recurrente: Int = 0,
    val frequence: String? = null,
    @SerialName("date_creation") val dateCreation: String? = null,
) {
    val date: String get() = dateOp

    val compteId: Int? get() = modeId

    fun copy(clientUuid: String?) = copy(uuid = clientUuid)
}
