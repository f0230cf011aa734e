/*
 * Parses an RTP-Info header value into one RtpInfo per comma-separated entry, each holding a url,
 * a sequence number and an RTP timestamp. parseRtpInfo splits entries on commas and fields on
 * semicolons, then dispatches each key=value pair. resolveUri turns the url value into a Uri
 * against the request Uri.
 */
package app.rtsp.sdp;

import ApiNotifier.ConfigKeys;
import ApiNotifier.TrackRegistry;

import android.net.Uri;

import androidx.annotation.VisibleForTesting;

import com.google.common.collect.ImmutableList;

import format.ParserException;

public final class RtpInfo {
    public final long timestamp;
    public final int sequence;
    public final Uri uri;

    public RtpInfo(int i, long j, Uri uri2) {
        this.timestamp = j;
        this.sequence = i;
        this.uri = uri2;
    }

    public static ImmutableList<RtpInfo> parseRtpInfo(Uri uri, String str) throws ParserException {
        ImmutableList.Builder<RtpInfo> builder = new ImmutableList.Builder<>();
        // Limit -1 keeps empty entries, so a trailing comma yields an empty field that fails to
        // parse.
        for (String str2 : str.split(",", -1)) {
            String[] split = str2.split(";", -1);
            int i = -1;
            Uri uri2 = null;
            // -1 and this sentinel mark seq and rtptime as absent, and each entry needs at least
            // one of them.
            long j = -9223372036854775807L;
            for (String str3 : split) {
                try {
                    // A field without '=' makes split2[1] throw, and the catch below turns that
                    // into a ParserException. Keys are not trimmed, so a space after a comma or
                    // semicolon makes the key unknown.
                    String[] split2 = str3.split("=", 2);
                    String str4 = split2[0];
                    String str5 = split2[1];
                    // Each hash match is confirmed with equals, which maps url, seq and rtptime to
                    // 0, 1 and 2. Any other key throws. A repeated key overwrites the earlier
                    // value.
                    int hashCode = str4.hashCode();
                    int i2 = -1;
                    int i3 = 0;
                    if (hashCode != 113759) {
                        if (hashCode != 116079) {
                            if (hashCode == 1524180539 && str4.equals("rtptime")) {
                                i2 = 2;
                            }
                            i3 = i2;
                        } else if (!str4.equals("url")) {
                            i3 = -1;
                        }
                    } else if (!str4.equals("seq")) {
                        i3 = -1;
                    } else {
                        i3 = 1;
                    }
                    if (i3 == 0) {
                        uri2 = resolveUri(uri, str5);
                    } else if (i3 == 1) {
                        i = Integer.parseInt(str5);
                    } else if (i3 == 2) {
                        j = Long.parseLong(str5);
                    } else {
                        throw ParserException.create(str4, null);
                    }
                } catch (Exception e) {
                    // Also catches the unknown-key ParserException and number errors, and re-wraps
                    // them with the whole field text.
                    throw ParserException.create(str3, e);
                }
            }
            if (uri2 == null || uri2.getScheme() == null || (i == -1 && j == -9223372036854775807L)) {
                throw ParserException.create(str2, null);
            }
            builder.add(new RtpInfo(i, j, uri2));
        }
        return builder.build();
    }

    @VisibleForTesting
    public static Uri resolveUri(Uri uri, String str) {
        String scheme = uri.getScheme();
        scheme.getClass();
        boolean checkArgument = false;
        TrackRegistry.checkArgument(scheme.equals(""));
        Uri parse = Uri.parse(str);
        // An absolute url is used unchanged.
        if (parse.isAbsolute()) {
            return parse;
        }
        Uri parse2 = Uri.parse(""+str);
        String uri2 = uri.toString();
        parse2.getHost().getClass();
        // A url whose host matches the request host is returned as parsed.
        if (parse2.getHost().equals(uri.getHost())) {
            return parse2;
        }
        // A base without a trailing slash gets one, so ConfigKeys.resolve always receives a base
        // ending in '/'.
        if (uri2.endsWith("/")) {
            checkArgument = true;
        }
        if (checkArgument) {
            return ConfigKeys.resolve(uri2, str);
        }
        return ConfigKeys.resolve(uri2 + "/", str);
    }
}
