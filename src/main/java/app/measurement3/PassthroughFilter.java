package app.measurement3;

import javax.annotation.Nullable;

/**
 * Filter that returns its input unchanged.
 */
public final class PassthroughFilter extends Metrics {
    public PassthroughFilter(ScreenInfo screenInfo, String str, String str2) {
        super(screenInfo, str, str2);
    }

    @Override
    @Nullable
    public final Object transform(Object obj) {
        return obj;
    }
}
