/*
 * Turns event names, user property names, parameter names and Bundles into log text. When the
 * config is not verbose, each method returns the raw name or the plain toString. When verbose, a
 * name found in a known list is shown as label(name) through formatCachedName. Bundles, arrays and
 * lists are walked recursively, with formatBundle and formatArray calling each other for nested
 * values. The three static AtomicReference caches hold arrays of built labels that every instance
 * shares.
 */
package app.measurement;

import android.os.Bundle;

import app.connection2.Preconditions;
import app.constants.EventNames;
import app.query.QueryOperators;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class EventLogFormatter {
    /**
     * Each reference lazily holds a String[] indexed like its name list, and is guarded by
     * synchronizing on the reference itself.
     */
    public static final AtomicReference userPropertyNameCache = new AtomicReference();
    public static final AtomicReference eventNameCache = new AtomicReference();
    public static final AtomicReference paramNameCache = new AtomicReference();
    public final LogConfig config;

    public EventLogFormatter(LogConfig config) {
        this.config = config;
    }

    /**
     * Searches list in order for name; on a hit at index i it returns labels[i] + "(" + list[i] +
     * ")", built once and then cached at slot i. Example: a list entry "x" with label "y" yields
     * "y(x)". A name not in the list comes back unchanged, and list and labels of different
     * lengths make checkArgument throw.
     */
    public static final String formatCachedName(String name, String[] list, String[] labels, AtomicReference cache) {
        Preconditions.checkNotNullReference(cache);
        int listLength = list.length;
        int labelsLength = labels.length;
        boolean same;
        if (listLength == labelsLength) {
            same = true;
        } else {
            same = false;
        }
        Preconditions.checkArgument(same);
        for (int i = 0; i < list.length; i++) {
            // Reference equality is tried first, so an identical constant matches without calling
            // equals.
            if (name != list[i]) {
                if (!name.equals(list[i])) {
                    continue;
                }
            }
            // Locking on the cache makes creating the array and filling a slot one step, so two
            // threads cannot install separate arrays.
            synchronized (cache) {
                String[] shortCodeToName = (String[]) cache.get();
                if (shortCodeToName == null) {
                    shortCodeToName = new String[labels.length];
                    cache.set(shortCodeToName);
                }
                String shortNameValue = shortCodeToName[i];
                if (shortNameValue == null) {
                    shortNameValue = labels[i] + "(" + list[i] + ")";
                    shortCodeToName[i] = shortNameValue;
                }
                return shortNameValue;
            }
        }
        return name;
    }

    public final String formatEventName(String str) {
        if (str == null) {
            return null;
        }
        if (!this.config.isVerbose()) {
            return str;
        }
        // Names starting with _exp_ skip the list lookup and are passed to concat3 between
        // experiment_id( and ).
        if (str.startsWith("_exp_")) {
            return QueryOperators.concat3("experiment_id(", str, ")");
        }
        return formatCachedName(str, EventNames.names, EventNames.reservedNames, this.userPropertyNameCache);
    }

    public final String formatArray(Object[] values) {
        if (values == null) {
            return "[]";
        }
        StringBuilder output = new StringBuilder("[");
        for (Object k : values) {
            String formattedK = k instanceof Bundle ? this.formatBundle((Bundle) k) : String.valueOf(k);
            if (formattedK != null) {
                // A length of 1 means only [ has been written, so the first item gets no leading
                // separator.
                if (output.length() != 1) {
                    output.append(", ");
                }
                output.append(formattedK);
            }
        }
        output.append("]");
        return output.toString();
    }

    public final String formatEvent(UserPropertyEvent event) {
        if (!this.config.isVerbose()) {
            return event.toString();
        }
        StringBuilder builder = new StringBuilder("origin=").append(event.origin).append(",name=").append(formatUserPropertyName(event.name)).append(",params=");
        ParcelableBundle inner = event.params;
        // A null params bundle appends the text null.
        builder.append(inner == null ? null : !this.config.isVerbose() ? inner.toString() : formatBundle(inner.copyBundle()));
        return builder.toString();
    }

    public final String formatBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (!this.config.isVerbose()) {
            return bundle.toString();
        }
        StringBuilder output = new StringBuilder("Bundle[{");
        for (String key : bundle.keySet()) {
            // Bundle[{ is 8 characters long, so the first key gets no leading separator.
            if (output.length() != 8) {
                output.append(", ");
            }
            output.append(formatParamName(key));
            output.append("=");
            Object entry = bundle.get(key);
            // A nested Bundle is wrapped in a one-element array and prints as [Bundle[{...}]];
            // arrays and ArrayLists go through formatArray, and any other value goes through
            // String.valueOf.
            output.append(entry instanceof Bundle ? this.formatArray(new Object[]{entry}) : entry instanceof Object[] ? this.formatArray((Object[]) entry) : entry instanceof ArrayList ? this.formatArray(((ArrayList) entry).toArray()) : String.valueOf(entry));
        }
        output.append("}]");
        return output.toString();
    }

    public final String formatUserPropertyName(String str) {
        if (str == null) {
            return null;
        }
        if (!this.config.isVerbose()) {
            return str;
        }
        return formatCachedName(str, UserPropertyNames.names, UserPropertyNames.reservedNames, this.eventNameCache);
    }

    public final String formatParamName(String str) {
        if (str == null) {
            return null;
        }
        if (!this.config.isVerbose()) {
            return str;
        }
        return formatCachedName(str, ParamNames.names, ParamNames.reservedNames, this.paramNameCache);
    }
}
