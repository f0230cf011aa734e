/*
 * Single-method source of the current language, whose result is declared non-null.
 */
package app.language;

import androidx.annotation.NonNull;

public interface LanguageProvider {
  @NonNull
  String getLanguage();
}
