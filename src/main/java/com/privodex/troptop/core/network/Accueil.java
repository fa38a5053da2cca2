/*
 * Serializable aggregate of a Periode, a TotauxAccueil, an EnveloppesAccueil, a Serie and two
 * lists. totaux and enveloppes are required, and the other four fields take defaults when absent.
 * Deserialization decodes fields in any order into locals and tracks which ones arrived in a bit
 * mask. The mask constructor then rejects input missing a required field before filling in the
 * defaults. The two list serializers come from the shared lazily built $childSerializers array,
 * read at slots 3 and 5 by childSerializers, deserialize and serialize alike. Serialization always
 * writes the two required fields and omits the others when they equal their defaults, unless the
 * encoder asks for defaults.
 */
package com.privodex.troptop.core.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HashCombiner;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerialFieldChecker;
import unnamed.Serializable2;
import unnamed.SerializerFactory;
import unnamed.SerializerHelpers;
import unnamed.SerializerMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldChecker;

@Serializable2
public final class Accueil {
   public final Periode periode;
   public final TotauxAccueil totaux;
   public final EnveloppesAccueil enveloppes;
   public final List dernieresOperations;
   public final Serie serie;
   public final List objectifs;
   public static final Accueil.Companion Companion = new Accueil.Companion();

   /** The serializer, typed and static for Kotlin callers. */
   public static KSerializer<Accueil> serializer() {
      return $serializer.INSTANCE;
   }

   // Serializers of the two list fields, built on first use.
   public static final LazyValue[] $childSerializers = new LazyValue[]{null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerFactory(0)), null, LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerFactory(1))};

   public final EnveloppesAccueil getEnveloppes() {
      return this.enveloppes;
   }

   public final List getDernieresOperations() {
      return this.dernieresOperations;
   }

   public final Serie getSerie() {
      return this.serie;
   }

   public final List getObjectifs() {
      return this.objectifs;
   }

   // Bit i of seen is set when field i was read; totaux and enveloppes are required.
   public Accueil(int seen, Periode periode, TotauxAccueil totaux, EnveloppesAccueil enveloppes, List dernieresOperations, Serie serie, List objectifs) {
      // The required mask 6 is bits 1 and 2, totaux and enveloppes. For example, seen = 0b000101
      // (periode and enveloppes read) gives seen & 6 = 4, not 6, so throwMissingFieldException is
      // called with the mask and the descriptor.
      if (6 != (seen & 6)) {
         SerialFieldChecker.throwMissingFieldException(seen, 6, $serializer.INSTANCE.getDescriptor());
         // Makes this branch end abruptly, so the final fields are never left unassigned; it is
         // reached only if the checker returns without throwing.
         throw null;
      }
      // An absent periode becomes a fresh Periode(), the same default that serialize compares
      // against before omitting the field.
      this.periode = (seen & 1) == 0 ? new Periode() : periode;
      this.totaux = totaux;
      this.enveloppes = enveloppes;
      // A single EmptyList instance is the default for both list fields.
      EmptyList emptyList = EmptyList.INSTANCE;
      if ((seen & 8) == 0) {
         this.dernieresOperations = emptyList;
      } else {
         this.dernieresOperations = dernieresOperations;
      }

      // An absent serie becomes a new Serie(), mirroring the comparison serialize makes against
      // new Serie().
      if ((seen & 16) == 0) {
         this.serie = new Serie();
      } else {
         this.serie = serie;
      }

      // Bit 32 is objectifs, the last field; the early return keeps the present-value assignment
      // below it from running.
      if ((seen & 32) == 0) {
         this.objectifs = emptyList;
         return;
      }
      this.objectifs = objectifs;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Accueil)) {
         return false;
      }
      Accueil other = (Accueil) o;
      if (!NullSafeEquality.areEqual(periode, other.periode)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(totaux, other.totaux)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(enveloppes, other.enveloppes)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(dernieresOperations, other.dernieresOperations)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(serie, other.serie)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(objectifs, other.objectifs)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash and multiplies by 31, and the list step goes through
      // HashCombiner.combineHash with the same multiplier. Every field is dereferenced without a
      // null check.
      int result = periode.hashCode() * 31;
      result = (totaux.hashCode() + result) * 31;
      result = (enveloppes.hashCode() + result) * 31;
      result = HashCombiner.combineHash(dernieresOperations, result, 31);
      result = (serie.hashCode() + result) * 31;
      return objectifs.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Accueil(periode=" + periode + ", totaux=" + totaux + ", enveloppes=" + enveloppes + ", dernieresOperations=" + dernieresOperations
            + ", serie=" + serie + ", objectifs=" + objectifs + ")";
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return Accueil.$serializer.INSTANCE;
      }
   }

   @SerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final Accueil.$serializer INSTANCE = new Accueil.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         LazyValue[] serializers = Accueil.$childSerializers;
         // Only slots 3 and 5 of $childSerializers hold lazy values; the other slots are null
         // there. Those four fields take their nested types' serializer singletons directly, so
         // reading any other slot of the array would hit null.
         return new KSerializer[]{Periode.$serializer.INSTANCE, TotauxAccueil.$serializer.INSTANCE, EnveloppesAccueil.$serializer.INSTANCE, (KSerializer) serializers[3].getValue(), Serie.$serializer.INSTANCE, (KSerializer) serializers[5].getValue()};
      }

      @Override
      public final Accueil deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // The array is fetched once so that both list cases in the loop read their serializers
         // from the same lazy holders.
         LazyValue[] serializers = Accueil.$childSerializers;
         boolean done = false;
         int seen = 0;
         Periode periode = null;
         TotauxAccueil totaux = null;
         EnveloppesAccueil enveloppes = null;
         List dernieresOperations = null;
         Serie serie = null;
         List objectifs = null;

         while (!done) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               done = true;
               break;
            case 0:
               periode = (Periode) input.decodeSerializableElement(descriptor, 0, Periode.$serializer.INSTANCE, periode);
               seen |= 1;
               break;
            case 1:
               totaux = (TotauxAccueil) input.decodeSerializableElement(descriptor, 1, TotauxAccueil.$serializer.INSTANCE, totaux);
               seen |= 2;
               break;
            case 2:
               enveloppes = (EnveloppesAccueil) input.decodeSerializableElement(descriptor, 2, EnveloppesAccueil.$serializer.INSTANCE, enveloppes);
               seen |= 4;
               break;
            case 3:
               dernieresOperations = (List) input.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), dernieresOperations);
               seen |= 8;
               break;
            case 4:
               serie = (Serie) input.decodeSerializableElement(descriptor, 4, Serie.$serializer.INSTANCE, serie);
               seen |= 16;
               break;
            case 5:
               objectifs = (List) input.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), objectifs);
               seen |= 32;
               break;
            default:
               UnknownFieldChecker.reject(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         // Passing the mask lets the constructor both enforce the two required fields and default
         // the four optional ones.
         return new Accueil(seen, periode, totaux, enveloppes, dernieresOperations, serie, objectifs);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, Accueil value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         LazyValue[] serializers = Accueil.$childSerializers;
         // The current periode is compared with a newly built Periode(), and it is omitted when
         // equal unless the encoder asks for defaults.
         if (output.shouldEncodeElementDefault(descriptor, 0) || !NullSafeEquality.areEqual(value.periode, new Periode())) {
            output.encodeSerializableElement(descriptor, 0, Periode.$serializer.INSTANCE, value.periode);
         }

         // totaux and enveloppes have no default and are written unconditionally; skipping either
         // would make the output fail the required-field check on decode.
         output.encodeSerializableElement(descriptor, 1, TotauxAccueil.$serializer.INSTANCE, value.totaux);
         output.encodeSerializableElement(descriptor, 2, EnveloppesAccueil.$serializer.INSTANCE, value.enveloppes);
         EmptyList emptyList = EmptyList.INSTANCE;
         // Under List equality any empty list equals EmptyList, so an empty dernieresOperations is
         // normally omitted and decodes back to EmptyList.
         if (output.shouldEncodeElementDefault(descriptor, 3) || !NullSafeEquality.areEqual(value.dernieresOperations, emptyList)) {
            output.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), value.dernieresOperations);
         }

         if (output.shouldEncodeElementDefault(descriptor, 4) || !NullSafeEquality.areEqual(value.serie, new Serie())) {
            output.encodeSerializableElement(descriptor, 4, Serie.$serializer.INSTANCE, value.serie);
         }

         if (output.shouldEncodeElementDefault(descriptor, 5) || !NullSafeEquality.areEqual(value.objectifs, emptyList)) {
            output.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), value.objectifs);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerHelpers.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (Accueil) o);
      }

      static {
         // Six elements are registered in index order. totaux and enveloppes are added as
         // non-optional (false), matching the required mask 6 in the constructor.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Accueil", INSTANCE, 6);
         generated.addElement("periode", true);
         generated.addElement("totaux", false);
         generated.addElement("enveloppes", false);
         // The serial name dernieres_operations differs from the Java field name
         // dernieresOperations, so input must use the underscored key.
         generated.addElement("dernieres_operations", true);
         generated.addElement("serie", true);
         generated.addElement("objectifs", true);
         descriptor = generated;
      }
   }
}
