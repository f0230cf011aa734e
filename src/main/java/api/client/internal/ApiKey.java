/*
 * Bundles an API descriptor, its optional options and an optional tag into one immutable key, with
 * equality over all three, so it can index maps of clients or connections.
 */
package api.client.internal;

import androidx.annotation.Nullable;

import app.connection2.ObjectUtils;

import com.google.android.gms.common.api.fK;

import java.util.Arrays;

/**
 * Identifies an API together with its options and tag.
 */
public final class ApiKey<O extends fK.Ax> {
    public final int hash;
    public final fK<O> api;
    @Nullable
    public final O options;
    @Nullable
    public final String tag;

    public ApiKey(fK<O> api, @Nullable O options, @Nullable String tag) {
        this.api = api;
        this.options = options;
        this.tag = tag;
        // The hash is computed once from the same three fields that equals compares, so equal keys
        // always share a hash; the fields are final, so the cached value cannot drift from them.
        hash = Arrays.hashCode(new Object[]{api, options, tag});
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        } else if (obj == this) {
            return true;
        } else if (!(obj instanceof ApiKey)) {
            return false;
        } else {
            ApiKey other = (ApiKey) obj;
            return ObjectUtils.equal(this.api, other.api) && ObjectUtils.equal(this.options, other.options) && ObjectUtils.equal(this.tag, other.tag);
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
