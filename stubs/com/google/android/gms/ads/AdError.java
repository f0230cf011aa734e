/* Stand-in for Google Mobile Ads (play-services-ads, not served): an error with code and message. */
package com.google.android.gms.ads;

public class AdError {
    final int code;
    final String message;
    final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    /** The error as the internal parcel that remote listeners take. */
    public com.google.android.gms.ads.internal.client.zze zza() {
        return new com.google.android.gms.ads.internal.client.zze(code, message, domain, null, null);
    }
}
