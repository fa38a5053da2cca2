/*
 * Holds the six text fields of a project entry (name, client, planned budget, status, start and
 * end date) and converts them to and from their serial form through kotlinx.serialization. Every
 * element is an optional nullable string, so any subset may be present in the input and nothing is
 * rejected for being absent. The nested $serializer builds one descriptor whose element order,
 * indices 0 to 5, is shared by childSerializers, deserialize, serialize and the bit mask of the
 * second constructor. The four-argument constructor builds an entry in code with both dates null,
 * while deserialize goes through the mask constructor.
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
import unnamed.pl0;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

@Serializable2
public final class ProjetSaisie {

  public static final Companion Companion = new Companion();

  /** The serializer, typed and static for Kotlin callers. */
  public static KSerializer<ProjetSaisie> serializer() {
    return $serializer.INSTANCE;
  }

  public final String projectName;

  public final String clientName;

  public final String budget;

  public final String status;

  /**
   * The dates are held as plain strings; no format is checked anywhere in this class.
   */
  public final String startDate;

  public final String endDate;

  /**
   * This builds an entry without dates. startDate and endDate are always null here, so serialize
   * omits them unless output.shouldEncodeElementDefault(desc, 0) is true.
   */
  public ProjetSaisie(
      String name,
      String clientName,
      String budget,
      String status) {
    this.projectName = name;
    this.clientName = clientName;
    this.budget = budget;
    this.status = status;
    this.startDate = null;
    this.endDate = null;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ProjetSaisie)) {
      return false;
    } else {
      ProjetSaisie saisie = (ProjetSaisie) other;
      // All six fields take part, matching hashCode, so two entries that differ only in a date are
      // not equal.
      if (!NullSafeEquality.equal(this.projectName, saisie.projectName)) {
        return false;
      } else if (!NullSafeEquality.equal(this.clientName, saisie.clientName)) {
        return false;
      } else if (!NullSafeEquality.equal(this.budget, saisie.budget)) {
        return false;
      } else if (!NullSafeEquality.equal(this.status, saisie.status)) {
        return false;
      } else if (!NullSafeEquality.equal(this.startDate, saisie.startDate)) {
        return false;
      } else {
        return NullSafeEquality.equal(this.endDate, saisie.endDate);
      }
    }
  }

  @Override
  public final int hashCode() {
    // A standard fold with multiplier 31 where a null field adds 0; for example, with only
    // projectName set the result is projectName.hashCode() multiplied by 31 five times, wrapping
    // on int overflow.
    int result = this.projectName == null ? 0 : this.projectName.hashCode();
    result = result * 31 + (this.clientName == null ? 0 : this.clientName.hashCode());
    result = result * 31 + (this.budget == null ? 0 : this.budget.hashCode());
    result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
    result = result * 31 + (this.startDate == null ? 0 : this.startDate.hashCode());
    return result * 31 + (this.endDate != null ? this.endDate.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Labels are the property names budgetPrevu, dateDebut and dateFin, which differ from the
    // serial names budget_prevu, date_debut and date_fin used on the wire.
    StringBuilder builder = HashCombiner.builderWithStrings(
            "ProjetSaisie(nom=", this.projectName, ", client=", this.clientName, ", budgetPrevu=");
    HashCombiner.appendStrings(builder, this.budget, ", statut=", this.status, ", dateDebut=");
    return builder.append(this.startDate).append(", dateFin=").append(this.endDate).append(")").toString();
  }

  // seenFields is the bit mask of the properties read by the deserializer; missing ones stay null.
  public ProjetSaisie(
          int seenFields, String projectName, String clientName, String budget,
          String status, String startDate, String endDate) {
    // No bit is required here, so a mask of 0 (an empty input structure) yields an entry with all
    // six fields null; the bits map as 1 nom, 2 client, 4 budget_prevu, 8 statut, 16 date_debut,
    // 32 date_fin.
    if ((seenFields & 1) == 0) {
      this.projectName = null;
    } else {
      this.projectName = projectName;
    }

    if ((seenFields & 2) == 0) {
      this.clientName = null;
    } else {
      this.clientName = clientName;
    }

    if ((seenFields & 4) == 0) {
      this.budget = null;
    } else {
      this.budget = budget;
    }

    if ((seenFields & 8) == 0) {
      this.status = null;
    } else {
      this.status = status;
    }

    // For example seenFields = 48 (only the dates read) keeps startDate and endDate and sets the
    // other four to null.
    if ((seenFields & 16) == 0) {
      this.startDate = null;
    } else {
      this.startDate = startDate;
    }

    if ((seenFields & 32) == 0) {
      this.endDate = null;
    } else {
      this.endDate = endDate;
    }
  }

  @pl0
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
      StringSerializer strings = StringSerializer.INSTANCE;
      // Six nullable string serializers, one for each descriptor index 0 to 5; the order must stay
      // aligned with the descriptor.
      return new KSerializer[]{SerializerHelpers.nullable(strings),
              SerializerHelpers.nullable(strings),
              SerializerHelpers.nullable(strings),
              SerializerHelpers.nullable(strings),
              SerializerHelpers.nullable(strings),
              SerializerHelpers.nullable(strings)};
    }

    @Override
    public final ProjetSaisie deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      int seenFields = 0;
      String name = null;
      String client = null;
      String budget = null;
      String status = null;
      String startDate = null;
      String endDate = null;

      // Reads elements in input order until decodeElementIndex returns -1; an element that appears
      // sets its bit even when its value is null, and the mask constructor then keeps that null.
      while (reading) {
        int index = input.decodeElementIndex(desc);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            // The previous value is passed in so the decoder can use it if the same key appears
            // again.
            name = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
            seenFields |= 1;
            break;
          case 1:
            client = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, client);
            seenFields |= 2;
            break;
          case 2:
            budget = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, budget);
            seenFields |= 4;
            break;
          case 3:
            status = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, status);
            seenFields |= 8;
            break;
          case 4:
            startDate = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, startDate);
            seenFields |= 16;
            break;
          case 5:
            endDate = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, endDate);
            seenFields |= 32;
            break;
          default:
            // Any index above 5 goes to UnknownFieldChecker.reportUnknownField; if that call
            // returns, null is returned and endStructure is not called.
            UnknownFieldChecker.reportUnknownField(index);
            return null;
        }
      }

      input.endStructure(desc);
      return new ProjetSaisie(seenFields, name, client, budget, status, startDate, endDate);
    }

    public final void serialize(Encoder encoder, ProjetSaisie saisie) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // Each field is skipped when null unless output.shouldEncodeElementDefault(desc, 0) is true. A skipped field leaves its
      // bit clear on decode and comes back null, so every null survives the round trip.
      if (output.shouldEncodeElementDefault(desc, 0) || saisie.projectName != null) {
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, saisie.projectName);
      }

      if (output.shouldEncodeElementDefault(desc, 1) || saisie.clientName != null) {
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, saisie.clientName);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || saisie.budget != null) {
        output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, saisie.budget);
      }

      if (output.shouldEncodeElementDefault(desc, 3) || saisie.status != null) {
        output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, saisie.status);
      }

      if (output.shouldEncodeElementDefault(desc, 4) || saisie.startDate != null) {
        // Entries built with the four-argument constructor have null dates, so for them these two
        // elements are written only when the encoder asks for defaults.
        output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, saisie.startDate);
      }

      if (output.shouldEncodeElementDefault(desc, 5) || saisie.endDate != null) {
        output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, saisie.endDate);
      }
      // Every element is optional, so an all-null entry with defaults not requested is written as
      // an empty structure.
      output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return SerializerHelpers.NO_SERIALIZERS;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method; a value that is not a ProjetSaisie fails the cast
      // with a ClassCastException.
      serialize(encoder, (ProjetSaisie) value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    private $serializer() {
    }

    static {
      $stable = 8;
      // Six elements, each added with optional set to true, which is why the decoder accepts input
      // missing any of them; the serial names use underscores, as in budget_prevu for the budget
      // field.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.ProjetSaisie", INSTANCE, 6);
      generated.addElement("nom", true);
      generated.addElement("client", true);
      generated.addElement("budget_prevu", true);
      generated.addElement("statut", true);
      generated.addElement("date_debut", true);
      generated.addElement("date_fin", true);
      descriptor = generated;
    }
  }

  public static final class Companion {
    public final KSerializer serializer() {
      // Returns the same instance as the static serializer(), typed only as a raw KSerializer.
      return $serializer.INSTANCE;
    }
  }
}
