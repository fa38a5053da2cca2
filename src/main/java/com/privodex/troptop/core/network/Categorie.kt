package com.privodex.troptop.core.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** Une catégorie d'opérations; [a] est l'identifiant que lit l'interface. */
@Serializable
data class Categorie(val id: Int, val nom: String = "") {
    @Transient @JvmField val a = id
}
