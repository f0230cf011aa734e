/*
 * Thin static wrappers over two Android calls: reading a Color's component at index 2, and
 * abandoning audio focus held through a given request.
 */
package app.media2;

import android.graphics.Color;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class DeviceUtil {
    public static float getThirdComponent(Color color) {
        return color.getComponent(2);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
