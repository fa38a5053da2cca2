/*
 * Builds Tink AES-CTR-HMAC AEAD parameters in two stages. The size setters h, i, l and j go
 * straight to Tink's builder, which declares GeneralSecurityException for sizes it rejects. The
 * hash type and variant wait in public fields until Builder.b() copies them in and builds. The
 * finished parameters are then wrapped in a ba.
 */
package unnamed;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import java.security.GeneralSecurityException;

/** Tink's AesCtrHmacAeadParameters. */
public final class ba {
    public final AesCtrHmacAeadParameters parameters;

    public ba(AesCtrHmacAeadParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * Each call returns a fresh Builder with its own Tink builder, so sizes never carry over
     * between builds.
     */
    public static Builder b() {
        return new Builder();
    }

    /** h AES key size, i HMAC key size, l tag size, j IV size; fields i hash type, j variant. */
    public static final class Builder {
        /**
         * Builder.b() passes i and j to Tink as they stand, so a field that was never set reaches
         * Tink as null.
         */
        public AesCtrHmacAeadParameters.HashType i;
        public AesCtrHmacAeadParameters.Variant j;
        private final AesCtrHmacAeadParameters.Builder builder = AesCtrHmacAeadParameters.builder();

        public void h(int size) throws GeneralSecurityException {
            builder.setAesKeySizeBytes(size);
        }

        public void i(int size) throws GeneralSecurityException {
            builder.setHmacKeySizeBytes(size);
        }

        public void l(int size) throws GeneralSecurityException {
            builder.setTagSizeBytes(size);
        }

        public void j(int size) throws GeneralSecurityException {
            builder.setIvSizeBytes(size);
        }

        /**
         * The same Tink builder is reused, so calling b() again builds from every size set so far
         * plus the current field values.
         */
        public ba b() throws GeneralSecurityException {
            return new ba(builder.setHashType(i).setVariant(j).build());
        }
    }
}
