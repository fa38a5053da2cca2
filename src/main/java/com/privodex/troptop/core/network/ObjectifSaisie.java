/*
 * Carries three optional strings, nom, montantCible and dateEcheance, with value equality,
 * hashing, a text form and a kotlinx serializer. All three elements are optional and nullable.
 * Deserialize records the elements it sees in a bitmask, and the masked constructor stores null
 * for any element not seen, while the plain constructor takes the three values directly.
 * Serialization leaves out null values unless the encoder asks for defaults, so missing and null
 * elements read back the same.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.HashCombiner;
import unnamed.HashUtils;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Serializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

@Serializable2
public final class ObjectifSaisie {
   public static final Companion Companion = new Companion();

   /** The serializer, typed and static for Kotlin callers. */
   public static KSerializer<ObjectifSaisie> serializer() {
      return $serializer.INSTANCE;
   }

   /**
    * montantCible is kept as a string, unlike the BigDecimal amounts of Objectif, and is neither
    * parsed nor checked here.
    */
   public final String nom;
   public final String montantCible;
   public final String dateEcheance;

   // Bit n of seenFields is set when element n was read; missing elements become null.
   public ObjectifSaisie(int seenFields, String nom, String montantCible, String dateEcheance) {
      // No element is required, so any mask builds an instance; a mask of 0 gives all three fields
      // null.
      if ((seenFields & 1) == 0) {
         this.nom = null;
      } else {
         this.nom = nom;
      }
      if ((seenFields & 2) == 0) {
         this.montantCible = null;
      } else {
         this.montantCible = montantCible;
      }
      if ((seenFields & 4) == 0) {
         this.dateEcheance = null;
         return;
      }
      this.dateEcheance = dateEcheance;
   }

   /**
    * Builds an instance from values directly, storing every argument as given, null included.
    */
   public ObjectifSaisie(String nom, String montantCible, String dateEcheance) {
      this.nom = nom;
      this.montantCible = montantCible;
      this.dateEcheance = dateEcheance;
   }

   /**
    * Compares the three strings in order with NullSafeEquality.areEqual and returns false at the
    * first difference.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ObjectifSaisie)) {
         return false;
      }
      ObjectifSaisie other = (ObjectifSaisie) o;
      if (!NullSafeEquality.areEqual(this.nom, other.nom)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(this.montantCible, other.montantCible)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(this.dateEcheance, other.dateEcheance)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String nom = this.nom;
      // Null counts as 0. Example: nom "a" with the other two fields null gives 97 * 31 = 3007,
      // then 3007 * 31 = 93217; with all three null the result is 0.
      int nomHash = (nom == null ? 0 : nom.hashCode()) * 31;
      String montantCible = this.montantCible;
      int montantHash = (nomHash + (montantCible == null ? 0 : montantCible.hashCode())) * 31;
      String dateEcheance = this.dateEcheance;
      return montantHash + (dateEcheance != null ? dateEcheance.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Labels follow the field names, not serial names such as montant_cible.
      return HashUtils.appendAndBuild(HashCombiner.concatToBuilder("ObjectifSaisie(nom=", this.nom, ", montantCible=", this.montantCible, ", dateEcheance="), this.dateEcheance, ")");
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         // Three elements, each marked optional with true, which is why the constructor needs no
         // missing-field check.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.ObjectifSaisie", INSTANCE, 3);
         generatedDescriptor.addElement("nom", true);
         generatedDescriptor.addElement("montant_cible", true);
         generatedDescriptor.addElement("date_echeance", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // All three entries wrap StringSerializer as nullable, matching the
         // decodeNullableSerializableElement calls in deserialize.
         return new KSerializer[]{SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer)};
      }

      @Override
      public final ObjectifSaisie deserialize(Decoder decoder) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(desc);
         // reading is an int flag: 1 keeps the loop going, and 0 stops it once the end marker -1
         // arrives.
         int reading = 1;
         int seenFields = 0;
         String nom = null;
         String montantCible = null;
         String dateEcheance = null;

         while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
               reading = 0;
            } else if (index == 0) {
               nom = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, nom);
               seenFields |= 1;
            } else if (index == 1) {
               montantCible = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, montantCible);
               seenFields |= 2;
            } else {
               // Any index other than -1, 0, 1 or 2 goes to the unknown-field helper; only index 2
               // falls through to the read below.
               if (index != 2) {
                  UnknownFieldChecker.throwUnknownField(index);
                  return null;
               }

               dateEcheance = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, dateEcheance);
               seenFields |= 4;
            }
         }

         composite.endStructure(desc);
         // Example: input with only nom gives a mask of 1, so montantCible and dateEcheance stay
         // null.
         return new ObjectifSaisie(seenFields, nom, montantCible, dateEcheance);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ObjectifSaisie value) {
         String dateEcheance = value.dateEcheance;
         String montantCible = value.montantCible;
         String nom = value.nom;
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(desc);
         // Null is the default for every element, so a null field is left out unless defaults are
         // forced; a non-null value, even an empty string, is always written.
         if (composite.shouldEncodeElementDefault(desc, 0) || nom != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, nom);
         }

         if (composite.shouldEncodeElementDefault(desc, 1) || montantCible != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, montantCible);
         }

         if (composite.shouldEncodeElementDefault(desc, 2) || dateEcheance != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, dateEcheance);
         }

         composite.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerHelpers.EMPTY_SERIALIZERS;
      }

      /**
       * Untyped bridge; the cast throws ClassCastException for a value that is not an
       * ObjectifSaisie.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (ObjectifSaisie) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
