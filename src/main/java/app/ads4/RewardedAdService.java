/*
 * Binder interface for rewarded ad operations, where every method may throw RemoteException.
 * Objects cross the boundary as IObjectWrapper values or parcel types. Results come back through
 * callback arguments: a ResultCallback for zze, a QueryInfoCallbackWrapper for generateQueryInfo,
 * and an AbstractUrlsCallback for the list methods.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RewardedAdService extends IInterface {
  void zze(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData, RequestParams requestParams, ResultCallback resultCallback) throws RemoteException;

  /**
   * Takes only a ViewMapParcel and has no callback, so nothing reports back here.
   */
  void zzf(ViewMapParcel viewMapParcel) throws RemoteException;

  void generateQueryInfo(com.google.android.gms.dynamic.IObjectWrapper context, QueryInfoRequestParcel request, QueryInfoCallbackWrapper callback) throws RemoteException;

  /**
   * The four list methods share one signature and report through an AbstractUrlsCallback.
   */
  void zzg(List list, com.google.android.gms.dynamic.IObjectWrapper parcelableAdData, AbstractUrlsCallback callback) throws RemoteException;

  void zzh(List list, com.google.android.gms.dynamic.IObjectWrapper parcelableAdData, AbstractUrlsCallback callback) throws RemoteException;

  /**
   * zzi and zzj take just the wrapped object and report nothing back.
   */
  void zzi(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData) throws RemoteException;

  void zzj(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData) throws RemoteException;

  void zzk(List list, com.google.android.gms.dynamic.IObjectWrapper parcelableAdData, AbstractUrlsCallback callback) throws RemoteException;

  void zzl(List list, com.google.android.gms.dynamic.IObjectWrapper parcelableAdData, AbstractUrlsCallback callback) throws RemoteException;
}
