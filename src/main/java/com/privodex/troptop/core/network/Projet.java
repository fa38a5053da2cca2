/*
 * Holds one project as read from the network, with a required integer id and name and an optional
 * status and colour, and converts it to and from its serial form through kotlinx.serialization.
 * The nested $serializer owns one static descriptor whose element order (id, nom, statut, couleur
 * at indices 0 to 3) ties together childSerializers, deserialize and serialize. deserialize
 * collects values and a bit mask of the elements it saw, then hands both to the mask constructor,
 * which rejects input lacking id or nom. serializer() and Companion.serializer() both return the
 * single $serializer instance.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.HashCombiner;
import unnamed.SerialFieldChecker;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.pl0;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

@Serializable2
public final class Projet {

  public static final Companion Companion = new Companion();

  /** The serializer, typed and static for Kotlin callers. */
  public static KSerializer<Projet> serializer() {
    return $serializer.INSTANCE;
  }

  public final int projectId;

  public final String projectName;

  public final String status;

  public final String color;

  // seenFields is the bit mask of the properties read by the deserializer; id and nom are required.
  public Projet(int seenFields, int projectId, String projectName, String status, String color) {
    // Bits 1 (id) and 2 (nom) must both be set; for example seenFields = 5 (id and statut read)
    // gives 5 & 3 = 1, so the missing-field exception is raised with the descriptor, which names
    // the absent element.
    if (3 != (seenFields & 3)) {
      // always throws
      SerialFieldChecker.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
      // Never reached at run time; the throw ends the branch for the compiler, so the final fields
      // need no assignment on this path.
      throw null;
    }
    this.projectId = projectId;
    this.projectName = projectName;
    // An unread statut or couleur is set to null rather than taken from the argument, so the
    // deserializer's placeholder locals never reach the object.
    if ((seenFields & 4) == 0) {
      this.status = null;
    } else {
      this.status = status;
    }
    if ((seenFields & 8) == 0) {
      this.color = null;
    } else {
      this.color = color;
    }
  }

  public final int getProjectId() {
    return this.projectId;
  }

  public final String getProjectName() {
    return this.projectName;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Projet)) {
      return false;
    } else {
      Projet project = (Projet) other;
      // Equality covers all four fields, the same set hashCode mixes in, so equal objects share a
      // hash.
      if (this.projectId != project.projectId) {
        return false;
      } else if (!NullSafeEquality.equal(this.projectName, project.projectName)) {
        return false;
      } else if (!NullSafeEquality.equal(this.status, project.status)) {
        return false;
      } else {
        return NullSafeEquality.equal(this.color, project.color);
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = HashCombiner.mixHash(Integer.hashCode(this.projectId) * 31, 31, this.projectName);
    // A null status or colour contributes 0, and the running value is multiplied by 31 after
    // status so that the status and colour positions weigh differently.
    result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
    return result + (this.color != null ? this.color.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Labels use the serial names rather than the Java field names, and a null status or colour
    // prints as statut=null or couleur=null through StringBuilder.append.
    return HashCombiner.builderWithInt(this.projectId, "Projet(id=", ", nom=", this.projectName, ", statut=")
        .append(this.status).append(", couleur=").append(this.color).append(")")
        .toString();
  }

  @pl0
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
      // The order must match the descriptor indices: int for id, string for nom, then nullable
      // strings for statut and couleur.
      StringSerializer strings = StringSerializer.INSTANCE;
      KSerializer nullableStatus = SerializerHelpers.nullable(strings);
      KSerializer nullableColor = SerializerHelpers.nullable(strings);
      return new KSerializer[]{IntSerializer.INSTANCE, strings, nullableStatus, nullableColor};
    }

    @Override
    public final Projet deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      int seenFields = 0;
      String status = null;
      String color = null;
      String name = null;
      int id = 0;
      // decodeElementIndex returns the next element index in whatever order the input holds them,
      // or -1 once the structure is done; elements absent from the input are never returned, so
      // their bits stay clear.
      while (reading) {
        int index = input.decodeElementIndex(desc);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            id = input.decodeIntElement(desc, 0);
            seenFields |= 1;
            break;
          case 1:
            name = input.decodeStringElement(desc, 1);
            seenFields |= 2;
            break;
          case 2:
            // The current value is passed as the previous value for the decoder to use if the same
            // key appears again.
            status = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, status);
            seenFields |= 4;
            break;
          case 3:
            color = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, color);
            seenFields |= 8;
            break;
          default:
            // An index outside 0 to 3 goes to UnknownFieldChecker.reportUnknownField; if that call
            // returns, deserialize yields null without calling endStructure.
            UnknownFieldChecker.reportUnknownField(index);
            return null;
        }
      }

      // endStructure closes the structure before the mask constructor runs, and that constructor
      // is where the required id and nom are enforced.
      input.endStructure(desc);
      return new Projet(seenFields, id, name, status, color);
    }

    public final void serialize(Encoder encoder, Projet project) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // id and nom are written on every call because the descriptor marks them as required.
      output.encodeIntElement(desc, 0, project.projectId);
      output.encodeStringElement(desc, 1, project.projectName);
      // A null status is written only when output.shouldEncodeElementDefault(desc, 2) is true. When it is skipped, bit 4 stays
      // clear on decode and status comes back null, so null survives the round trip either way.
      if (output.shouldEncodeElementDefault(desc, 2) || project.status != null) {
        output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, project.status);
      }

      // couleur follows the same rule as statut above.
      if (output.shouldEncodeElementDefault(desc, 3) || project.color != null) {
        output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, project.color);
      }
      output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return SerializerHelpers.NO_SERIALIZERS;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method; a value that is not a Projet fails the cast with
      // a ClassCastException.
      serialize(encoder, (Projet) value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    private $serializer() {
    }

    static {
      $stable = 8;
      // The descriptor is built once with four elements; the boolean in addElement marks an
      // element optional, so only statut and couleur may be absent from input.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Projet", INSTANCE, 4);
      generated.addElement("id", false);
      generated.addElement("nom", false);
      generated.addElement("statut", true);
      generated.addElement("couleur", true);
      descriptor = generated;
    }
  }

  public static final class Companion {
    /**
     * Returns the same instance as the static serializer(), typed only as a raw KSerializer.
     */
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }
}
