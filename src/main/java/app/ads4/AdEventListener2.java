/*
 * Callback interface for ad lifecycle events over Android's IInterface binder contract. Each
 * method is a remote call that may throw RemoteException, and load failures pass a zze error
 * object.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventListener2 extends IInterface {
  void onAdClicked() throws RemoteException;

  void onAdClosed() throws RemoteException;

  void onAdFailedToLoad(zze error) throws RemoteException;

  void onAdLoaded() throws RemoteException;

  void onAdOpened() throws RemoteException;

  void onAdDismissed() throws RemoteException;

  void onAdImpression() throws RemoteException;

  void onAdLeftApplication() throws RemoteException;
}
