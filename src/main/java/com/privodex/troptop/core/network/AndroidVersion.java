/*
 * Serializable record of three nullable strings (version_min, version_recommandee, url_apk) and a
 * nullable VersionApk (derniere), all optional and null by default. The $serializer decodes each
 * field with a nullable serializer and collects a seen mask, which the mask constructor uses to
 * keep absent fields null. On output, a field is written only when it is non-null or the encoder
 * asks for defaults, so an all-null instance normally serializes to an empty structure. getApk
 * returns the same derniere field under another name.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HashCombiner;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Serializable2;
import unnamed.SerializerHelpers;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldChecker;

@Serializable2
public final class AndroidVersion {
   public final String versionMin;
   public final String versionRecommandee;
   public final String urlApk;
   public final VersionApk derniere;

   /** The latest APK, under the name the updater reads. */
   public final VersionApk getApk() {
      return derniere;
   }
   public static final AndroidVersion.Companion Companion = new AndroidVersion.Companion();

   /** The serializer, typed and static for Kotlin callers. */
   public static KSerializer<AndroidVersion> serializer() {
      return $serializer.INSTANCE;
   }

   /**
    * Builds the all-null instance, equal to what an empty input decodes to.
    */
   public AndroidVersion() {
      this.versionMin = null;
      this.versionRecommandee = null;
      this.urlApk = null;
      this.derniere = null;
   }

   // Bit i of seen is set when field i was read; missing fields stay null.
   public AndroidVersion(int seen, String versionMin, String versionRecommandee, String urlApk, VersionApk derniere) {
      // Absent fields stay null, the same value the decoder's locals start with. The mask
      // therefore changes the result only when a caller passes a non-null value together with a
      // clear bit.
      if ((seen & 1) == 0) {
         this.versionMin = null;
      } else {
         this.versionMin = versionMin;
      }

      if ((seen & 2) == 0) {
         this.versionRecommandee = null;
      } else {
         this.versionRecommandee = versionRecommandee;
      }

      if ((seen & 4) == 0) {
         this.urlApk = null;
      } else {
         this.urlApk = urlApk;
      }

      if ((seen & 8) == 0) {
         this.derniere = null;
         return;
      }
      this.derniere = derniere;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof AndroidVersion)) {
         return false;
      }
      AndroidVersion other = (AndroidVersion) o;
      if (!NullSafeEquality.areEqual(versionMin, other.versionMin)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(versionRecommandee, other.versionRecommandee)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(urlApk, other.urlApk)) {
         return false;
      }
      if (!NullSafeEquality.areEqual(derniere, other.derniere)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String versionMin = this.versionMin;
      // A null field contributes 0 before each multiply by 31. With all four fields null, every
      // step yields 0, so the hash is 0.
      int result = (versionMin == null ? 0 : versionMin.hashCode()) * 31;
      String versionRecommandee = this.versionRecommandee;
      result = (result + (versionRecommandee == null ? 0 : versionRecommandee.hashCode())) * 31;
      String urlApk = this.urlApk;
      result = (result + (urlApk == null ? 0 : urlApk.hashCode())) * 31;
      VersionApk derniere = this.derniere;
      return result + (derniere != null ? derniere.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The first labels and values go through HashCombiner.buildPairs, and urlApk and derniere
      // are appended to the builder it returns, ending with a closing parenthesis.
      return HashCombiner.buildPairs("AndroidVersion(versionMin=", versionMin, ", versionRecommandee=", versionRecommandee, ", urlApk=").append(urlApk)
            .append(", derniere=").append(derniere).append(")").toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return AndroidVersion.$serializer.INSTANCE;
      }
   }

   @SerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final AndroidVersion.$serializer INSTANCE = new AndroidVersion.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer strings = StringSerializer.INSTANCE;
         // Every slot wraps its serializer as nullable, matching the
         // decodeNullableSerializableElement and encodeNullableSerializableElement calls below.
         return new KSerializer[]{SerializerHelpers.nullable(strings), SerializerHelpers.nullable(strings), SerializerHelpers.nullable(strings), SerializerHelpers.nullable(VersionApk.$serializer.INSTANCE)};
      }

      @Override
      public final AndroidVersion deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean done = false;
         int seen = 0;
         String versionMin = null;
         String versionRecommandee = null;
         String urlApk = null;
         VersionApk derniere = null;

         while (!done) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               done = true;
               break;
            case 0:
               // An explicit null in the input still sets the bit. Absence and explicit null both
               // end as a null field; only seen differs between them.
               versionMin = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, versionMin);
               seen |= 1;
               break;
            case 1:
               versionRecommandee = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, versionRecommandee);
               seen |= 2;
               break;
            case 2:
               urlApk = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, urlApk);
               seen |= 4;
               break;
            case 3:
               derniere = (VersionApk) input.decodeNullableSerializableElement(descriptor, 3, VersionApk.$serializer.INSTANCE, derniere);
               seen |= 8;
               break;
            default:
               UnknownFieldChecker.reject(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         return new AndroidVersion(seen, versionMin, versionRecommandee, urlApk, derniere);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, AndroidVersion value) {
         VersionApk derniere = value.derniere;
         String urlApk = value.urlApk;
         String versionRecommandee = value.versionRecommandee;
         String versionMin = value.versionMin;
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // versionMin is written only when non-null unless defaults are requested. A null is
         // normally dropped, and because null is also the decode default, the round trip is
         // unchanged.
         if (output.shouldEncodeElementDefault(descriptor, 0) || versionMin != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, versionMin);
         }

         if (output.shouldEncodeElementDefault(descriptor, 1) || versionRecommandee != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, versionRecommandee);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || urlApk != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, urlApk);
         }

         // derniere follows the same rule and is encoded through the nullable VersionApk
         // serializer, the same one deserialize reads it with.
         if (output.shouldEncodeElementDefault(descriptor, 3) || derniere != null) {
            output.encodeNullableSerializableElement(descriptor, 3, VersionApk.$serializer.INSTANCE, derniere);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerHelpers.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (AndroidVersion) o);
      }

      static {
         // All four elements are optional (true), so any subset of the keys, including none,
         // decodes without a missing-field error.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.AndroidVersion", INSTANCE, 4);
         generated.addElement("version_min", true);
         generated.addElement("version_recommandee", true);
         generated.addElement("url_apk", true);
         generated.addElement("derniere", true);
         descriptor = generated;
      }
   }
}
