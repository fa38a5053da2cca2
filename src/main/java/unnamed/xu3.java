/*
 * Wraps Tink's XAES-GCM parameters; b builds them from a salt size and a variant.
 */
package unnamed;

import com.google.crypto.tink.aead.XAesGcmParameters;
import java.security.GeneralSecurityException;

/** Tink's XAesGcmParameters. */
public final class xu3 {
    public final XAesGcmParameters parameters;

    public xu3(XAesGcmParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * The arguments come in the opposite order to XAesGcmParameters.create. An invalid salt size
     * raises GeneralSecurityException.
     */
    public static xu3 b(int saltSize, XAesGcmParameters.Variant variant) throws GeneralSecurityException {
        return new xu3(XAesGcmParameters.create(variant, saltSize));
    }
}
