/*
 * Describes an APK release as an immutable value and converts it with kotlinx.serialization, using
 * snake_case serial names such as version_name and publiee_le. All eight elements are optional.
 * While decoding, the nested serializer sets bit 1<<index for each element it reads, and the
 * constructor substitutes a default for every clear bit. The defaults are the empty string for
 * versionName, sha256 and chemin, 0 for the two longs, false for obligatoire and null for notes
 * and publieeLe. Encoding mirrors this by omitting any field equal to its default unless the
 * format requests defaults, so an omitted field reads back as the same default.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Deprecated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashCombiner;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.NullSafeEquality;
import kotlinx.serialization.Serializable;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable
public final class VersionApk {
    /**
     * Gives Kotlin code the VersionApk.serializer() entry point, which returns the same singleton
     * as the static method.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<VersionApk> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Set to the empty string when its element is absent; sha256 and chemin follow the same rule.
     */
    public final String versionName;
    public final long versionCode;
    public final String sha256;
    public final long taille;
    /**
     * One of the two nullable fields: null is both its default and an accepted input value.
     */
    public final String notes;
    public final boolean obligatoire;
    /**
     * Nullable like notes, and also defaults to null.
     */
    public final String publieeLe;
    public final String chemin;

    // Fields whose bit is missing from seenFields take their default value.
    public VersionApk(int seenFields, String versionName, long versionCode, String sha256, long taille, String notes, boolean obligatoire, String publieeLe, String chemin) {
        // Bit i selects the argument for element i. With seenFields 0x81, only versionName and
        // chemin come from the arguments, and the other six fields take their defaults.
        if ((seenFields & 1) == 0) {
            this.versionName = "";
        } else {
            this.versionName = versionName;
        }
        if ((seenFields & 2) == 0) {
            this.versionCode = 0L;
        } else {
            this.versionCode = versionCode;
        }
        if ((seenFields & 4) == 0) {
            this.sha256 = "";
        } else {
            this.sha256 = sha256;
        }
        if ((seenFields & 8) == 0) {
            this.taille = 0L;
        } else {
            this.taille = taille;
        }
        // A clear bit 0x10 and an explicit null both end as null, so the two inputs cannot be told
        // apart afterwards.
        if ((seenFields & 0x10) == 0) {
            this.notes = null;
        } else {
            this.notes = notes;
        }
        if ((seenFields & 0x20) == 0) {
            this.obligatoire = false;
        } else {
            this.obligatoire = obligatoire;
        }
        if ((seenFields & 0x40) == 0) {
            this.publieeLe = null;
        } else {
            this.publieeLe = publieeLe;
        }
        // This is the last field; the early return keeps chemin assigned only once.
        if ((seenFields & 0x80) == 0) {
            this.chemin = "";
            return;
        }
        this.chemin = chemin;
    }

    @Override
    public final String toString() {
        return "VersionApk(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", sha256=" + this.sha256 + ", taille=" + this.taille + ", notes=" + this.notes + ", obligatoire=" + this.obligatoire + ", publieeLe=" + this.publieeLe + ", chemin=" + this.chemin + ')';
    }

    @Override
    public final int hashCode() {
        // Starts from versionName, which must be non-null here, and folds in versionCode, sha256
        // and taille through HashCombiner with multiplier 31.
        int hash = HashCombiner.addLong(HashCombiner.addString(HashCombiner.addLong(this.versionName.hashCode() * 31, 31, this.versionCode), 31, this.sha256), 31, this.taille);
        String notes = this.notes;
        // A null notes contributes 0 before the multiplication by 31 and the folding in of
        // obligatoire.
        int withObligatoire = HashCombiner.addBoolean((hash + (notes == null ? 0 : notes.hashCode())) * 31, 31, this.obligatoire);
        String publieeLe = this.publieeLe;
        // publieeLe gets the same null-as-0 treatment; chemin is then added last, so the hash
        // covers the same eight fields that equals compares.
        int result = (withObligatoire + (publieeLe != null ? publieeLe.hashCode() : 0)) * 31;
        return this.chemin.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionApk)) {
            return false;
        }
        VersionApk versionApk = (VersionApk) other;
        // The longs and the boolean are compared with ==, and the strings through
        // NullSafeEquality.areEqual.
        return NullSafeEquality.areEqual(this.versionName, versionApk.versionName) && this.versionCode == versionApk.versionCode && NullSafeEquality.areEqual(this.sha256, versionApk.sha256) && this.taille == versionApk.taille && NullSafeEquality.areEqual(this.notes, versionApk.notes) && this.obligatoire == versionApk.obligatoire && NullSafeEquality.areEqual(this.publieeLe, versionApk.publieeLe) && NullSafeEquality.areEqual(this.chemin, versionApk.chemin);
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single instance returned by both serializer() methods.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Declares eight elements in declaration order; each name's index is its switch case
            // and its bit 1<<index.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.VersionApk", INSTANCE, 8);
            // Every element is marked optional, so input missing any or all keys still decodes.
            generated.addElement("version_name", true);
            generated.addElement("version_code", true);
            generated.addElement("sha256", true);
            generated.addElement("taille", true);
            generated.addElement("notes", true);
            generated.addElement("obligatoire", true);
            generated.addElement("publiee_le", true);
            generated.addElement("chemin", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // notes and publieeLe get nullable wrappers so that their elements accept null; the
            // other strings use the plain serializer.
            KSerializer nullableNotes = SerializerHelpers.nullable(stringSerializer);
            KSerializer nullablePublieeLe = SerializerHelpers.nullable(stringSerializer);
            KSerializer[] serializers = new KSerializer[8];
            // Positions must match descriptor indices 0 to 7.
            serializers[0] = stringSerializer;
            serializers[1] = LongSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = LongSerializer.INSTANCE;
            serializers[4] = nullableNotes;
            serializers[5] = BooleanSerializer.INSTANCE;
            serializers[6] = nullablePublieeLe;
            serializers[7] = stringSerializer;
            return serializers;
        }

        @Override
        public final VersionApk deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Locals begin as null or zero; the constructor uses seenFields to choose between them
            // and the defaults.
            int seenFields = 0;
            boolean obligatoire = false;
            String versionName = null;
            String sha256 = null;
            String notes = null;
            String chemin = null;
            long versionCode = 0L;
            long taille = 0L;
            boolean reading = true;
            String publieeLe = null;
            while (reading) {
                // -1 ends the loop; indices 0 to 7 each read one element, in any order.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        versionName = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        versionCode = input.decodeLongElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        sha256 = input.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        taille = input.decodeLongElement(descriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        // Nullable decode: an explicit null in the input still sets bit 0x10, and
                        // the current notes value is passed as the previous one.
                        notes = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, notes);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        obligatoire = input.decodeBooleanElement(descriptor, 5);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        publieeLe = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, publieeLe);
                        seenFields |= 0x40;
                        continue;
                    case 7:
                        chemin = input.decodeStringElement(descriptor, 7);
                        seenFields |= 0x80;
                        continue;
                    default:
                        // Any index past 7 goes to the unknown-field checker; the null return is
                        // reached only if the checker does not throw.
                        UnknownFieldChecker.throwUnknownFieldException(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // The structure is closed before construction, and since every element is optional, no
            // mask value is rejected.
            return new VersionApk(seenFields, versionName, versionCode, sha256, taille, notes, obligatoire, publieeLe, chemin);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VersionApk instance) {
            // All fields are copied to locals first; each one is then compared with its default
            // below.
            String chemin = instance.chemin;
            String publieeLe = instance.publieeLe;
            boolean obligatoire = instance.obligatoire;
            String notes = instance.notes;
            long taille = instance.taille;
            String sha256 = instance.sha256;
            long versionCode = instance.versionCode;
            String versionName = instance.versionName;
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Example: with defaults not requested, a VersionApk whose only non-default fields are
            // versionName "1.2" and versionCode 12 writes just elements 0 and 1.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !NullSafeEquality.areEqual(versionName, "")) {
                output.encodeStringElement(serialDesc, 0, versionName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || versionCode != 0L) {
                output.encodeLongElement(serialDesc, 1, versionCode);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !NullSafeEquality.areEqual(sha256, "")) {
                output.encodeStringElement(serialDesc, 2, sha256);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || taille != 0L) {
                output.encodeLongElement(serialDesc, 3, taille);
            }
            // Unless defaults are requested, a null notes is omitted rather than written as null,
            // and the reader restores null from the clear bit.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || notes != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, notes);
            }
            // obligatoire is written only when it is true or when defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || obligatoire) {
                output.encodeBooleanElement(serialDesc, 5, obligatoire);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || publieeLe != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, publieeLe);
            }
            // chemin is omitted when empty, which matches the constructor's "" default.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || !NullSafeEquality.areEqual(chemin, "")) {
                output.encodeStringElement(serialDesc, 7, chemin);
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
            // Untyped entry point from the KSerializer contract; a value that is not a VersionApk
            // fails the cast with a ClassCastException.
            serialize(encoder, (VersionApk) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
