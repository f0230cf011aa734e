package api.client.internal;

import androidx.annotation.Nullable;

import java.util.Arrays;

import app.connection2.ObjectUtils;
import app.dialog.Feature;

/**
 * One API waiting for one missing feature: the key of its timers (messages 15 and 16) and of its
 * entry in ApiRequest's waiting list, so equal when both the API key and the feature are equal.
 */
public final class FeatureKey {
    public final ApiKey<?> key;
    public final Feature feature;

    public FeatureKey(ApiKey<?> key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof FeatureKey)) {
            return false;
        }
        FeatureKey other = (FeatureKey) obj;
        return ObjectUtils.equal(key, other.key) && ObjectUtils.equal(feature, other.feature);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{key, feature});
    }
}
