/*
 * Serializable request holding a single required int membreId, written under the key membre_id.
 * The $serializer decodes that one field and passes a seen mask to the mask constructor, which
 * rejects input lacking it. The field is always encoded because it has no default. The plain
 * constructor builds requests in code and skips the presence check.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HashCombiner;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerialFieldChecker;
import unnamed.Serializable2;
import unnamed.SerializerHelpers;
import unnamed.SerializerMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldChecker;

@Serializable2
public final class ActiverRequest {
   public final int membreId;
   public static final ActiverRequest.Companion Companion = new ActiverRequest.Companion();

   /** The serializer, typed and static for Kotlin callers. */
   public static KSerializer<ActiverRequest> serializer() {
      return $serializer.INSTANCE;
   }

   // membre_id (bit 0 of seen) is required.
   public ActiverRequest(int seen, int membreId) {
      // Presence is checked, not value. An empty object decodes with seen = 0, so 0 & 1 is not 1
      // and throwMissingFieldException is called, while an explicit membre_id of 0 is accepted.
      if (1 != (seen & 1)) {
         SerialFieldChecker.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
         // Ends the branch abruptly so membreId is never left unassigned; it runs only if the
         // checker returns.
         throw null;
      }
      this.membreId = membreId;
   }

   /**
    * Builds a request directly with no presence check, so any int, including 0, is accepted.
    */
   public ActiverRequest(int membreId) {
      this.membreId = membreId;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ActiverRequest)) {
         return false;
      }
      ActiverRequest other = (ActiverRequest) o;
      // Equality depends on membreId alone, matching hashCode, which hashes only that int.
      return membreId == other.membreId;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(membreId);
   }

   @Override
   public final String toString() {
      return HashCombiner.formatInt(membreId, "ActiverRequest(membreId=", ")");
   }

   @SerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final ActiverRequest.$serializer INSTANCE = new ActiverRequest.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The single slot 0 is membre_id as a plain int.
         return new KSerializer[]{IntSerializer.INSTANCE};
      }

      @Override
      public final ActiverRequest deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean done = false;
         int seen = 0;
         int membreId = 0;

         while (!done) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               done = true;
               break;
            case 0:
               membreId = input.decodeIntElement(descriptor, 0);
               // Plain assignment is enough because there is only one field; a repeated key just
               // sets the same bit again while the later value wins.
               seen = 1;
               break;
            default:
               UnknownFieldChecker.reject(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         return new ActiverRequest(seen, membreId);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ActiverRequest value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // There is no shouldEncodeElementDefault check because the field has no default, so it is
         // written even when 0.
         output.encodeIntElement(descriptor, 0, value.membreId);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerHelpers.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (ActiverRequest) o);
      }

      static {
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.ActiverRequest", INSTANCE, 1);
         // false marks membre_id as required, matching the mask check in the constructor.
         generated.addElement("membre_id", false);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ActiverRequest.$serializer.INSTANCE;
      }
   }
}
