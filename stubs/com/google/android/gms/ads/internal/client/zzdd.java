/* Stand-in for a Google Mobile Ads internal listener interface (play-services-ads, not served): the remote ad listener
   a rewarded ad's binder interface (app.ads4.RemoteAdLoader) is given; no member of it is called. */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

public interface zzdd extends IInterface {
}
