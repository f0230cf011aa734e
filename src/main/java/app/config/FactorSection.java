/*
 * Holds a speed and pitch factor pair as two final floats; its two keys come from
 * ConfigKeys.keyFor with indices 0 and 1, computed once at class load.
 */
package app.config;

import ApiNotifier.ConfigKeys;

import format.ConfigSection;

/** Playback parameters: the speed and pitch factors (1.0 is normal). */
public final class FactorSection implements ConfigSection {
    public static final String KEY_FIRST_FACTOR = ConfigKeys.keyFor(0);
    public static final String KEY_SECOND_FACTOR = ConfigKeys.keyFor(1);

    public final float speed;
    public final float pitch;

    public FactorSection(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
