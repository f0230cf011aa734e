package dialog;

import android.os.Parcel;

/**
 * A query for whether a package is signed by a trusted certificate.
 */
public final class CertificateQuery {
    public final String packageName;

    public CertificateQuery(String packageName) {
        this.packageName = packageName;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
    }
}
