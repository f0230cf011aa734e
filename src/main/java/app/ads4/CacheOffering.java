/*
 * Holds cache metadata that can be parsed from a gcache Uri and written to a Parcel as a
 * safe-parcelable object. fromUri takes the namespace and id from the path and the host from the
 * authority. It takes url, read_only, expiration and tag.* entries from the query. etag, version
 * and lastModified start empty or zero. The constructor replaces null strings and tags with empty
 * values.
 */
package app.ads4;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

/** Cache metadata. */
public final class CacheOffering extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<CacheOffering> CREATOR = new AdParcelCreator();

  @Nullable public final String url;

  public final long expiration;

  public final String host;

  public final String namespace;

  public final String id;

  public final Bundle tags;

  public final boolean readOnly;

  public String etag;

  public long lastModified;

  public int version;

  public CacheOffering(
      @Nullable String url,
      long expiration,
      String host,
      String namespace,
      String id,
      Bundle tags,
      boolean readOnly,
      long lastModified,
      String etag,
      int version) {
    this.url = url;
    this.expiration = expiration;
    // Null host, namespace, id and tags become empty values, so writeToParcel never writes null
    // for them; url and etag may still be null.
    this.host = host == null ? "" : host;
    this.namespace = namespace == null ? "" : namespace;
    this.id = id == null ? "" : id;
    this.tags = tags == null ? new Bundle() : tags;
    this.readOnly = readOnly;
    this.lastModified = lastModified;
    this.etag = etag;
    this.version = version;
  }

  /** Parses a gcache Uri into a cache offering, or returns null if it can't be parsed. */
  @Nullable
  public static CacheOffering fromUri(Uri uri) {
    try {
      if (!"gcache".equals(uri.getScheme())) {
        return null;
      }
      List<String> parts = uri.getPathSegments();
      if (parts.size() != 2) {
        Logger3.warn("Expected 2 path parts for namespace and id, found :" + parts.size());
        return null;
      }
      String namespace = parts.get(0);
      String id = parts.get(1);
      String host = uri.getHost();
      String url = uri.getQueryParameter("url");
      // Only the exact value "1" sets read-only; "true" or a missing parameter leaves it false.
      boolean readOnly = "1".equals(uri.getQueryParameter("read_only"));
      String expirationString = uri.getQueryParameter("expiration");
      // A missing expiration means 0; a non-numeric one throws NumberFormatException, which is
      // caught below and returns null.
      long expiration = expirationString == null ? 0L : Long.parseLong(expirationString);
      String etag = "";
      int version = 0;
      Bundle opt_tags = new Bundle();
      for (String key : uri.getQueryParameterNames()) {
        if (key.startsWith("tag.")) {
          // A query key tag.color=red stores "red" under "color" in the tags bundle.
          opt_tags.putString(key.substring("tag.".length()), uri.getQueryParameter(key));
        }
      }
      long lastModified = 0L;
      return new CacheOffering(
          url,
          expiration,
          host,
          namespace,
          id,
          opt_tags,
          readOnly,
          lastModified,
          etag,
          version);
    } catch (NullPointerException | NumberFormatException e) {
      Logger3.error("Unable to parse Uri into cache offering.", e);
      return null;
    }
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Each field is written with its own id, from 2 to 11, between the header opened here and the
    // one closed by finishObjectHeader.
    int start = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, dest);

    ParcelHelper.SafeParcelWriter.writeString(dest, 2, url);
    ParcelHelper.SafeParcelWriter.writeLong(dest, 3, expiration);

    ParcelHelper.SafeParcelWriter.writeString(dest, 4, host);
    ParcelHelper.SafeParcelWriter.writeString(dest, 5, namespace);
    ParcelHelper.SafeParcelWriter.writeString(dest, 6, id);
    ParcelHelper.SafeParcelWriter.writeBundle(dest, 7, tags);
    ParcelHelper.SafeParcelWriter.writeBoolean(dest, 8, readOnly);

    ParcelHelper.SafeParcelWriter.writeLong(dest, 9, lastModified);
    ParcelHelper.SafeParcelWriter.writeString(dest, 10, this.etag);
    ParcelHelper.SafeParcelWriter.writeInt(dest, 11, this.version);
    ParcelHelper.SafeParcelWriter.finishObjectHeader(start, dest);
  }
}
