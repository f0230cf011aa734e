package dialog;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Arrays;

import app.connection2.CertDataStub;

/**
 * Serves one signing certificate over ICertData: the certificate's bytes, wrapped, and a version
 * made from them.
 */
public class CertDataHolder extends CertDataStub {
    public final byte[] certificate;
    public final int version;

    public CertDataHolder(byte[] certificate) {
        this.certificate = certificate;
        this.version = Arrays.hashCode(certificate);
    }

    public IObjectWrapper getCertData() {
        return ObjectWrapper.wrap(certificate);
    }

    @Override
    public int getCertVersion() {
        return version;
    }
}
