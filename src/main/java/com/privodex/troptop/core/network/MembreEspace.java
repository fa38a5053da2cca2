/*
 * Holds one member of a space and converts it to and from a serialized object with nine keys
 * through the nested $serializer. Decoding reads the keys in whatever order the decoder reports
 * them and records each one in a bitmask. It then passes the values and the mask to the
 * mask-taking constructor, which fills defaults for absent keys and rejects input without id.
 * Encoding always writes id and writes the other keys only when they differ from those same
 * defaults or the encoder asks for defaults. Element index i matches bit 1 << i, position i in
 * childSerializers and the i-th addElement call, so all four must change together.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DataClassSupport;
import unnamed.DescriptionSupport;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.pl0;

/** Un membre de l'espace. */
@Serializable
public final class MembreEspace {
    /**
     * Companion whose serializer() returns the same single $serializer instance as the static
     * method, but without the type argument.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<MembreEspace> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * The only required key; a payload without it is rejected by the mask-taking constructor.
     */
    public final int id;

    /**
     * Defaults to the empty string rather than null when the key is missing, so after decoding it
     * is never null, unlike nom.
     */
    public final String prenom;

    /**
     * Nullable; an absent key and an explicit null both leave it null.
     */
    public final String nom;

    public final String role;

    /**
     * True unless the payload says otherwise, so the encoder writes it only when it is false or
     * when defaults are requested.
     */
    public final boolean actif;

    /**
     * False by default, so it is written only when it is true, unless defaults are requested.
     */
    public final boolean moi;

    /** Type d'acces, "compte" par defaut. */
    public final String acces;

    /** Nombre d'operations ; null si la cle est absente. */
    public final Integer nbOperations;

    /** Courriel ; null si la cle est absente. */
    public final String email;

    // Constructeur du plugin de serialisation : chaque bit de `seen` marque une cle lue ;
    // `id` est obligatoire, les autres cles absentes prennent leur valeur par defaut.
    public MembreEspace(int seen, int id, String prenom, String nom, String role, boolean actif, boolean moi,
                        String acces, Integer nbOperations, String email) {
        // Bit 0 is id, so seen = 9 passes and seen = 8 fails; throwMissingFieldException(seen, 1,
        // descriptor) works out the missing required names from the mask and throws
        // MissingFieldException.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Worked example for {"id":5,"role":"admin"}: seen = 1 | 8 = 9, so prenom becomes "", nom
        // null, role "admin", actif true, moi false, acces "compte", and nbOperations and email
        // null.
        if ((seen & 2) == 0) {
            this.prenom = "";
        } else {
            this.prenom = prenom;
        }
        if ((seen & 4) == 0) {
            this.nom = null;
        } else {
            this.nom = nom;
        }
        if ((seen & 8) == 0) {
            this.role = "membre";
        } else {
            this.role = role;
        }
        if ((seen & 16) == 0) {
            this.actif = true;
        } else {
            this.actif = actif;
        }
        if ((seen & 32) == 0) {
            this.moi = false;
        } else {
            this.moi = moi;
        }
        if ((seen & 64) == 0) {
            this.acces = "compte";
        } else {
            this.acces = acces;
        }
        // Bit 7 belongs to the serial key nb_operations, not to the field name nbOperations.
        if ((seen & 128) == 0) {
            this.nbOperations = null;
        } else {
            this.nbOperations = nbOperations;
        }
        if ((seen & 256) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
    }

    /**
     * Compares all nine fields, using Intrinsics.areEqual for references so two nulls count as
     * equal; hashCode mixes in the same nine fields, which keeps the two consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MembreEspace)) {
            return false;
        }
        MembreEspace other = (MembreEspace) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(prenom, other.prenom)) {
            return false;
        }
        if (!Intrinsics.areEqual(nom, other.nom)) {
            return false;
        }
        if (!Intrinsics.areEqual(role, other.role)) {
            return false;
        }
        if (actif != other.actif) {
            return false;
        }
        if (moi != other.moi) {
            return false;
        }
        if (!Intrinsics.areEqual(acces, other.acces)) {
            return false;
        }
        if (!Intrinsics.areEqual(nbOperations, other.nbOperations)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id times 31 and feeds the fields through the DataClassSupport helpers in
        // declaration order with 31 as the multiplier; nom, nbOperations and email are
        // null-checked here and add 0 when null.
        int result = DataClassSupport.hashWith(Integer.hashCode(id) * 31, 31, prenom);
        String nom = this.nom;
        int partial = DataClassSupport.hashWith(DataClassSupport.hashWithFlag(DataClassSupport.hashWithFlag(DataClassSupport.hashWith((result + (nom == null ? 0 : nom.hashCode())) * 31, 31, role), 31, actif), 31, moi), 31, acces);
        Integer nbOperations = this.nbOperations;
        int withOperations = (partial + (nbOperations == null ? 0 : nbOperations.hashCode())) * 31;
        String email = this.email;
        // email is the last field, so its hash is added without a further multiplication by 31.
        return withOperations + (email != null ? email.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text of the form MembreEspace(id=…, prenom=…, …, email=…), listing all nine
        // fields in declaration order.
        StringBuilder builder = DataClassSupport.startDescription(id, "MembreEspace(id=", ", prenom=", prenom, ", nom=");
        DataClassSupport.appendFields(builder, nom, ", role=", role, ", actif=");
        return DescriptionSupport.finishDescription(builder.append(actif).append(", moi=").append(moi).append(", acces=").append(acces).append(", nbOperations=")
                .append(nbOperations).append(", email="), email, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Single shared serializer: INSTANCE and descriptor are set once in the static block, and
     * every public serializer() method returns INSTANCE.
     */
    @pl0
    public static final class $serializer implements GeneratedSerializer {
        public static final MembreEspace.$serializer INSTANCE;

        public static final int $stable;

        /**
         * Describes the nine elements by serial name and optionality; its element indices are the
         * ones used in serialize and deserialize.
         */
        private static final SerialDescriptor descriptor;

        /**
         * Copies the fields into locals, opens a structure, writes elements in index order 0 to 8
         * and then closes it; endStructure has to pair with beginStructure so the format can
         * finish the object.
         */
        public final void serialize(Encoder encoder, MembreEspace obj) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            int id = obj.id;
            String email = obj.email;
            Integer nbOperations = obj.nbOperations;
            String acces = obj.acces;
            boolean moi = obj.moi;
            boolean actif = obj.actif;
            String role = obj.role;
            String nom = obj.nom;
            String prenom = obj.prenom;
            // id is required and always written.
            output.encodeIntElement(serialDesc, 0, id);
            // Each optional element is written if the encoder asks for defaults or the value
            // differs from the default the constructor would fill in, so decoding the output gives
            // back an equal object; for example, role "membre" is skipped but "admin" is written.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(prenom, "")) {
                output.encodeStringElement(serialDesc, 1, prenom);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || nom != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, nom);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(role, "membre")) {
                output.encodeStringElement(serialDesc, 3, role);
            }
            // actif defaults to true, so only false is written; moi below works the other way
            // round.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || !actif) {
                output.encodeBooleanElement(serialDesc, 4, actif);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || moi) {
                output.encodeBooleanElement(serialDesc, 5, moi);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(acces, "compte")) {
                output.encodeStringElement(serialDesc, 6, acces);
            }
            // Nullable elements go through the Int or String serializer in its nullable form,
            // matching the entries in childSerializers.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || nbOperations != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, nbOperations);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || email != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, email);
            }

            output.endStructure(serialDesc);
        }

        /**
         * Untyped bridge for the KSerializer interface; a value of another type fails the cast
         * with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MembreEspace) value);
        }

        /**
         * Loops over the element indices the decoder reports until DECODE_DONE (-1); each key read
         * sets bit 1 << index in seen, and unread locals keep their zero values until the
         * constructor replaces them with defaults.
         */
        @Override
        public final MembreEspace deserialize(Decoder decoder) {
            int index = 0;
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean decoding = true;
            int seen = 0;
            int id = 0;
            String nom = null;
            String prenom = null;
            boolean actif = false;
            boolean moi = false;
            String acces = null;
            Integer nbOperations = null;
            String role = null;
            String email = null;

            Object decoded;
            while (decoding) {
                index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        prenom = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The current nom is passed as the previous value the decoder may use; the
                        // bit is set even when the decoded value is null.
                        decoded = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, nom);
                        seen |= 4;
                        nom = (String) decoded;
                        break;
                    case 3:
                        role = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        actif = input.decodeBooleanElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        moi = input.decodeBooleanElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        acces = input.decodeStringElement(serialDesc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        decoded = input.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, nbOperations);
                        seen |= 128;
                        nbOperations = (Integer) decoded;
                        break;
                    case 8:
                        decoded = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, email);
                        seen |= 256;
                        email = (String) decoded;
                        break;
                    // Any other index is passed to UnknownFieldChecker.throwUnknownField.
                    default:
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(serialDesc);
            // The id check and all defaults are applied in the constructor, not in this method.
            return new MembreEspace(seen, id, prenom, nom, role, actif, moi, acces, nbOperations, email);
        }

        /**
         * Position i gives the serializer of element i; nom, nb_operations and email are the
         * nullable ones, matching the nullable encode and decode calls.
         */
        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so it returns the shared empty array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built, and the descriptor is given
            // this serializer; the count 9 must equal the number of addElement calls.
            MembreEspace.$serializer serializer = new MembreEspace.$serializer();
            INSTANCE = serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.MembreEspace", serializer, 9);
            // The second argument marks an element optional; only id is required, which is why the
            // constructor checks bit 0 alone.
            generated.addElement("id", false);
            generated.addElement("prenom", true);
            generated.addElement("nom", true);
            generated.addElement("role", true);
            generated.addElement("actif", true);
            generated.addElement("moi", true);
            generated.addElement("acces", true);
            // The serial name nb_operations differs from the Java field nbOperations.
            generated.addElement("nb_operations", true);
            generated.addElement("email", true);
            descriptor = generated;
        }
    }
}
