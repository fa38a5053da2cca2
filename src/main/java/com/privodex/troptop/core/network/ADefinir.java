/*
 * Serializable value holding an int count nb and a BigDecimal depense, both optional and
 * defaulting to 0 and BigDecimal.ZERO. The nested $serializer reads the fields in any order and
 * records in a bit mask which ones arrived. It then passes that mask to the constructor, which
 * fills the gaps with defaults. When writing, a field equal to its default is skipped unless the
 * encoder asks for defaults. Companion.serializer and the static serializer() return the same
 * singleton.
 */
package com.privodex.troptop.core.network;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BigDecimalSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Serializable2;
import unnamed.SerializerHelpers;
import unnamed.SerializerMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldChecker;

@Serializable2
public final class ADefinir {
   public final int nb;
   public final BigDecimal depense;
   public static final ADefinir.Companion Companion = new ADefinir.Companion();

   /** The serializer, typed and static for Kotlin callers. */
   public static KSerializer<ADefinir> serializer() {
      return $serializer.INSTANCE;
   }

   // Bit i of seen is set when field i was read from the input.
   public ADefinir(int seen, int nb, BigDecimal depense) {
      // If field 0 is missing, nb falls back to 0: an input holding only depense gives seen = 2,
      // so nb becomes 0 whatever value was passed.
      this.nb = (seen & 1) == 0 ? 0 : nb;
      // If field 1 is missing, depense becomes ZERO rather than the null that deserialize starts
      // with.
      if ((seen & 2) == 0) {
         this.depense = BigDecimal.ZERO;
         return;
      }
      this.depense = depense;
   }

   /**
    * This is the all-defaults value, the same one an empty input decodes to, since seen = 0
    * selects both defaults.
    */
   public ADefinir() {
      this.nb = 0;
      this.depense = BigDecimal.ZERO;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ADefinir)) {
         return false;
      }
      ADefinir other = (ADefinir) o;
      if (nb != other.nb) {
         return false;
      }
      if (!NullSafeEquality.areEqual(depense, other.depense)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the usual fold with multiplier 31: nb = 2 with a depense hash of h gives 62 + h. It
      // dereferences depense directly, so it relies on depense being non-null.
      int result = Integer.hashCode(nb) * 31;
      return depense.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "ADefinir(nb=" + nb + ", depense=" + depense + ")";
   }

   @SerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final ADefinir.$serializer INSTANCE = new ADefinir.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The order must match the descriptor's element indices: slot 0 is nb as an int and slot
         // 1 is depense through BigDecimalSerializer.
         return new KSerializer[]{IntSerializer.INSTANCE, BigDecimalSerializer.INSTANCE};
      }

      @Override
      public final ADefinir deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean done = false;
         // seen starts at 0, and each decoded index ORs in its bit: 1 for nb and 2 for depense.
         int seen = 0;
         int nb = 0;
         BigDecimal depense = null;

         while (!done) {
            // Returns the next field index in whatever order the input holds them, or -1 once the
            // structure is exhausted.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               done = true;
               break;
            case 0:
               nb = input.decodeIntElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               depense = (BigDecimal) input.decodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, depense);
               seen |= 2;
               break;
            default:
               // Any index other than -1, 0 or 1 goes to UnknownFieldChecker.reject; the return
               // null after it is reached only if reject returns normally.
               UnknownFieldChecker.reject(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         // The mask, not the locals, decides the defaults: with seen = 1 (only nb read), depense
         // becomes ZERO even though the local is still null.
         return new ADefinir(seen, nb, depense);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ADefinir value) {
         BigDecimal depense = value.depense;
         int nb = value.nb;
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // nb is written only when it is non-zero or the encoder asks for defaults, so nb = 0
         // normally produces no nb key; decoding then restores 0, so the round trip is unchanged.
         if (output.shouldEncodeElementDefault(descriptor, 0) || nb != 0) {
            output.encodeIntElement(descriptor, 0, nb);
         }

         // The same rule applies to depense, measured against BigDecimal.ZERO.
         if (output.shouldEncodeElementDefault(descriptor, 1) || !NullSafeEquality.areEqual(depense, BigDecimal.ZERO)) {
            output.encodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, depense);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerHelpers.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (ADefinir) o);
      }

      static {
         // The order of addElement calls fixes the indices 0 and 1. Both elements are marked
         // optional (true), which lets input missing either one decode without error.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.ADefinir", INSTANCE, 2);
         generated.addElement("nb", true);
         generated.addElement("depense", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ADefinir.$serializer.INSTANCE;
      }
   }
}
