/*
 * Checks that the network models decode the server's JSON through JsonCodec.json and encode back
 * to an equal value. Server keys map to differently named properties, and amounts given as numbers
 * or strings become BigDecimal. Fields at their default are left out when encoding, a missing
 * required field throws, and unknown keys are skipped. Most tests go through roundTrip, so every
 * sample is decoded, encoded and decoded again.
 */
package com.privodex.troptop.core.network

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.JsonCodec

@RunWith(RobolectricTestRunner::class)
class JsonModelsTest {
    /** Reads [json], writes it back and reads that again: both reads give the same value. */
    private fun <T> roundTrip(serializer: KSerializer<T>, json: String): T {
        val value = JsonCodec.json.decodeFromString(serializer, json)
        // Comparing two decoded values, not the JSON text, keeps the check free of key order and
        // of fields left out at their defaults.
        assertEquals(value, JsonCodec.json.decodeFromString(serializer, JsonCodec.json.encodeToString(serializer, value)))
        return value
    }

    @Test
    fun operation() {
        val op = roundTrip(
            Operation.serializer(),
            """{"id":7,"uuid":"u1","type":"entree","montant":1500,"libelle":"Salaire","date_op":"2024-05-02",
               "mode_paiement_id":2,"recurrente":true,"recurrence":"mensuel","justificatif":true}""",
        )
        // The number 1500 decodes with scale 0, so it equals BigDecimal("1500"); BigDecimal equals
        // would fail on 1500.00.
        assertEquals(BigDecimal("1500"), op.montant)
        // mode_paiement_id lands in compteId and recurrence in frequence.
        assertEquals(2, op.compteId)
        assertEquals("mensuel", op.frequence)
        // Amounts go out as strings and come back with their scale.
        val saisie = OperationSaisie(montant = "12.50", dateOp = "2024-05-03", modeId = 4)
        // The JSON produced from saisie is itself fed to roundTrip, so the value is encoded and
        // decoded twice before the comparison.
        assertEquals(saisie, roundTrip(OperationSaisie.serializer(), JsonCodec.json.encodeToString(OperationSaisie.serializer(), saisie)))
    }

    @Test
    fun profileAndSpace() {
        // Envelope's serializer takes the payload's serializer, and the payload sits under data
        // next to ok.
        val envelope = roundTrip(
            Envelope.serializer(Profil.serializer()),
            """{"ok":true,"data":{"compte":{"nom":"Awa"},"espace":{"jour_debut":5},"membre":{"id":3,"role":"admin"},
               "periode":{"cle":"2024-05"},"espaces":[{"membre_id":3,"espace_id":1,"nom":"Famille","devise":"EUR"}]}}""",
        )
        val profil = envelope.data
        // jour_debut fills jourDebutMois, and the period's cle is read back through key.
        assertEquals(5, profil.espace.jourDebutMois)
        assertEquals("2024-05", profil.periode.key)
        assertEquals(3, profil.membre.id)
        assertEquals("Famille", (profil.espaces[0] as EspaceResume).nom)
        // Here devise is an object with code and decimals, unlike the plain code string in the
        // espaces entries above.
        val parametres = roundTrip(
            EspaceParametres.serializer(),
            """{"id":1,"nom":"Famille","devise":{"code":"EUR","decimals":2},"jour_debut":25,"devises":[{"code":"XOF"}]}""",
        )
        assertEquals(2, parametres.devise.decimals)
        assertEquals("XOF", (parametres.devises[0] as Devise).code)
    }

    @Test
    fun envelopesAndGoals() {
        val page = roundTrip(
            PageEnveloppes.serializer(),
            """{"enveloppes":[{"id":1,"categorie_id":4,"categorie":"Transport","montant_cible":"100","depense":"85","reste":"15",
               "pourcentage":85,"niveau":"attention"}],"totaux":{"cible":"100","depense":"85","reste":"15"},
               "hors_enveloppe":{"total":"0","categories":[{"nom":"Divers","depense":"3.5"}]}}""",
        )
        assertEquals("attention", (page.enveloppes[0] as Enveloppe).niveau)
        val objectifs = roundTrip(
            PageObjectifs.serializer(),
            """{"objectifs":[{"id":2,"nom":"Moto","montant_cible":"900","montant_actuel":"300","reste":"600","pourcentage":33}],
               "totaux":{"cible":"900","epargne":"300"}}""",
        )
        // The string "600" decodes to BigDecimal 600 with scale 0.
        assertEquals(BigDecimal("600"), (objectifs.objectifs[0] as Objectif).reste)
    }

    @Test
    fun report() {
        // Covers nested lists: categories holding sous_categories, plus an evolution row whose
        // solde is negative.
        val rapport = roundTrip(
            Rapport.serializer(),
            """{"totaux":{"entrees":"10","sorties":"4","epargne":"1","depenses":"3","solde":"6","nb_operations":2},
               "categories":[{"id":1,"nom":"Maison","total":"3","sous_categories":[{"nom":"Loyer","total":"3"}]}],
               "sources":[{"nom":"Salaire","total":"10"}],"evolution":[{"cle":"2024-04","entrees":"1","sorties":"2","solde":"-1"}],
               "top_depenses":[{"uuid":"u2","montant":"3"}]}""",
        )
        val categorie = rapport.categories[0] as CategorieRapport
        // In this model, sous_categories maps to subCategories and nom to name.
        assertEquals("Loyer", (categorie.subCategories[0] as SousCategorieRapport).name)
        // The string "-1" keeps its sign when decoded.
        assertEquals(BigDecimal("-1"), (rapport.evolution[0] as EvolutionRapport).solde)
    }

    @Test
    fun pages() {
        // An operation with only uuid and montant decodes, so all its other fields have defaults.
        val page = roundTrip(
            PageOperations.serializer(),
            """{"page":2,"par_page":1,"total":3,"operations":[{"uuid":"u3","montant":"9.99"}]}""",
        )
        assertEquals("u3", page.operations[0].uuid)
        val membres = roundTrip(PageMembres.serializer(), """{"membres":[{"id":4,"prenom":"Ali","actif":true}]}""")
        assertEquals("Ali", (membres.membres[0] as MembreEspace).prenom)
    }

    @Test
    fun invitations() {
        val page = roundTrip(
            PageInvitations.serializer(),
            """{"invitations":[{"id":9,"indice":"AB","role":"lecteur","code":"X1","message_partage":"Rejoins-nous"}]}""",
        )
        assertEquals(9, (page.invitations[0] as InvitationEspace).id)
    }

    @Test
    fun versions() {
        val info = roundTrip(
            VersionInfo.serializer(),
            """{"android":{"version_min":"1.0","derniere":{"version_name":"1.2","version_code":15,"sha256":"ab","chemin":"/a.apk"}},
               "serveur":"3.1"}""",
        )
        // The APK entry under android.derniere is read as release.apk, and version_code comes back
        // as a Long, 15L.
        assertEquals(15L, info.release.apk.versionCode)
    }

    @Test
    fun fieldAtItsDefaultIsLeftOutAndReadBack() {
        val op = JsonCodec.json.decodeFromString(Operation.serializer(), """{"uuid":"u4","montant":"1","type":"sortie"}""")
        val json = JsonCodec.json.encodeToString(Operation.serializer(), op)
        // type "sortie" is dropped on encode because it is the default. Reading the shorter JSON
        // back gives sortie again.
        assertEquals("""{"uuid":"u4","montant":"1"}""", json)
        assertEquals("sortie", JsonCodec.json.decodeFromString(Operation.serializer(), json).type)
    }

    @Test
    fun requiredFieldMissingFails() {
        // uuid alone lacks montant, which has no default, so decoding throws.
        assertThrows(MissingFieldException::class.java) {
            JsonCodec.json.decodeFromString(Operation.serializer(), """{"uuid":"u5"}""")
        }
    }

    @Test
    fun unknownFieldIsIgnored() {
        // plan inside compte and the top-level nouveau array match no property and are skipped.
        // The empty espace and periode objects still decode, so all their fields have defaults.
        val compte = JsonCodec.json.decodeFromString(Profil.serializer(), """{"compte":{"nom":"Awa","plan":"pro"},"espace":{},
            "membre":{"id":1},"periode":{},"nouveau":[1,2]}""").compte
        assertEquals("Awa", compte.nom)
    }
}
