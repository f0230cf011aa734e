/*
 * Declares the binder calls of a certificate check: a verification answered through a callback, a
 * query answered with a FlagInfo verdict, and a signature check.
 */
package app.connection2;

import android.os.IInterface;
import android.os.RemoteException;

import app.dialog.FlagInfo;

import dialog.CertificateQuery;
import dialog.CertificateRequest;

import remote.CertificateCallback;

/**
 * Binder interface IGoogleCertificatesApi: checks an app's signing certificate.
 */
public interface CertificatesApi extends IInterface {
    boolean verifyCertificate(CertificateRequest request, CertificateCallback callback) throws RemoteException;

    FlagInfo queryCertificate(CertificateQuery query) throws RemoteException;

    boolean isGoogleSigned() throws RemoteException;
}
