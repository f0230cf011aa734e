/*
 * Holds a granted, denied or unset state for each consent type, keyed by the ConsentType enum, and
 * converts it to and from a Bundle of "granted"/"denied" strings and a compact policy string.
 * Instances are built by the constructors or by the static parsers, then combined with intersect
 * or withDefaultsFrom, which always return new objects. Reads treat a missing key and a null value
 * alike as unset. equals, hashCode, toString and the policy encoding all walk the types in a fixed
 * enum order, so their output is stable.
 */
package app.measurement;

import android.os.Bundle;

import java.util.Collection;
import java.util.EnumMap;

public final class ConsentSettings {

    /**
     * Maps each ConsentType to a Boolean, where true is granted, false is denied and null or an
     * absent key is unset.
     */
    public final EnumMap settings;

    public static final ConsentSettings DEFAULT;

    /**
     * The first argument is stored under AD_STORAGE and the second under ANALYTICS_STORAGE, and
     * either may be null to leave that type unset.
     */
    public ConsentSettings(final Boolean firebaseAnalyticsEnabled, final Boolean analyticsEnabled) {
        settings = new EnumMap(ConsentType.class);
        settings.put(ConsentType.AD_STORAGE, firebaseAnalyticsEnabled);
        settings.put(ConsentType.ANALYTICS_STORAGE, analyticsEnabled);
    }


    /**
     * Copies the entries into a fresh map, so later changes to the caller's map do not reach this
     * instance.
     */
    public ConsentSettings(final EnumMap enumMap) {
        settings = new EnumMap(ConsentType.class);
        settings.putAll(enumMap);
    }

    public final boolean isGranted(final ConsentType consentType) {
        final Boolean value = (Boolean) settings.get(consentType);
        // Only an explicit false denies, so an unset type reports as granted.
        return value == null || (boolean) value;
    }

    /**
     * Returns true when any listed type is denied here but granted or unset in the argument, and
     * returns false for an empty type list.
     */
    public final boolean isNewlyDenied(final ConsentSettings consentSettings, final ConsentType... consentTypeArray) {
        Boolean consentTypeStored;
        Boolean consentTypeNew;
        for (final ConsentType consentType : consentTypeArray) {
            consentTypeStored = (Boolean) settings.get(consentType);
            consentTypeNew = (Boolean) consentSettings.settings.get(consentType);
            // Identity comparison with Boolean.FALSE works because autoboxed false values are that
            // shared instance.
            if (consentTypeStored == Boolean.FALSE && consentTypeNew != Boolean.FALSE) return true;

        }
        return false;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof ConsentSettings)) return false;

        final ConsentSettings consentSettings = (ConsentSettings) obj;
        final ConsentType[] values = ConsentType.values();

        int index = 0;
        int ownState;
        int otherState;
        Boolean ownValue;
        Boolean otherValue;
        while (index < values.length) {
            final ConsentType consentType = values[index];
            ownValue = (Boolean) settings.get(consentType);
            // Encodes each value as 0 for unset, 1 for granted and 2 for denied, so a missing key
            // and a null value compare equal.
            if (ownValue == null) {
                ownState = 0;
            } else {
                ownState = (ownValue ? 1 : 2);
            }
            otherValue = (Boolean) consentSettings.settings.get(consentType);
            if (otherValue == null) {
                otherState = 0;
            } else {
                otherState = (otherValue ? 1 : 2);
            }
            if (ownState != otherState) return false;
            ++index;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        // Mixes the 0, 1 or 2 encoding of each consent type's value in enum order, as equals compares them.
        for (final ConsentType consentType : ConsentType.values()) {
            final Boolean value = (Boolean) settings.get(consentType);
            hash = hash * 31 + (value == null ? 0 : value ? 1 : 2);
        }
        return hash;
    }

    /**
     * Combines two settings per type: an unset side defers to the other, and when both are set the
     * result is their AND. For example, granted here and denied there gives denied, while unset
     * here and granted there gives granted.
     */
    public final ConsentSettings intersect(final ConsentSettings consentSettings) {
        final EnumMap enumMap = new EnumMap(ConsentType.class);
        final ConsentType[] values = ConsentType.values();
        Boolean own;
        ConsentType consentType;
        Boolean other;
        Boolean merged;
        for (int length = values.length, i = 0; i < length; ++i) {
            consentType = values[i];
            own = (Boolean) settings.get(consentType);
            other = (Boolean) consentSettings.settings.get(consentType);

            if (own == null) {
                merged = other;
            } else if (other == null) {
                merged = own;
            } else {
                merged = (own.booleanValue() && other.booleanValue());
            }

            enumMap.put(consentType, merged);
        }

        return new ConsentSettings(enumMap);
    }

    /**
     * Keeps each value set here and fills only the unset ones from the argument, so a denied value
     * here is never overridden.
     */
    public final ConsentSettings withDefaultsFrom(final ConsentSettings consentSettings) {
        final EnumMap enumMap = new EnumMap(ConsentType.class);
        final ConsentType[] values = ConsentType.values();
        Boolean consentSettingStored;
        for (int length = values.length, i = 0; i < length; ++i) {
            final ConsentType consentType = values[i];
            consentSettingStored = (Boolean) settings.get(consentType);
            if (consentSettingStored == null)
                consentSettingStored = (Boolean) consentSettings.settings.get(consentType);
            enumMap.put(consentType, consentSettingStored);
        }
        return new ConsentSettings(enumMap);
    }

    @Override
    public final String toString() {
        // Produces text such as "settings: X=granted, Y=uninitialized", with one entry per enum
        // value in declaration order.
        final StringBuilder sb = new StringBuilder("settings: ");
        final ConsentType[] values = ConsentType.values();
        ConsentType consentType;
        final int length = values.length;
        int i = 0;

        String consentSettingString = null;
        while (i < length) {
            consentType = values[i];

            if (i != 0) sb.append(", ");

            sb.append(consentType.name()).append("=");
            final Boolean value = (Boolean) settings.get(consentType);
            if (value == null) {
                consentSettingString = "uninitialized";
            } else {
                consentSettingString = (value ? "granted" : "denied");
            }
            sb.append(consentSettingString);
            ++i;
        }
        return sb.toString();
    }

    public final String toPolicyString() {
        // Writes "G1" and then one character for each of the first two POLICY_ORDER types: '1' for
        // granted, '0' for denied and '-' for unset. For example, with the first type granted and
        // the second unset, the result is "G11-".
        final StringBuilder sb = new StringBuilder("G1");
        final ConsentType[] values = ConsentType.POLICY_ORDER;
        for (int i = 0; i < 2; ++i) {
            final ConsentType consentType = values[i];
            final Boolean value = (Boolean) settings.get(consentType);
            char consentValue = '-';
            if (value != null) consentValue = (value ? '1' : '0');
            sb.append(consentValue);
        }
        return sb.toString();
    }

    public static ConsentSettings fromBundle(final Bundle bundle) {
        // A null bundle yields the shared DEFAULT instance, in which every type is unset.
        if (bundle == null) return ConsentSettings.DEFAULT;

        final EnumMap enumMap = new EnumMap(ConsentType.class);
        final ConsentType[] values = ConsentType.values();
        ConsentType consentType;
        Boolean consentValue;
        String string;
        for (int length = values.length, i = 0; i < length; ++i) {
            consentType = values[i];
            consentValue = null;
            string = bundle.getString(consentType.key);
            if (string != null) {
                // Any string other than exactly "granted" or "denied" leaves the type unset.
                if (string.equals("granted")) consentValue = true;
                else if (string.equals("denied")) consentValue = false;
            }
            enumMap.put(consentType, consentValue);
        }
        return new ConsentSettings(enumMap);
    }

    public static ConsentSettings fromPolicyString(final String consentPolicy) {
        final EnumMap enumMap = new EnumMap(ConsentType.class);
        if (consentPolicy != null) {
            int i = 0;
            ConsentType consentType;
            char c;
            Boolean consentValue;
            // the policy string starts with "G1", followed by one character per consent type
            while (i < 2) {
                consentType = ConsentType.POLICY_ORDER[i];
                // Characters are read from index 2, so the prefix is skipped without being
                // checked. A string that is too short leaves the later types absent, which reads
                // as unset; for example, "G10" denies the first type and leaves the second unset.
                if (i + 2 < consentPolicy.length()) {
                    c = consentPolicy.charAt(i + 2);
                    consentValue = null;
                    if (c != '-') {
                        // Any character other than '0', '1' or '-' also stores null, which means
                        // unset.
                        if (c != '0') {
                            if (c == '1') consentValue = true;
                        } else {
                            consentValue = false;
                        }
                    }
                    enumMap.put(consentType, consentValue);
                }
                ++i;
            }
        }
        // A null policy string produces an empty map, which behaves like DEFAULT.
        return new ConsentSettings(enumMap);
    }

    static {
        // Unset values count as granted
        DEFAULT = new ConsentSettings((Boolean) null, null);
    }
}
