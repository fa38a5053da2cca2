/*
 * Holds an immutable record of an optional integer id, a name, an optional colour, a required
 * BigDecimal total, an int count and a double share, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer is the single instance returned by both
 * serializer() methods. Its descriptor fixes six elements, and the same index order is used by
 * childSerializers, the decode switch, the presence-mask bits and the encode calls. Decoding
 * accepts elements in any order, records each one in a bit mask and passes the mask to the
 * seven-argument constructor. That constructor fills defaults for absent fields and rejects input
 * without a total; encoding writes total every time and skips other fields that hold those
 * defaults.
 */
package com.privodex.troptop.core.network;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BigDecimalSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashCombiner;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.NullSafeEquality;
import unnamed.SerialFieldChecker;
import unnamed.Serializable2;
import unnamed.Serializer;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable2
public final class RepartitionRapport {

    /**
     * Kotlin-style access to the same serializer instance, but its method returns the untyped
     * KSerializer.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<RepartitionRapport> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Null both when the input omits "id" and when it carries an explicit null, so the two cases
     * cannot be told apart afterwards.
     */
    public final Integer identifier;

    /**
     * When "nom" is absent the constructor assigns the same default that serialize compares
     * against, so a default name is skipped on output and restored on input.
     */
    public final String name;

    public final String colour;

    /**
     * The only element the descriptor marks as required, which is why the constructor rejects its
     * absence and serialize writes it with no default check.
     */
    public final BigDecimal total;
    public final int count;
    public final double share;

    // Deserialization constructor: each bit of typeMask marks a field present in the input
    public RepartitionRapport(int typeMask, Integer identifier, String name, String colour, BigDecimal total, int count, double share) {
        // Bit 8 is total. For input carrying only "total" and "nom", the mask is 8|2 = 10, so this
        // check passes, identifier and colour become null, and count and share take 0 and 0.0.
        if ((typeMask & 8) == 0) {
            SerialFieldChecker.throwMissingFieldException(typeMask, 8, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((typeMask & 1) == 0) {
            this.identifier = null;
        } else {
            this.identifier = identifier;
        }
        if ((typeMask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((typeMask & 4) == 0) {
            this.colour = null;
        } else {
            this.colour = colour;
        }
        // Assigned without a mask test because the check at the top has already required bit 8.
        this.total = total;
        if ((typeMask & 16) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((typeMask & 32) == 0) {
            this.share = 0.0d;
        } else {
            this.share = share;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepartitionRapport)) {
            return false;
        }
        RepartitionRapport rapport = (RepartitionRapport) obj;
        if (!NullSafeEquality.areEqual(this.identifier, rapport.identifier)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.name, rapport.name)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.colour, rapport.colour)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.total, rapport.total)) {
            return false;
        }
        if (this.count != rapport.count) {
            return false;
        }
        // Double.compare instead of ==, so two NaN shares count as equal while 0.0 and -0.0 do
        // not; this matches Double.hashCode used in hashCode.
        return Double.compare(this.share, rapport.share) == 0;
    }

    @Override
    public final int hashCode() {
        Integer num = this.identifier;
        // The hash is built from identifier, name, colour, total, count and share in that order,
        // with 31 as the step multiplier and 0 for a null identifier or colour. These are the
        // fields equals compares, so equal reports hash alike.
        int hash = HashUtils.hashWithString((num == null ? 0 : num.hashCode()) * 31, 31, this.name);
        String str = this.colour;
        int totalHash = HashCombiner.hashWithObject((hash + (str != null ? str.hashCode() : 0)) * 31, 31, this.total);
        int countHash = HashCombiner.hashWithInt(this.count, totalHash, 31);
        return Double.hashCode(this.share) + countHash;
    }

    @Override
    public final String toString() {
        // Labels use the encoded key names rather than the Java field names.
        return "RepartitionRapport(id=" + this.identifier + ", nom=" + this.name + ", couleur=" + this.colour + ", total=" + this.total + ", nb=" + this.count + ", part=" + this.share + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        /**
         * Set once in the static initializer at the end of this class and read only through
         * getDescriptor.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Positions must match descriptor indices 0 to 5. The id and couleur serializers are
            // wrapped as nullable because those fields accept null.
            return new KSerializer[]{SerializerHelpers.nullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, SerializerHelpers.nullable(StringSerializer.INSTANCE), BigDecimalSerializer.INSTANCE, IntSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override
        public final RepartitionRapport deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // Mask bits: id 1, nom 2, couleur 4, total 8, nb 16, part 32. The locals start as
            // placeholders that the constructor ignores whenever the matching bit stays clear.
            int mask = 0;
            int count = 0;
            String name = null;
            Integer identifier = null;
            String colour = null;
            BigDecimal total = null;
            double share = 0.0d;
            boolean reading = true;
            while (reading) {
                // The format chooses which elements arrive and in what order. -1 means no elements
                // remain.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        identifier = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, identifier);
                        mask |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        colour = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, colour);
                        mask |= 4;
                        break;
                    case 3:
                        total = (BigDecimal) compositeDecoder.decodeSerializableElement(descriptor2, 3, BigDecimalSerializer.INSTANCE, total);
                        mask |= 8;
                        break;
                    case 4:
                        count = compositeDecoder.decodeIntElement(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        share = compositeDecoder.decodeDoubleElement(descriptor2, 5);
                        mask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 ends decoding through the unknown-field helper.
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before construction, so a missing total is reported only
            // after the whole object has been read.
            compositeDecoder.endStructure(descriptor2);
            return new RepartitionRapport(mask, identifier, name, colour, total, count, share);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RepartitionRapport value) {
            String colour = value.colour;
            String name = value.name;
            Integer identifier = value.identifier;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // Fields holding their default value are only written when the encoder asks for defaults
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || identifier != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, identifier);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || !NullSafeEquality.areEqual(name, "")) {
                compositeEncoder.encodeStringElement(descriptor2, 1, name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || colour != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, colour);
            }
            BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
            BigDecimal total = value.total;
            double share = value.share;
            int count = value.count;
            // Written with no default check because the descriptor marks total as required;
            // omitting it would make decoding fail.
            compositeEncoder.encodeSerializableElement(descriptor2, 3, bigDecimalSerializer, total);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || count != 0) {
                compositeEncoder.encodeIntElement(descriptor2, 4, count);
            }
            // Double.compare keeps -0.0 distinct from 0.0, so a share of -0.0 is written while
            // exactly 0.0 is skipped.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 5) || Double.compare(share, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(descriptor2, 5, share);
            }
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (RepartitionRapport) value);
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.RepartitionRapport", INSTANCE, 6);
            // The second argument marks the element optional. The names are the keys in encoded
            // form, and their order defines the indices used everywhere else in this class.
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("nom", true);
            generatedDescriptor.addElement("couleur", true);
            // The one element added as non-optional.
            generatedDescriptor.addElement("total", false);
            generatedDescriptor.addElement("nb", true);
            generatedDescriptor.addElement("part", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
