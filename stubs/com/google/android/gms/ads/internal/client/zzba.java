/*
 * Stand-in for Google Mobile Ads' internal flag registry (play-services-ads, not served): the list
 * of the ad library's flags and the reader of their values. No flag configuration is ever
 * delivered here, so every flag reads its default.
 */
package com.google.android.gms.ads.internal.client;

import app.ads4.Flag;
import app.ads4.FlagsHolder;
import app.ads4.StringFlag;

import java.util.ArrayList;
import java.util.List;

public final class zzba {
    private static final Registry REGISTRY = new Registry();
    private static final FlagsHolder READER = new FlagsHolder();

    static {
        // Nothing loads a configuration: reads go straight to each flag's default.
        READER.initStarted = true;
        READER.initialized.open();
    }

    private zzba() {
    }

    public static Registry zza() {
        return REGISTRY;
    }

    public static FlagsHolder zzc() {
        return READER;
    }

    /** Every flag registers itself here when it is created. */
    public static final class Registry {
        public final List<Flag> flags = new ArrayList<>();
        public final List<StringFlag> stringFlags = new ArrayList<>();

        /** The current values of the string flags that are set. */
        public ArrayList<String> getValues() {
            ArrayList<String> values = new ArrayList<>();
            for (StringFlag flag : stringFlags) {
                String value = (String) READER.getFlagValue(flag);
                if (value != null) {
                    values.add(value);
                }
            }
            return values;
        }
    }
}
