package app.ads4;

import android.os.Bundle;

public final class BundleMapper implements Function {
    public static final BundleMapper INSTANCE = new BundleMapper();

    @Override
    public final Object apply(Object obj) {
        return new BundleWrapper((Bundle) obj, 1);
    }
}
