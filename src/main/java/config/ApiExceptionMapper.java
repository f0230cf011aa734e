package config;

import ApiNotifier.ConfigKeys;

import format.ConfigSection;

import rating.Rating;

/** A percentage rating: unset, or a value from 0 to 100. */
public final class ApiExceptionMapper extends Rating {
    public static final ConfigSection.Creator CREATOR = new app.playback.ExtractorFactory(2);
    public static final String valueKey = ConfigKeys.keyFor(1);

    /** -1 when unset. */
    public final float percent;

    public ApiExceptionMapper() {
        percent = -1.0F;
    }

    public ApiExceptionMapper(float percent) {
        this.percent = percent;
    }
}
