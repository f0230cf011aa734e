/* Stand-in for Google Mobile Ads' internal video controller interface (play-services-ads, not served): the remote handle ads pass around; no caller invokes a member on it. */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

public interface zzdq extends IInterface {
}
