/*
 * Holds a record with an integer id, a name, a type and an optional colour, and converts it to and
 * from a keyed structure named id, nom, type and couleur through the nested $serializer. Decoding
 * reads the elements in whatever order the decoder yields them and records each one in a bit mask.
 * It then passes the values and the mask to the mask constructor, which checks that id and nom are
 * present and fills defaults for the other two. Encoding writes id and nom each time and skips
 * type and couleur when they hold those same defaults, so the constructor and serialize must agree
 * on them.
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
import kotlinx.serialization.internal.IntSerializer;
import unnamed.NullSafeEquality;
import unnamed.SerialFieldChecker;
import kotlinx.serialization.Serializable;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable
public final class Source {
    /**
     * Gives Kotlin-style access through Source.Companion.serializer(), which returns the same
     * singleton instance as the static serializer() but with a raw KSerializer type.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<Source> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Null when the couleur key was absent or decoded as null.
     */
    public final String colour;
    public final int identifier;
    public final String name;
    public final String type;

    /**
     * Bit n of seen is set when element n was read: 1 for id, 2 for nom, 4 for type and 8 for
     * couleur. For example, seen = 7 passes the required check because 7 & 3 = 3, keeps the
     * decoded type, and sets colour to null because bit 8 is clear.
     */
    public Source(int seen, int identifier, String name, String type, String colour) {
        // "id" and "nom" are required
        if (3 != (seen & 3)) {
            // Receives the mask that was seen, the required mask 3 and the descriptor, whose
            // element order matches the bit positions.
            SerialFieldChecker.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identifier = identifier;
        this.name = name;
        // An absent type becomes "fixe", which is the literal that serialize compares against when
        // it decides whether to omit the element.
        if ((seen & 4) == 0) {
            this.type = "fixe";
        } else {
            this.type = type;
        }
        if ((seen & 8) == 0) {
            this.colour = null;
        } else {
            this.colour = colour;
        }
    }

    public final int getIdentifier() {
        return this.identifier;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Source)) {
            return false;
        }
        Source source = (Source) other;
        // The int id is compared directly, and then the three strings are compared through
        // NullSafeEquality.areEqual, which also covers a null colour.
        if (this.identifier != source.identifier) {
            return false;
        }
        return NullSafeEquality.areEqual(this.name, source.name) && NullSafeEquality.areEqual(this.type, source.type) && NullSafeEquality.areEqual(this.colour, source.colour);
    }

    @Override
    public final int hashCode() {
        int result = this.identifier;
        // Folds id, name and type with the multiplier 31, then adds colour with 0 for null. The
        // fields are the same ones equals compares, so equal values give equal hashes.
        int hashCode = ((((Integer.hashCode(result) * 31) + this.name.hashCode()) * 31) + this.type.hashCode()) * 31;
        String colour = this.colour;
        return hashCode + (colour == null ? 0 : colour.hashCode());
    }

    @Override
    public final String toString() {
        // Labels each value with its serial key (id, nom, couleur) rather than with the Java field
        // name.
        return "Source(id=" + this.identifier + ", nom=" + this.name + ", type=" + this.type + ", couleur=" + this.colour + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Declares the elements in index order 0 to 3. These are the indices that
            // decodeElementIndex returns and the positions of the seen bits, so reordering them
            // means changing both loops and the constructor masks. The boolean marks an element as
            // optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Source", INSTANCE, 4);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("nom", false);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("couleur", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Supplies one serializer per element in index order. Only couleur gets the nullable
            // wrapper, because colour is the only field that may be null.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, SerializerHelpers.nullable(stringSerializer)};
        }

        @Override
        public final Source deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            int identifier = 0;
            boolean done = false;
            String name = null;
            String type = null;
            String colour = null;
            // Loops until decodeElementIndex returns -1, which is kotlinx.serialization's
            // end-of-structure marker. Elements may arrive in any order, and each one read sets
            // its own bit.
            while (!done) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    done = true;
                } else if (index == 0) {
                    identifier = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    type = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // Passes the colour already held as the previous value for this element.
                    colour = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, colour);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 is handed to the unknown-field check.
                    UnknownFieldChecker.throwUnknownFieldException(index);
                    return null;
                }
            }
            input.endStructure(descriptor);
            // Leaves it to the constructor to reject a missing id or nom and to fill the defaults
            // for type and couleur.
            return new Source(seen, identifier, name, type, colour);
        }

        public final void serialize(Encoder encoder, Source value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // id and nom are written every time because decoding requires both.
            output.encodeIntElement(descriptor, 0, value.identifier);
            output.encodeStringElement(descriptor, 1, value.name);
            // type is left out when it equals the constructor default "fixe", unless
            // output.shouldEncodeElementDefault(descriptor, 2) is true. Decoding restores "fixe", so the two defaults must
            // stay equal or values change on a round trip.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !NullSafeEquality.areEqual(value.type, "fixe")) {
                output.encodeStringElement(descriptor, 2, value.type);
            }
            // A null colour is omitted unless the format asks for defaults, and an absent key
            // decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.colour != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.colour);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Source) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
