/*
 * Holds one record decoded from the network layer: an integer id, a name, three BigDecimal
 * amounts, a percentage, a reached flag and three optional strings, with value equality, hashing
 * and a text form. The nested $serializer builds a ten-element descriptor and reads elements in
 * whatever order the decoder yields them, recording each one in a bitmask. It hands that mask to
 * the masked constructor, which rejects a record missing the id or any amount and fills defaults
 * for the rest. Serialization always writes the required elements and writes the optional ones
 * only when they differ from those defaults.
 */
package com.privodex.troptop.core.network;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.HashCombiner;
import unnamed.BigDecimalSerializer;
import unnamed.SerialFieldChecker;
import unnamed.HashUtils;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Serializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

@Serializable2
public final class Objectif {
   /**
    * Kotlin-style companion whose serializer() returns the same singleton as the static
    * serializer() above.
    */
   public static final Companion Companion = new Companion();

   /** The serializer, typed and static for Kotlin callers. */
   public static KSerializer<Objectif> serializer() {
      return $serializer.INSTANCE;
   }

   /**
    * Serialized under the name id as element 0; it is required, so a decoded instance always holds
    * a value read from input.
    */
   public final int identifiant;
   /**
    * Element 1 and optional: a missing nom becomes the empty string, not null, and an empty nom is
    * left out when encoding unless defaults are forced.
    */
   public final String nom;
   /**
    * Elements 2, 3 and 4 are required and decoded with BigDecimalSerializer; the constructor
    * stores them as given without comparing them to each other.
    */
   public final BigDecimal montantCible;
   public final BigDecimal montantActuel;
   public final BigDecimal reste;
   /**
    * Element 5; it is 0 when absent and omitted on encoding when 0. No range is enforced, so a
    * decoded value outside 0 to 100 is kept.
    */
   public final int pourcentage;
   /**
    * Element 6; it is false when absent and written only when true, unless defaults are forced.
    */
   public final boolean atteint;
   /**
    * Elements 7 to 9 are nullable strings. Absent and explicit null both give null, so a round
    * trip cannot tell them apart, and dateEcheance stays an unparsed string.
    */
   public final String dateEcheance;
   public final String couleur;
   public final String icone;

   // Bit n of seenFields is set when element n was read; elements 0, 2, 3 and 4 are required.
   public Objectif(int seenFields, int identifiant, String nom, BigDecimal montantCible, BigDecimal montantActuel, BigDecimal reste, int pourcentage, boolean atteint, String dateEcheance, String couleur, String icone) {
      // 0x1d is 29, which sets bits 0, 2, 3 and 4. Example: a mask of 0x3ff passes. A mask of 0x1b
      // lacks bit 2 (montant_cible): 0x1b & 0x1d is 0x19, so the check fails and the missing-field
      // helper receives the mask.
      if (29 != (seenFields & 0x1d)) {
         SerialFieldChecker.throwMissingFields(seenFields, 29, $serializer.INSTANCE.getDescriptor());
         // throw null raises NullPointerException, so construction cannot finish even if the
         // helper returns normally.
         throw null;
      }
      this.identifiant = identifiant;
      // Each optional field tests its own bit: bit 1 here, then 0x20, 0x40, 0x80, 0x100 and 0x200
      // for elements 5 to 9. An unset bit stores the same default that serialize compares against
      // when it decides to omit an element.
      if ((seenFields & 2) == 0) {
         this.nom = "";
      } else {
         this.nom = nom;
      }
      this.montantCible = montantCible;
      this.montantActuel = montantActuel;
      this.reste = reste;
      if ((seenFields & 0x20) == 0) {
         this.pourcentage = 0;
      } else {
         this.pourcentage = pourcentage;
      }
      if ((seenFields & 0x40) == 0) {
         this.atteint = false;
      } else {
         this.atteint = atteint;
      }
      if ((seenFields & 0x80) == 0) {
         this.dateEcheance = null;
      } else {
         this.dateEcheance = dateEcheance;
      }
      if ((seenFields & 0x100) == 0) {
         this.couleur = null;
      } else {
         this.couleur = couleur;
      }
      // The early return skips the final assignment, so each branch still assigns the final field
      // icone exactly once.
      if ((seenFields & 0x200) == 0) {
         this.icone = null;
         return;
      }
      this.icone = icone;
   }

   /**
    * Compares all ten fields in declaration order and stops at the first difference; primitives
    * use != and the object fields go through NullSafeEquality.areEqual.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Objectif)) {
         return false;
      }
      Objectif other = (Objectif) o;
      if (this.identifiant != other.identifiant) {
         return false;
      }
      if (!NullSafeEquality.areEqual(this.nom, other.nom)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(this.montantCible, other.montantCible)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(this.montantActuel, other.montantActuel)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(this.reste, other.reste)) {
         return false;
      }
      if (this.pourcentage != other.pourcentage) {
         return false;
      }
      if (this.atteint != other.atteint) {
         return false;
      }
      if (!NullSafeEquality.areEqual(this.dateEcheance, other.dateEcheance)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(this.couleur, other.couleur)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(this.icone, other.icone)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from identifiant times 31 and folds in nom and the three amounts through the
      // helpers, each step using multiplier 31.
      int amountsHash = HashUtils.combineObject(HashUtils.combineObject(HashUtils.combineObject(HashCombiner.combineString(Integer.hashCode(this.identifiant) * 31, 31, this.nom), 31, this.montantCible), 31, this.montantActuel), 31, this.reste);
      int flagsHash = HashCombiner.combineBoolean(HashUtils.combineInt(this.pourcentage, amountsHash, 31), 31, this.atteint);
      String dateEcheance = this.dateEcheance;
      // From here the chain is written out, and each nullable string adds 0 when null. Example:
      // with all three strings null, dateHash is flagsHash * 31 and the result is flagsHash * 961,
      // with int arithmetic wrapping on overflow.
      int dateHash = (flagsHash + (dateEcheance == null ? 0 : dateEcheance.hashCode())) * 31;
      String couleur = this.couleur;
      int couleurHash = (dateHash + (couleur == null ? 0 : couleur.hashCode())) * 31;
      String icone = this.icone;
      return couleurHash + (icone != null ? icone.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Labels identifiant as id, the same name the descriptor uses; the other labels are the
      // field names.
      return HashCombiner.toStringBuilder(this.identifiant, "Objectif(id=", ", nom=", this.nom, ", montantCible=").append(this.montantCible).append(", montantActuel=").append(this.montantActuel)
            .append(", reste=").append(this.reste).append(", pourcentage=").append(this.pourcentage).append(", atteint=").append(this.atteint)
            .append(", dateEcheance=").append(this.dateEcheance).append(", couleur=").append(this.couleur).append(", icone=").append(this.icone)
            .append(")").toString();
   }

   /**
    * Singleton serializer. Element indexes 0 to 9 are shared by the descriptor, childSerializers,
    * deserialize and serialize, and must stay aligned when a field is added or moved.
    */
   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         // Ten elements. The boolean passed to addElement marks an element optional, and the
         // elements marked false (0, 2, 3 and 4) are exactly the bits the constructor demands.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Objectif", INSTANCE, 10);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("nom", true);
         generatedDescriptor.addElement("montant_cible", false);
         generatedDescriptor.addElement("montant_actuel", false);
         generatedDescriptor.addElement("reste", false);
         generatedDescriptor.addElement("pourcentage", true);
         generatedDescriptor.addElement("atteint", true);
         generatedDescriptor.addElement("date_echeance", true);
         generatedDescriptor.addElement("couleur", true);
         generatedDescriptor.addElement("icone", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Entry i is the serializer for element i. nom uses the non-null StringSerializer, while
         // elements 7 to 9 get nullable wrappers, matching how deserialize reads them.
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer dateEcheanceSerializer = SerializerHelpers.nullable(stringSerializer);
         KSerializer couleurSerializer = SerializerHelpers.nullable(stringSerializer);
         KSerializer iconeSerializer = SerializerHelpers.nullable(stringSerializer);
         KSerializer[] serializers = new KSerializer[10];
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         serializers[0] = intSerializer;
         serializers[1] = stringSerializer;
         BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
         serializers[2] = bigDecimalSerializer;
         serializers[3] = bigDecimalSerializer;
         serializers[4] = bigDecimalSerializer;
         serializers[5] = intSerializer;
         serializers[6] = BooleanSerializer.INSTANCE;
         serializers[7] = dateEcheanceSerializer;
         serializers[8] = couleurSerializer;
         serializers[9] = iconeSerializer;
         return serializers;
      }

      /**
       * Reads elements in whatever order the decoder reports them; a repeated element overwrites
       * the earlier value and sets the same bit again.
       */
      @Override
      public final Objectif deserialize(Decoder decoder) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(desc);
         boolean reading = true;
         int idx = 0;
         int id = 0;
         String nom = null;
         BigDecimal montantCible = null;
         BigDecimal montantActuel = null;
         BigDecimal reste = null;
         int pourcentage = 0;
         boolean atteint = false;
         String dateEcheance = null;
         String couleur = null;
         String icone = null;

         while (reading) {
            // -1 is the CompositeDecoder end marker; any index outside 0 to 9 goes to the default
            // branch.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = composite.decodeIntElement(desc, 0);
                  idx |= 1;
                  break;
               case 1:
                  nom = composite.decodeStringElement(desc, 1);
                  idx |= 2;
                  break;
               case 2:
                  // The current value is passed as the previous value, which the decoder may use
                  // when the element repeats.
                  montantCible = (BigDecimal) composite.decodeSerializableElement(desc, 2, BigDecimalSerializer.INSTANCE, montantCible);
                  idx |= 4;
                  break;
               case 3:
                  montantActuel = (BigDecimal) composite.decodeSerializableElement(desc, 3, BigDecimalSerializer.INSTANCE, montantActuel);
                  idx |= 8;
                  break;
               case 4:
                  reste = (BigDecimal) composite.decodeSerializableElement(desc, 4, BigDecimalSerializer.INSTANCE, reste);
                  idx |= 16;
                  break;
               case 5:
                  pourcentage = composite.decodeIntElement(desc, 5);
                  idx |= 32;
                  break;
               case 6:
                  atteint = composite.decodeBooleanElement(desc, 6);
                  idx |= 64;
                  break;
               case 7:
                  dateEcheance = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, dateEcheance);
                  idx |= 128;
                  break;
               case 8:
                  couleur = (String) composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, couleur);
                  idx |= 256;
                  break;
               case 9:
                  icone = (String) composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, icone);
                  idx |= 512;
                  break;
               default:
                  // Reached for any index the ten-element descriptor does not define.
                  UnknownFieldChecker.throwUnknownField(index);
                  return null;
            }
         }

         composite.endStructure(desc);
         // The required-field check happens in the constructor, after endStructure. Example: input
         // with only id, montant_cible, montant_actuel and reste gives idx 0x1d, and the other six
         // fields take defaults.
         return new Objectif(idx, id, nom, montantCible, montantActuel, reste, pourcentage, atteint, dateEcheance, couleur, icone);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Elements 0 and 2 to 4 are always written. Each optional element is written when the
       * encoder asks for defaults or when its value differs from the constructor default.
       */
      public final void serialize(Encoder encoder, Objectif value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(desc);
         int identifiant = value.identifiant;
         String icone = value.icone;
         String couleur = value.couleur;
         String dateEcheance = value.dateEcheance;
         boolean atteint = value.atteint;
         int pourcentage = value.pourcentage;
         String nom = value.nom;
         composite.encodeIntElement(desc, 0, identifiant);
         // Example: a nom of "" is skipped unless defaults are forced, and the constructor
         // restores "" on decoding, so the value round-trips.
         if (composite.shouldEncodeElementDefault(desc, 1) || !NullSafeEquality.areEqual(nom, "")) {
            composite.encodeStringElement(desc, 1, nom);
         }

         BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
         composite.encodeSerializableElement(desc, 2, bigDecimalSerializer, value.montantCible);
         composite.encodeSerializableElement(desc, 3, bigDecimalSerializer, value.montantActuel);
         composite.encodeSerializableElement(desc, 4, bigDecimalSerializer, value.reste);
         if (composite.shouldEncodeElementDefault(desc, 5) || pourcentage != 0) {
            composite.encodeIntElement(desc, 5, pourcentage);
         }

         if (composite.shouldEncodeElementDefault(desc, 6) || atteint) {
            composite.encodeBooleanElement(desc, 6, atteint);
         }

         if (composite.shouldEncodeElementDefault(desc, 7) || dateEcheance != null) {
            composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, dateEcheance);
         }

         if (composite.shouldEncodeElementDefault(desc, 8) || couleur != null) {
            composite.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, couleur);
         }

         if (composite.shouldEncodeElementDefault(desc, 9) || icone != null) {
            composite.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, icone);
         }

         composite.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerHelpers.EMPTY_SERIALIZERS;
      }

      /**
       * Untyped bridge; the cast throws ClassCastException for a value that is not an Objectif.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (Objectif) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
