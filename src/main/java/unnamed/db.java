/*
 * Holds built Tink AES-GCM parameters. b() only hands back a new ha3, whose h() produces a db.
 */
package unnamed;

import com.google.crypto.tink.aead.AesGcmParameters;

/** Tink's AesGcmParameters. */
public final class db {
    public final AesGcmParameters parameters;

    public db(AesGcmParameters parameters) {
        this.parameters = parameters;
    }

    public static ha3 b() {
        return new ha3();
    }
}
