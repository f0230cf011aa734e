/*
 * Language provider that reads the stored OS language from the shared preferences file and returns
 * "en" when nothing is stored.
 */
package app.language;

import app.measurement.AppSetIdClient2;

import androidx.annotation.NonNull;

import app.settings.MainThreadPost;

public final class PrefsLanguage implements LanguageProvider {
    public final AppSetIdClient2 prefs;

    public PrefsLanguage(AppSetIdClient2 prefs) {
        this.prefs = prefs;
    }
    @NonNull
    @Override
    public String getLanguage() {
        String prefsFile = MainThreadPost.PREFS_FILE;
        // LanguageManager picks this provider only after finding this key set, so the "en"
        // fallback applies only if the key is later cleared.
        return MainThreadPost.getString(prefsFile, "PREFS_OS_LANGUAGE", "en");
    }
}
