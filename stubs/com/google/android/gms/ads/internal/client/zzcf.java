/* Stand-in for a Google Mobile Ads remote interface the ad loader builder is handed and passes on with the request
   (play-services-ads, not served); no caller calls a member on it. */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

public interface zzcf extends IInterface {
}
