/*
 * Collects IV, key and tag sizes in plain fields and a variant in the untyped field h. Nothing is
 * checked while the values are being set. Tink validates them only when h() or g() builds its
 * parameters from the same stored values.
 */
package unnamed;

import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import java.security.GeneralSecurityException;

/** Tink's AES-GCM and AES-EAX parameter builders: h() builds AES-GCM, g() AES-EAX. */
public final class ha3 {
    /**
     * For h() this must hold an AesGcmParameters.Variant, and for g() an AesEaxParameters.Variant.
     * Any other type makes the cast throw ClassCastException, while null passes the cast
     * unchanged.
     */
    public Object h;
    /**
     * A size that was never set stays 0 and reaches Tink as 0.
     */
    public int ivSize;
    public int keySize;
    public int tagSize;

    /** IV of 12 bytes. */
    public void H() {
        ivSize = 12;
    }

    public void I(int size) {
        ivSize = size;
    }

    public void J(int size) {
        keySize = size;
    }

    /** Tag of 16 bytes. */
    public void K() {
        tagSize = 16;
    }

    public db h() throws GeneralSecurityException {
        return new db(AesGcmParameters.builder().setIvSizeBytes(ivSize).setKeySizeBytes(keySize)
                .setTagSizeBytes(tagSize).setVariant((AesGcmParameters.Variant) h).build());
    }

    public sa g() throws GeneralSecurityException {
        return new sa(AesEaxParameters.builder().setIvSizeBytes(ivSize).setKeySizeBytes(keySize)
                .setTagSizeBytes(tagSize).setVariant((AesEaxParameters.Variant) h).build());
    }
}
