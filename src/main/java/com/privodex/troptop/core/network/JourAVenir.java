/*
 * Holds an integer day and a start string, mapped by kotlinx.serialization to the elements "jour"
 * and "a_partir_de". $serializer.deserialize collects the elements in any order, marks each one
 * read in a bit mask and passes the mask to the three-argument constructor. The constructor
 * requires jour and sets a_partir_de to the empty string when it is absent. Encoding leaves out
 * a_partir_de while it equals that empty default, unless the encoder asks for defaults. equals,
 * hashCode and toString use both fields.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.SerialFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldChecker;
import unnamed.pl0;
import kotlinx.serialization.Serializable;

@Serializable
public final class JourAVenir {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<JourAVenir> serializer() {
        return $serializer.INSTANCE;
    }

    public final int day;
    /**
     * Wire name "a_partir_de"; the constructor sets it to "" when the element is absent.
     */
    public final String startingFrom;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @pl0
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            $stable = 8;
            // Index 0 is jour (required) and index 1 is a_partir_de (optional). serialize,
            // deserialize and the mask bits depend on this order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.JourAVenir", INSTANCE, 2);
            generatedDescriptor.addElement("jour", false);
            generatedDescriptor.addElement("a_partir_de", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Follows the descriptor order: the int serializer for jour, then the string
            // serializer for a_partir_de.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JourAVenir value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder cOutput = encoder.beginStructure(serialDescriptor);
            int day = value.day;
            String startingFrom = value.startingFrom;
            cOutput.encodeIntElement(serialDescriptor, 0, day);
            // This is the same empty string the constructor assigns as the default, so a value
            // omitted here decodes back to "".
            String emptyDefault = "";
            if (cOutput.shouldEncodeElementDefault(serialDescriptor, 1) || (!NullSafeEquality.areEqual(startingFrom, emptyDefault))) {
                cOutput.encodeStringElement(serialDescriptor, 1, startingFrom);
            }
            cOutput.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JourAVenir) value);
        }

        @Override
        public final JourAVenir deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            int keepReading = 1;
            int day = 0;
            String startingFrom = null;
            while (keepReading != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            UnknownFieldChecker.throwUnknownField(index);
                            return null;
                        }
                        startingFrom = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        day = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    keepReading = 0;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new JourAVenir(mask, day, startingFrom);
        }
    }

    /**
     * seen is the mask from deserialize, and only bit 0 is required. seen = 2 (only a_partir_de)
     * gives 2 & 1 = 0 and raises the missing-field error. seen = 1 keeps day and sets startingFrom
     * to "".
     */
    public JourAVenir(int seen, int day, String startingFrom) {
        if ((seen & 1) == 0) {
            SerialFieldChecker.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.day = day;
        if ((seen & 2) == 0) {
            this.startingFrom = "";
        } else {
            this.startingFrom = startingFrom;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JourAVenir)) {
            return false;
        }
        JourAVenir jourAVenir = (JourAVenir) obj;
        if (this.day != jourAVenir.day) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.startingFrom, jourAVenir.startingFrom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: day 2 with startingFrom "" gives 0 + 2 * 31 = 62. This calls
        // startingFrom.hashCode() directly and depends on the decode path supplying a value or the
        // "" default.
        return this.startingFrom.hashCode() + (Integer.hashCode(this.day) * 31);
    }

    @Override
    public final String toString() {
        // The label aPartirDe matches neither the wire name nor the Java field name.
        StringBuilder stringBuilder = new StringBuilder("JourAVenir(jour=");
        stringBuilder.append(this.day);
        stringBuilder.append(", aPartirDe=");
        stringBuilder.append(this.startingFrom);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
