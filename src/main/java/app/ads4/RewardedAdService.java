package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface; every method can throw RemoteException when the call crosses processes.
 */
public interface RewardedAdService extends IInterface {
  void zze(AppGlobals.ParcelableAdData parcelableAdData, RequestParams requestParams, ResultCallback resultCallback) throws RemoteException;

  void zzf(ViewMapParcel viewMapParcel) throws RemoteException;

  /**
   * The four list methods share one signature and report through a ListResultCallback.
   */
  void zzg(List list, AppGlobals.ParcelableAdData parcelableAdData, ListResultCallback callback) throws RemoteException;

  void zzh(List list, AppGlobals.ParcelableAdData parcelableAdData, ListResultCallback callback) throws RemoteException;

  void zzi(AppGlobals.ParcelableAdData parcelableAdData) throws RemoteException;

  void zzj(AppGlobals.ParcelableAdData parcelableAdData) throws RemoteException;

  void zzk(List list, AppGlobals.ParcelableAdData parcelableAdData, ListResultCallback callback) throws RemoteException;

  void zzl(List list, AppGlobals.ParcelableAdData parcelableAdData, ListResultCallback callback) throws RemoteException;
}
