/*
 * Holds the settings of one space as an immutable value and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton. Decoding reads keys by
 * index into locals and records each key read as a bit in seenMask. It then passes everything to
 * the mask constructor, which fills unread fields with defaults and refuses input that lacks id.
 * Encoding always writes id, and writes each other field only when it differs from that same
 * default or when the format asks for defaults. The devises serializer is built lazily and shared
 * through slot 6 of the static serializers array, which both directions read.
 */
package com.privodex.troptop.core.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import unnamed.HashCombiner;
import unnamed.HashUtils;
import unnamed.LambdaInitializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.pl0;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;

/**
 * Paramètres d'un espace. Champs optionnels : valeurs par défaut s'ils sont
 * absents.
 */
@Serializable
public final class EspaceParametres {

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<EspaceParametres> serializer() {
        // Returns the single shared instance; Companion.serializer returns the same object, but
        // untyped.
        return $serializer.INSTANCE;
    }

    /** Sérialiseurs paresseux des champs ; seul {@code devises} (index 6) en a un. */
    public static final Lazy[] serializers = new Lazy[]{
        null,
        null,
        null,
        null,
        null,
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LambdaInitializer(5)),
    };

    /**
     * This is the only required field; its absence makes the mask constructor throw.
     */
    public final int id;
    public final String nom;
    public final String type;
    public final Devise devise;
    public final int jourDebut;
    /** Décalage éventuel à venir, null si aucun. */
    public final JourAVenir jourDebutAVenir;
    /**
     * This is a raw List whose elements are read and written by the serializer in slot 6 of
     * serializers. When the key is absent it takes the empty list.
     */
    public final List devises;

    /** Constructeur du sérialiseur : {@code seenMask} marque les champs lus. */
    public EspaceParametres(
        int seenMask,
        int id,
        String nom,
        String type,
        Devise devise,
        int jourDebut,
        JourAVenir jourDebutAVenir,
        List devises
    ) {
        // Bit 0 is id. A missing id throws MissingFieldException, built from seenMask and the
        // descriptor, so no instance exists without an id. Example: input {"nom":"A"} gives
        // seenMask 2, and 2 & 1 is 0, so the read fails.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each later bit picks the decoded value or the default that serialize compares against:
        // bit 1 nom "", bit 2 type "famille", bit 3 a new Devise, bit 4 jourDebut 1, bit 5 null
        // and bit 6 the empty list. Example: {"id":4,"jour_debut":15} gives seenMask 1|16 = 17, so
        // jourDebut is 15 and every other optional field takes its default.
        if ((seenMask & 2) == 0) {
            this.nom = "";
        } else {
            this.nom = nom;
        }
        if ((seenMask & 4) == 0) {
            this.type = "famille";
        } else {
            this.type = type;
        }
        if ((seenMask & 8) == 0) {
            this.devise = new Devise();
        } else {
            this.devise = devise;
        }
        if ((seenMask & 0x10) == 0) {
            this.jourDebut = 1;
        } else {
            this.jourDebut = jourDebut;
        }
        if ((seenMask & 0x20) == 0) {
            this.jourDebutAVenir = null;
        } else {
            this.jourDebutAVenir = jourDebutAVenir;
        }
        if ((seenMask & 0x40) == 0) {
            this.devises = EmptyList.INSTANCE;
        } else {
            this.devises = devises;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @pl0
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = $serializer.INSTANCE;
            // Element names are the wire keys, and their order sets the indices used by
            // childSerializers, deserialize and serialize. Adding or moving a field means changing
            // all four together. Only id is added with optional set to false.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.EspaceParametres", instance, 7);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("nom", true);
            pluginDescriptor.addElement("type", true);
            pluginDescriptor.addElement("devise", true);
            pluginDescriptor.addElement("jour_debut", true);
            pluginDescriptor.addElement("jour_debut_a_venir", true);
            pluginDescriptor.addElement("devises", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

        @Override
        public final KSerializer[] childSerializers() {
            // Position i is the serializer for descriptor element i. jourDebutAVenir is wrapped to
            // accept null, and slot 6 forces the lazy devises serializer on first call.
            return new KSerializer[]{
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                Devise.$serializer.INSTANCE,
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(JourAVenir.$serializer.INSTANCE),
                (KSerializer) EspaceParametres.serializers[6].getValue(),
            };
        }

        @Override
        public final EspaceParametres deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            Lazy[] serializers = EspaceParametres.serializers;
            // seenMask starts at 0 and gains one bit per key read. The locals hold placeholders
            // until then, and the constructor ignores any local whose bit stays unset.
            int seenMask = 0;
            boolean decoding = true;
            int id = 0;
            String nom = null;
            String type = null;
            Devise devise = null;
            int jourDebut = 0;
            JourAVenir jourDebutAVenir = null;
            List devises = null;
            while (decoding) {
                // decodeElementIndex gives the next key's index, or -1 once the structure has no
                // more keys.
                int element = dec.decodeElementIndex(descriptor);
                switch (element) {
                    case -1: decoding = false; break;
                    // An index outside 0 to 6 throws UnknownFieldException. A repeated key
                    // overwrites the local and sets the same bit again.
                    default: throw new UnknownFieldException(element);
                    case 0: id = dec.decodeIntElement(descriptor, 0); seenMask |= 1; break;
                    case 1: nom = dec.decodeStringElement(descriptor, 1); seenMask |= 2; break;
                    case 2: type = dec.decodeStringElement(descriptor, 2); seenMask |= 4; break;
                    // The current local is passed as the previous value; it is null unless the key
                    // appears twice.
                    case 3: devise = (Devise) dec.decodeSerializableElement(descriptor, 3, Devise.$serializer.INSTANCE, devise); seenMask |= 8; break;
                    case 4: jourDebut = dec.decodeIntElement(descriptor, 4); seenMask |= 16; break;
                    case 5: jourDebutAVenir = (JourAVenir) dec.decodeNullableSerializableElement(descriptor, 5, JourAVenir.$serializer.INSTANCE, jourDebutAVenir); seenMask |= 32; break;
                    case 6: devises = (List) dec.decodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), devises); seenMask |= 64; break;
                }
            }
            // The structure is closed after the loop and before the object is built, so the
            // decoder finishes the input first.
            dec.endStructure(descriptor);
            // Defaults and the required-id check happen in the constructor, not in this method.
            return new EspaceParametres(
                seenMask,
                id,
                nom,
                type,
                devise,
                jourDebut,
                jourDebutAVenir,
                devises
            );
        }

        public final void serialize(Encoder encoder, EspaceParametres value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = EspaceParametres.serializers;
            int id = value.id;
            String nom = value.nom;
            String type = value.type;
            Devise devise = value.devise;
            int jourDebut = value.jourDebut;
            JourAVenir jourDebutAVenir = value.jourDebutAVenir;
            List devises = value.devises;
            // id is written with no default check, which matches its required flag.
            output.encodeIntElement(descriptor, 0, id);
            // Each optional field is written when the format asks for defaults or when its value
            // differs from the constructor's default; otherwise the key is left out. Example: type
            // "famille" is skipped, and any other string is written.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(nom, "")) {
                output.encodeStringElement(descriptor, 1, nom);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(type, "famille")) {
                output.encodeStringElement(descriptor, 2, type);
            }
            // The comparison is against a freshly built new Devise() using Devise.equals, so
            // devise is left out only when it equals that fresh value.
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(devise, new Devise())) {
                output.encodeSerializableElement(descriptor, 3, Devise.$serializer.INSTANCE, devise);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || 1 != jourDebut) {
                output.encodeIntElement(descriptor, 4, jourDebut);
            }
            // Null is the default here, so a non-null jourDebutAVenir is written whenever present.
            // With defaults on, null is written explicitly.
            if (output.shouldEncodeElementDefault(descriptor, 5) || jourDebutAVenir != null) {
                output.encodeNullableSerializableElement(descriptor, 5, JourAVenir.$serializer.INSTANCE, jourDebutAVenir);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(devises, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), devises);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This is the bridge for the untyped interface; a value of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (EspaceParametres) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final int $stable = 8;
    }

    @Override
    public final boolean equals(Object other) {
        // All seven fields are compared, ints by value and the rest null-safely through areEqual.
        // hashCode reads the same seven fields, so equal values hash alike.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EspaceParametres)) {
            return false;
        }
        EspaceParametres espaceParametres = (EspaceParametres) other;
        if (this.id != espaceParametres.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nom, espaceParametres.nom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, espaceParametres.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devise, espaceParametres.devise)) {
            return false;
        }
        if (this.jourDebut != espaceParametres.jourDebut) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jourDebutAVenir, espaceParametres.jourDebutAVenir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devises, espaceParametres.devises)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null jourDebutAVenir adds
        // nothing before the next multiply, and devises is added last.
        int result = Integer.hashCode(this.id) * 31;
        result = HashCombiner.combine(result, 31, this.nom);
        result = HashCombiner.combine(result, 31, this.type);
        result = (this.devise.hashCode() + result) * 31;
        result = HashUtils.mix(this.jourDebut, result, 31);
        JourAVenir hashCodeTemp = this.jourDebutAVenir;
        if (hashCodeTemp != null) {
            result += hashCodeTemp.hashCode();
        }
        result = result * 31;
        result += this.devises.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Lists all seven fields in declaration order with their property names as labels.
        return HashCombiner.startDescription(this.id, "EspaceParametres(id=", ", nom=", this.nom, ", type=").append(this.type)
                .append(", devise=").append(this.devise).append(", jourDebut=").append(this.jourDebut)
                .append(", jourDebutAVenir=").append(this.jourDebutAVenir).append(", devises=").append(this.devises)
                .append(")").toString();
    }
}
