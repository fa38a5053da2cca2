/*
 * Builds the list and map serializers of the models' collection fields, a new one on each invoke.
 * Each class is a function object, and in the classes that branch, the id the model passes picks
 * which field's serializer comes back. The other classes never read the id and return a single
 * serializer.
 */
package unnamed

import com.privodex.troptop.core.network.CategorieRapport
import com.privodex.troptop.core.network.Devise
import com.privodex.troptop.core.network.Enveloppe
import com.privodex.troptop.core.network.EspaceResume
import com.privodex.troptop.core.network.EspaceSupprime
import com.privodex.troptop.core.network.EvolutionRapport
import com.privodex.troptop.core.network.HorsEnveloppeCategorie
import com.privodex.troptop.core.network.InvitationEspace
import com.privodex.troptop.core.network.MembreEspace
import com.privodex.troptop.core.network.Objectif
import com.privodex.troptop.core.network.Operation
import com.privodex.troptop.core.network.ProjetSuivi
import com.privodex.troptop.core.network.RepartitionRapport
import com.privodex.troptop.core.network.SousCategorieRapport
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/*
 * The models' lazy child serializers: each factory builds the list or map serializer of one
 * collection field, named by the id the model passes.
 */

/** Accueil.dernieresOperations (0), Accueil.objectifs (1), SuppressionReponse.espaces (8). */
class SerializerFactory(private val id: Int) : () -> KSerializer<*> {
    /**
     * Any id other than 0 or 1 falls to the else branch: id 8 gets the EspaceSupprime list, and so
     * would any id not listed.
     */
    override fun invoke(): KSerializer<*> = when (id) {
        0 -> ListSerializer(Operation.serializer())
        // Id 1 is Accueil.objectifs, and it gets an Objectif list.
        1 -> ListSerializer(Objectif.serializer())
        else -> ListSerializer(EspaceSupprime.serializer())
    }
}

/**
 * OffreEspace.fonctions (4) and .quotas (5), PageOperations.operations (15), PageProjets.projets (16),
 * ProjetSuivi.operations (19), Rapport.categories (20), .sources (21), .membres (22), .topDepenses (23), .evolution (24).
 */
class LazyInitializer(private val id: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (id) {
        // OffreEspace.fonctions is read as a map from string keys to booleans.
        4 -> MapSerializer(String.serializer(), Boolean.serializer())
        // Quota values are nullable ints, so a JSON null decodes to null instead of failing.
        5 -> MapSerializer(String.serializer(), Int.serializer().nullable)
        // These three fields all hold operations, so ids 15, 19 and 23 share one case.
        15, 19, 23 -> ListSerializer(Operation.serializer())
        16 -> ListSerializer(ProjetSuivi.serializer())
        20 -> ListSerializer(CategorieRapport.serializer())
        // Sources and members both decode as RepartitionRapport lists.
        21, 22 -> ListSerializer(RepartitionRapport.serializer())
        else -> ListSerializer(EvolutionRapport.serializer())
    }
}

/** EspaceParametres.devises. */
class LambdaInitializer(private val id: Int) : () -> KSerializer<*> {
    /**
     * The id is not read, so every instance returns the Devise list serializer.
     */
    override fun invoke(): KSerializer<*> = ListSerializer(Devise.serializer())
}

/** ExportInfo.formats. */
class FormatsInitializer(private val id: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = ListSerializer(String.serializer())
}

/** ApercuSuppression.espaces. */
class ListSerializerFactory(private val id: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = ListSerializer(EspaceSupprime.serializer())
}

/** HorsEnveloppe.categories. */
class CategoriesSerializerFactory(private val id: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = ListSerializer(HorsEnveloppeCategorie.serializer())
}

/** PageEnveloppes.enveloppes (11), PageInvitations.invitations (12), PageMembres.membres (13), PageObjectifs.objectifs (14). */
class SerializerInit(private val id: Int) : () -> KSerializer<*> {
    /**
     * Ids 11 to 13 are matched here; any other id, 14 among them, falls to the Objectif list.
     */
    override fun invoke(): KSerializer<*> = when (id) {
        11 -> ListSerializer(Enveloppe.serializer())
        12 -> ListSerializer(InvitationEspace.serializer())
        13 -> ListSerializer(MembreEspace.serializer())
        else -> ListSerializer(Objectif.serializer())
    }
}

/** CategorieRapport.subCategories. */
class IndexedLambda(private val id: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = ListSerializer(SousCategorieRapport.serializer())
}

/** Profil.espaces. */
class SerializerInitializer(private val id: Int) : () -> KSerializer<*> {
    /**
     * The id is not read, and each call builds a new list serializer of EspaceResume.
     */
    override fun invoke(): KSerializer<*> = ListSerializer(EspaceResume.serializer())
}
