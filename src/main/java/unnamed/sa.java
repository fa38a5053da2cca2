/*
 * Holds an AES-EAX parameters object; the static b builds a fresh ha3 and ignores that field.
 */
package unnamed;

import com.google.crypto.tink.aead.AesEaxParameters;

/** Tink's AesEaxParameters. */
public final class sa {
    public final AesEaxParameters parameters;

    public sa(AesEaxParameters parameters) {
        this.parameters = parameters;
    }

    public static ha3 b() {
        return new ha3();
    }
}
