/*
 * Pairs an AndroidVersion with a serveur string and converts the pair with kotlinx.serialization.
 * Both elements are optional: the nested serializer records the elements it reads as bits in a
 * mask, and the constructor substitutes a fresh AndroidVersion or an empty string for a clear bit.
 * Encoding omits each element that equals its default unless the format requests defaults. For
 * android, that test builds a new AndroidVersion and compares against it, so it relies on
 * AndroidVersion's equality. getRelease exposes the same android object under another name.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Deprecated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.NullSafeEquality;
import kotlinx.serialization.Serializable;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable
public final class VersionInfo {
    /**
     * Gives Kotlin code the VersionInfo.serializer() entry point, which returns the same singleton
     * as the static method.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<VersionInfo> serializer() {
        return $serializer.INSTANCE;
    }

    public final AndroidVersion android;
    public final String serveur;

    /** The Android release, under the name the updater reads. */
    public final AndroidVersion getRelease() {
        // Returns the stored reference itself, so the caller sees the same object as the android
        // field.
        return android;
    }

    // Fields whose bit is missing from seenFields take their default value.
    public VersionInfo(int seenFields, AndroidVersion android, String serveur) {
        // A clear bit 0 yields a new default AndroidVersion, so absent input never leaves android
        // null.
        this.android = (seenFields & 1) == 0 ? new AndroidVersion() : android;
        // A clear bit 1 leaves serveur as the empty string.
        if ((seenFields & 2) == 0) {
            this.serveur = "";
            return;
        }
        this.serveur = serveur;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionInfo)) {
            return false;
        }
        VersionInfo versionInfo = (VersionInfo) other;
        // Compares android through NullSafeEquality.areEqual, so the result follows
        // AndroidVersion's own equality.
        if (!NullSafeEquality.areEqual(this.android, versionInfo.android)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.serveur, versionInfo.serveur)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so both must be non-null here; the hash combines the same
        // two fields that equals compares.
        int result = this.android.hashCode() * 31;
        return this.serveur.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "VersionInfo(android=" + this.android + ", serveur=" + this.serveur + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Declares two elements, index 0 android and index 1 serveur, which map to bits 1 and
            // 2 in deserialize.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.VersionInfo", INSTANCE, 2);
            generated.addElement("android", true);
            generated.addElement("serveur", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Array order follows the descriptor indices; android is a nested structure and uses
            // AndroidVersion's own serializer.
            return new KSerializer[]{AndroidVersion.$serializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final VersionInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            AndroidVersion android = null;
            String serveur = null;
            // The loop checks for -1 first, then index 0, then index 1; any other index goes to
            // the unknown-field checker.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            serveur = input.decodeStringElement(descriptor, 1);
                            seenFields |= 2;
                            continue;
                        }
                        UnknownFieldChecker.throwUnknownFieldException(index);
                        return null;
                    }
                    // The nested structure is decoded by AndroidVersion's serializer, with the
                    // current value passed as the previous one.
                    android = (AndroidVersion) input.decodeSerializableElement(descriptor, 0, AndroidVersion.$serializer.INSTANCE, android);
                    seenFields |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            // No mask value is rejected, since both elements are optional.
            return new VersionInfo(seenFields, android, serveur);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VersionInfo instance) {
            String serveur = instance.serveur;
            AndroidVersion android = instance.android;
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A new AndroidVersion is built on every call just for this comparison; when android
            // equals it and defaults are not requested, the element is omitted.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !NullSafeEquality.areEqual(android, new AndroidVersion())) {
                output.encodeSerializableElement(serialDesc, 0, AndroidVersion.$serializer.INSTANCE, android);
            }
            // serveur is omitted when empty, which matches the constructor's "" default.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !NullSafeEquality.areEqual(serveur, "")) {
                output.encodeStringElement(serialDesc, 1, serveur);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the KSerializer contract; a value that is not a VersionInfo
            // fails the cast with a ClassCastException.
            serialize(encoder, (VersionInfo) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
