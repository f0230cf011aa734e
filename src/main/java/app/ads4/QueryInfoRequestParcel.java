package app.ads4;

import com.google.android.gms.ads.internal.client.zzl;

/**
 * What QueryInfoGenerator sends the query-info service: the ad format's name and the request parcel.
 * The first and third values are always null at the one call site, so what they carry is not shown.
 */
public final class QueryInfoRequestParcel {
    public final String first;
    public final String format;
    public final String third;
    public final zzl request;

    public QueryInfoRequestParcel(String first, String format, String third, zzl request) {
        this.first = first;
        this.format = format;
        this.third = third;
        this.request = request;
    }
}
