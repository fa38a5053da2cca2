package com.privodex.troptop.core.network

import kotlinx.serialization.Serializable

/** Les listes de choix de la saisie d'une opération. */
@Serializable
data class Referentiel(
    val categories: List<Categorie> = emptyList(),
    val sources: List<Element> = emptyList(),
    val modes: List<Element> = emptyList(),
    val membres: List<Element> = emptyList(),
    val projets: List<Element> = emptyList(),
) {
    /** Un choix : identifiant et nom. */
    @Serializable
    data class Element(val id: Int, val nom: String = "")
}
