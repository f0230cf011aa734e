package dialog;

import android.os.Parcel;

/**
 * The certificate check a caller asks for: the calling package's name.
 */
public final class CertificateRequest {
    public final String packageName;

    public CertificateRequest(String packageName) {
        this.packageName = packageName;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
    }
}
