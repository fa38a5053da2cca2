package com.privodex.troptop.core.network

import kotlinx.serialization.Serializable

/** La page des badges, gardée en cache; l'app n'en lit aucun champ. */
@Serializable
class PageBadges
