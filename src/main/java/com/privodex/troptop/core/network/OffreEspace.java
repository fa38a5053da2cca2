/*
 * Holds a record of two booleans, a nullable OffreInfo and two maps, fonctions and quotas, with
 * value equality, hashing, a text form and a kotlinx serializer. Every element is optional:
 * deserialize collects a bitmask of the elements it sees, and the masked constructor fills false,
 * null or the shared empty map for elements not read. The two map serializers live in the static
 * typeSerializers array, built lazily and fetched by the same element index in childSerializers,
 * deserialize and serialize. Serialization omits values equal to those defaults unless the encoder
 * asks for defaults.
 */
package com.privodex.troptop.core.network;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.LazyFactory;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.collections.MapsKt;
import unnamed.LazyValue;
import unnamed.LazyMode;
import unnamed.Serializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.LazyInitializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

@Serializable2
public final class OffreEspace {
   public static final Companion Companion = new Companion();

   /** The serializer, typed and static for Kotlin callers. */
   public static KSerializer<OffreEspace> serializer() {
      return $serializer.INSTANCE;
   }

   // Lazily created serializers, indexed by element; only the two maps have one.
   public static final LazyValue[] typeSerializers;
   /**
    * Element 0 with serial name facturation_active; it is false when absent and written only when
    * true, unless defaults are forced.
    */
   public final boolean facturationActive;
   /**
    * Element 1, nullable and decoded with the OffreInfo serializer, so absent and explicit null
    * both give null.
    */
   public final OffreInfo offre;
   /**
    * Raw Map types: the key and value types come from the lazily built serializers, not from these
    * declarations.
    */
   public final Map fonctions;
   public final Map quotas;
   public final boolean achatDansApplication;

   static {
      LazyInitializer fonctionsInitializer = new LazyInitializer(4);
      LazyMode mode = LazyMode.PUBLICATION;
      // Only slots 2 and 3, for fonctions and quotas, hold lazy values; the other slots are null
      // because their elements use fixed serializers, so only indexes 2 and 3 may be read.
      typeSerializers = new LazyValue[]{null, null, LazyFactory.create(mode, fonctionsInitializer), LazyFactory.create(mode, new LazyInitializer(5)), null};
   }

   // Bit n of seenFields is set when element n was read; missing maps default to the empty map.
   public OffreEspace(int seenFields, boolean facturationActive, OffreInfo offre, Map fonctions, Map quotas, boolean achatDansApplication) {
      // No element is required, so a mask of 0 gives false, null, two empty maps and false.
      if ((seenFields & 1) == 0) {
         this.facturationActive = false;
      } else {
         this.facturationActive = facturationActive;
      }
      if ((seenFields & 2) == 0) {
         this.offre = null;
      } else {
         this.offre = offre;
      }
      // Both missing maps get the shared MapsKt.emptyMap() instead of null. A read map comes
      // from a non-nullable serializer, so fonctions and quotas are not null after decoding.
      int fonctionsSeen = seenFields & 4;
      Map emptyMap = MapsKt.emptyMap();
      if (fonctionsSeen == 0) {
         this.fonctions = emptyMap;
      } else {
         this.fonctions = fonctions;
      }
      if ((seenFields & 8) == 0) {
         this.quotas = emptyMap;
      } else {
         this.quotas = quotas;
      }
      if ((seenFields & 0x10) == 0) {
         this.achatDansApplication = false;
         return;
      }
      this.achatDansApplication = achatDansApplication;
   }

   /**
    * Checks facturationActive first and achatDansApplication last, comparing offre and both maps
    * with NullSafeEquality.areEqual.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof OffreEspace)) {
         return false;
      }
      OffreEspace other = (OffreEspace) o;
      if (this.facturationActive != other.facturationActive) {
         return false;
      }
      if (!NullSafeEquality.areEqual(this.offre, other.offre)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(this.fonctions, other.fonctions)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(this.quotas, other.quotas)) {
         return false;
      }
      return this.achatDansApplication == other.achatDansApplication;
   }

   @Override
   public final int hashCode() {
      // Unlike the nullable offre, both maps are hashed without a null check. Example with every
      // default: Boolean.hashCode(false) is 1237, times 31 is 38347; a null offre gives 1188757;
      // the two empty maps add 0, giving 36851467 and then 1142395477; adding 1237 gives
      // 1142396714.
      int facturationHash = Boolean.hashCode(this.facturationActive) * 31;
      OffreInfo offre = this.offre;
      int offreHash = (facturationHash + (offre == null ? 0 : offre.hashCode())) * 31;
      int fonctionsHash = (this.fonctions.hashCode() + offreHash) * 31;
      int quotasHash = (this.quotas.hashCode() + fonctionsHash) * 31;
      return Boolean.hashCode(this.achatDansApplication) + quotasHash;
   }

   @Override
   public final String toString() {
      // Maps print through their own toString, and string concatenation shows a null offre as
      // null.
      return "OffreEspace(facturationActive=" + this.facturationActive + ", offre=" + this.offre + ", fonctions=" + this.fonctions + ", quotas=" + this.quotas
            + ", achatDansApplication=" + this.achatDansApplication + ")";
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         // Five elements, all marked optional with true, matching a constructor that demands none.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.OffreEspace", INSTANCE, 5);
         generatedDescriptor.addElement("facturation_active", true);
         generatedDescriptor.addElement("offre", true);
         generatedDescriptor.addElement("fonctions", true);
         generatedDescriptor.addElement("quotas", true);
         generatedDescriptor.addElement("achat_dans_application", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Slots 2 and 3 call getValue on the lazy entries, which builds each map serializer on
         // first use; the array order must follow the descriptor indexes.
         KSerializer[] serializers = new KSerializer[]{BooleanSerializer.INSTANCE, SerializerHelpers.nullable(OffreInfo.$serializer.INSTANCE), (KSerializer) OffreEspace.typeSerializers[2].getValue(), (KSerializer) OffreEspace.typeSerializers[3].getValue(), BooleanSerializer.INSTANCE};
         return serializers;
      }

      @Override
      public final OffreEspace deserialize(Decoder decoder) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(desc);
         boolean reading = true;
         int seenFields = 0;
         boolean facturationActive = false;
         OffreInfo offre = null;
         Map fonctions = null;
         Map quotas = null;
         boolean achatDansApplication = false;

         while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  facturationActive = composite.decodeBooleanElement(desc, 0);
                  seenFields |= 1;
                  break;
               case 1:
                  // Passing the previous offre lets the decoder see the value read so far if the
                  // element repeats.
                  offre = (OffreInfo) composite.decodeNullableSerializableElement(desc, 1, OffreInfo.$serializer.INSTANCE, offre);
                  seenFields |= 2;
                  break;
               case 2:
                  // The cast to Map is unchecked; the element types are whatever the lazy
                  // serializer produces.
                  fonctions = (Map) composite.decodeSerializableElement(desc, 2, (KSerializer) OffreEspace.typeSerializers[2].getValue(), fonctions);
                  seenFields |= 4;
                  break;
               case 3:
                  quotas = (Map) composite.decodeSerializableElement(desc, 3, (KSerializer) OffreEspace.typeSerializers[3].getValue(), quotas);
                  seenFields |= 8;
                  break;
               case 4:
                  achatDansApplication = composite.decodeBooleanElement(desc, 4);
                  seenFields |= 16;
                  break;
               default:
                  // Reached for any index the five-element descriptor does not define.
                  UnknownFieldChecker.throwUnknownField(index);
                  return null;
            }
         }

         composite.endStructure(desc);
         // Example: input with only quotas gives a mask of 8, so fonctions becomes the empty map,
         // offre stays null and both booleans are false.
         return new OffreEspace(seenFields, facturationActive, offre, fonctions, quotas, achatDansApplication);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, OffreEspace value) {
         boolean achatDansApplication = value.achatDansApplication;
         Map quotas = value.quotas;
         Map fonctions = value.fonctions;
         OffreInfo offre = value.offre;
         boolean facturationActive = value.facturationActive;
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(desc);
         // false is the default, so a false flag is skipped unless defaults are forced.
         if (composite.shouldEncodeElementDefault(desc, 0) || facturationActive) {
            composite.encodeBooleanElement(desc, 0, facturationActive);
         }

         // A null offre is left out, and on decoding the constructor restores null as its default.
         if (composite.shouldEncodeElementDefault(desc, 1) || offre != null) {
            composite.encodeNullableSerializableElement(desc, 1, OffreInfo.$serializer.INSTANCE, offre);
         }

         // A map is omitted only when it equals MapsKt.emptyMap(), the same value the
         // constructor uses for a missing map. This keeps omitting and restoring consistent.
         if (composite.shouldEncodeElementDefault(desc, 2) || !NullSafeEquality.areEqual(fonctions, MapsKt.emptyMap())) {
            composite.encodeSerializableElement(desc, 2, (KSerializer) OffreEspace.typeSerializers[2].getValue(), fonctions);
         }

         if (composite.shouldEncodeElementDefault(desc, 3) || !NullSafeEquality.areEqual(quotas, MapsKt.emptyMap())) {
            composite.encodeSerializableElement(desc, 3, (KSerializer) OffreEspace.typeSerializers[3].getValue(), quotas);
         }

         if (composite.shouldEncodeElementDefault(desc, 4) || achatDansApplication) {
            composite.encodeBooleanElement(desc, 4, achatDansApplication);
         }

         composite.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerHelpers.EMPTY_SERIALIZERS;
      }

      /**
       * Untyped bridge; the cast throws ClassCastException for a value that is not an OffreEspace.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (OffreEspace) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
