/*
 * Holds the display settings for an attribution banner: its text, image list, text and background
 * colours, text size, frame duration and padding. The constructor copies each image into both
 * items and allItems and fills any null colour or size with a default. getEntries exposes allItems
 * and getSessionId returns the text.
 */
package app.ads4;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class AdBannerStyle extends AttributionInfoStub {
    public static final int BLUE_COLOR;
    public static final int GRAY_COLOR;
    public final ArrayList allItems = new ArrayList();
    public final int backgroundColor;
    /** Milliseconds each image shows in AnimatedAdView's frame animation. */
    public final int frameDuration;
    public final int padding;
    public final String text;
    public final int textColor;
    public final int textSize;
    public final ArrayList items = new ArrayList();

    static {
        // These are the fallback colours: GRAY_COLOR for text and BLUE_COLOR for the background
        // when the constructor gets null.
        int rgb = Color.rgb(12, 174, 206);
        GRAY_COLOR = Color.rgb(204, 204, 204);
        BLUE_COLOR = rgb;
    }

    public AdBannerStyle(String str, List list, Integer num, Integer num2, Integer num3, int i, int i2) {
        this.text = str;
        for (int i3 = 0; i3 < list.size(); i3++) {
            // The list must be non-null, and every element must be a NativeAdImage or this cast
            // throws ClassCastException.
            NativeAdImage nativeAdImage = (NativeAdImage) list.get(i3);
            items.add(nativeAdImage);
            allItems.add(nativeAdImage);
        }
        this.textColor = num != null ? num.intValue() : GRAY_COLOR;
        this.backgroundColor = num2 != null ? num2.intValue() : BLUE_COLOR;
        // A null num3 gives a text size of 12.
        this.textSize = num3 != null ? num3.intValue() : 12;
        this.frameDuration = i;
        this.padding = i2;
    }

    @Override
    public final ArrayList getEntries() {
        return allItems;
    }

    @Override
    public final String getSessionId() {
        return text;
    }
}
