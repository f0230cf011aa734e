/*
 * Stand-in for Google Mobile Ads' signal-generation result (play-services-ads, not served): what a
 * finished signal generation hands back. Its one read member is the query info string
 * (SignalResponseMapper turns it into the "query_info" signal).
 */
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzao {
    public final String zza;

    public zzao(String queryInfo) {
        this.zza = queryInfo;
    }
}
