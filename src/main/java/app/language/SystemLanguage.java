package app.language;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * The device's language, read from the default locale on every call.
 */
public final class SystemLanguage implements LanguageProvider {
  @NonNull
  @Override
  public String getLanguage() {
    return Locale.getDefault().getLanguage();
  }
}
