/*
 * Holds one shared UByte serializer, obtained once from the kotlinx-serialization builtins.
 */
package unnamed;

import kotlin.UByte;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx-serialization's UByte serializer. */
public final class ByteDescriptors {
    public static final KSerializer<UByte> INSTANCE = BuiltinSerializersKt.serializer(UByte.Companion);
}
