/*
 * Holds one offer record of five text fields and converts it to and from any kotlinx.serialization
 * format through a singleton serializer. Writing omits each field whose value equals its default
 * unless the format asks for defaults. Reading records which fields arrived in a bit mask, and the
 * mask constructor fills every missing field with that same default. The serializer, the
 * descriptor's element order and the constructor's bits must therefore agree on indices 0 to 4:
 * code, nom, description, statut, fin.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.HashCombiner;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Serializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

@Serializable2
public final class OffreInfo {
  /**
   * Gives Kotlin-style callers the static serializer() through a companion object; both routes
   * return the same serializer instance.
   */
  public static final Companion Companion = new Companion();

  /** The serializer, typed and static for Kotlin callers. */
  public static KSerializer<OffreInfo> serializer() {
    return $serializer.INSTANCE;
  }

  public final String code;

  public final String nom;

  public final String description;

  public final String statut;

  public final String fin;

  /**
   * Each bit of {@code mask} marks a field that was read; unset fields take their defaults.
   */
  public OffreInfo(int mask, String code, String nom, String description, String statut, String fin) {
    // Bit values double per field (1, 2, 4, 8, 16). For example, mask 3 keeps the passed code and
    // nom, sets description to null, statut to "active" and fin to null.
    if ((mask & 1) == 0) {
      this.code = "";
    } else {
      this.code = code;
    }
    if ((mask & 2) == 0) {
      this.nom = "";
    } else {
      this.nom = nom;
    }
    if ((mask & 4) == 0) {
      this.description = null;
    } else {
      this.description = description;
    }
    if ((mask & 8) == 0) {
      // "active" must match the default compared against in serialize, or an omitted statut would
      // come back changed.
      this.statut = "active";
    } else {
      this.statut = statut;
    }
    if ((mask & 16) == 0) {
      this.fin = null;
      return;
    }
    this.fin = fin;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OffreInfo offreInfo = (OffreInfo) o;
    // Compares all five fields with null-tolerant equality, the same fields that hashCode folds
    // in, so equal objects hash equally.
    return java.util.Objects.equals(code, offreInfo.code) &&
        java.util.Objects.equals(nom, offreInfo.nom) &&
        java.util.Objects.equals(description, offreInfo.description) &&
        java.util.Objects.equals(statut, offreInfo.statut) &&
        java.util.Objects.equals(fin, offreInfo.fin);
  }

  @Override
  public final int hashCode() {
    // Folds the fields into the hash in declaration order; description and fin add 0 when null.
    int result = HashCombiner.mixHash(code.hashCode() * 31, 31, nom);
    result = HashCombiner.mixHash((result + (description == null ? 0 : description.hashCode())) * 31, 31, statut);
    return result + (fin == null ? 0 : fin.hashCode());
  }

  @Override
  public final String toString() {
    return "OffreInfo(code=" + this.code + ", nom=" + this.nom + ", description=" + this.description + ", statut=" + this.statut + ", fin=" + this.fin + ')';
  }

  @Serializer
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public static final int $stable;

    private $serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (OffreInfo) value);
    }

    /**
     * Each element is written only when the encoder asks for defaults or the value differs from
     * its default. For example, statut "active" with fin null writes neither, and deserialize then
     * restores both through the constructor's mask.
     */
    public final void serialize(Encoder encoder, OffreInfo value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      if (output.shouldEncodeElementDefault(desc, 0) || !NullSafeEquality.areEqual(value.code, "")) {
        output.encodeStringElement(desc, 0, value.code);
      }

      if (output.shouldEncodeElementDefault(desc, 1) || !NullSafeEquality.areEqual(value.nom, "")) {
        output.encodeStringElement(desc, 1, value.nom);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || value.description != null) {
        output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.description);
      }

      if (output.shouldEncodeElementDefault(desc, 3) || !NullSafeEquality.areEqual(value.statut, "active")) {
        output.encodeStringElement(desc, 3, value.statut);
      }

      if (output.shouldEncodeElementDefault(desc, 4) || value.fin != null) {
        output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.fin);
      }

      output.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
      // Order must match the element indices; the two nullable entries correspond to description
      // and fin, the fields written with encodeNullableSerializableElement.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, SerializerHelpers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, SerializerHelpers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return SerializerHelpers.EMPTY_SERIALIZERS;
    }

    @Override
    public OffreInfo deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      int mask = 0;
      String code = null;
      String nom = null;
      String description = null;
      String statut = null;
      String fin = null;
      // Loops until decodeElementIndex returns -1, which the code treats as the end of the
      // structure. Elements may arrive in any order or not at all, so each case sets its own mask
      // bit instead of relying on position.
      while (true) {
        int index = input.decodeElementIndex(desc);
        if (index != -1) {
          switch (index) {
            case 0:
              code = input.decodeStringElement(desc, 0);
              mask |= 1;
              break;
            case 1:
              nom = input.decodeStringElement(desc, 1);
              mask |= 2;
              break;
            case 2:
              // Passes the value read so far as the previous value, so a repeated element is
              // decoded with the earlier one available.
              description = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
              mask |= 4;
              break;
            case 3:
              statut = input.decodeStringElement(desc, 3);
              mask |= 8;
              break;
            case 4:
              fin = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, fin);
              mask |= 16;
              break;
            default:
              // An index outside 0 to 4 is handed to UnknownFieldChecker and no object is built.
              UnknownFieldChecker.reportUnknownIndex(index);
              return null;
          }
        } else {
          reading = false;
        }

        if (!reading) {
          input.endStructure(desc);
          // Closes the structure before building, then lets the mask decide which locals are used
          // and which fields fall back to defaults.
          return new OffreInfo(mask, code, nom, description, statut, fin);
        }
      }
    }

    static {
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      $stable = 8;
      // The descriptor is named after the full class name and sized for five elements; addElement
      // order fixes the indices used above.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.OffreInfo", serializer, 5);
      // The second argument marks the element optional, so input may leave it out and the
      // constructor default applies.
      generated.addElement("code", true);
      generated.addElement("nom", true);
      generated.addElement("description", true);
      generated.addElement("statut", true);
      generated.addElement("fin", true);
      descriptor = generated;
    }
  }

  public static final class Companion {
    /**
     * Returns the same singleton as the static serializer() method, untyped.
     */
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }
}
