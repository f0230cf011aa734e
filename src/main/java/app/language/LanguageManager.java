/*
 * Chooses a language provider at construction: if the shared preferences file stores an OS
 * language, the preference-backed provider is used, otherwise the system one.
 */
package app.language;

import app.measurement.AppSetIdClient2;

import app.settings.MainThreadPost;

public final class LanguageManager {

  public static LanguageManager instance;

  public LanguageProvider provider;

  public LanguageManager(AppSetIdClient2 prefs) {
    // Each construction overwrites this static field, so it holds the most recently built manager.
    instance = this;
    // A stored OS language selects the preference-backed provider
    String language = MainThreadPost.getString(MainThreadPost.PREFS_FILE, "PREFS_OS_LANGUAGE", null);
    provider = language != null ? new PrefsLanguage(prefs) : new SystemLanguage();
  }
}
