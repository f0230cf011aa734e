package player;

import android.net.Uri;

import format.ConfigSection;

/** One item the player plays: its uri, with an optional tag and DRM configuration. */
public final class MediaEntry implements ConfigSection {
    /** The uri, tag and DRM are not kept in a Bundle: an item rebuilt from one has no local configuration. */
    public static final ConfigSection.Creator CREATOR = bundle -> new MediaEntry(null);

    public final LocalConfiguration localConfiguration;

    MediaEntry(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    public static final class Builder {
        public Uri uri;
        public Object tag;
        public DrmConfiguration drmConfiguration;

        public MediaEntry build() {
            return new MediaEntry(uri == null ? null : new LocalConfiguration(uri, tag, drmConfiguration));
        }
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final Object tag;
        public final DrmConfiguration drmConfiguration;

        LocalConfiguration(Uri uri, Object tag, DrmConfiguration drmConfiguration) {
            this.uri = uri;
            this.tag = tag;
            this.drmConfiguration = drmConfiguration;
        }
    }

    /** The DRM scheme of a protected item; the app's items carry none. */
    public static final class DrmConfiguration {
    }
}
