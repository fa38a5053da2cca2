/*
 * Fixes the output variants and the hash for Tink's AEAD parameter builders: the TINK variant,
 * which puts Tink's key-id prefix before each ciphertext, for AES-GCM, AES-EAX, AES-CTR-HMAC and
 * XAES-GCM, and the prefix-less variant for XAES-GCM as well.
 */
package unnamed;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.XAesGcmParameters;

/** Tink parameter constants. */
public final class p9 {
    public static final AesGcmParameters.Variant u = AesGcmParameters.Variant.TINK;
    public static final AesEaxParameters.Variant r = AesEaxParameters.Variant.TINK;
    /**
     * The hash used by the HMAC half of AES-CTR-HMAC.
     */
    public static final AesCtrHmacAeadParameters.HashType l = AesCtrHmacAeadParameters.HashType.SHA256;
    public static final AesCtrHmacAeadParameters.Variant o = AesCtrHmacAeadParameters.Variant.TINK;
    public static final XAesGcmParameters.Variant Q = XAesGcmParameters.Variant.TINK;
    public static final XAesGcmParameters.Variant R = XAesGcmParameters.Variant.NO_PREFIX;
}
