package remote;

import android.os.IInterface;

/**
 * Binder callback that receives a certificate check's outcome.
 */
public interface CertificateCallback extends IInterface {
}
