package com.privodex.troptop.core.network

import kotlinx.serialization.Serializable

/** Une catégorie d'opérations. */
@Serializable
data class Categorie(val id: Int, val nom: String = "")
