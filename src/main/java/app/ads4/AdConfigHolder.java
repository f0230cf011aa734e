/*
 * Wraps an integer code and a zze object, passing the code and its zzb field to BaseException and
 * keeping the object in errorInfo.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

public final class AdConfigHolder extends BaseException {
  public final zze errorInfo;

  public AdConfigHolder(int i, zze zzeVar) {
    super(i, zzeVar.zzb);
    this.errorInfo = zzeVar;
  }
}
