package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.measurement.AppSetIdClient2;
import app.settings.MainThreadPost;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageManagerTest {
  @Test
  public void aStoredLanguageSelectsThePreferenceProviderElseTheSystemOne() {
    Locale.setDefault(Locale.FRENCH);
    assertEquals("fr", new LanguageManager(AppSetIdClient2.INSTANCE).provider.getLanguage());

    // A language stored in the push preferences file is preferred to the system's.
    Context context = ApplicationProvider.getApplicationContext();
    context.getSharedPreferences(MainThreadPost.PREFS_FILE, Context.MODE_PRIVATE)
        .edit().putString("PREFS_OS_LANGUAGE", "de").commit();
    LanguageManager manager = new LanguageManager(AppSetIdClient2.INSTANCE);
    assertTrue(manager.provider instanceof PrefsLanguage);
    assertEquals("de", manager.provider.getLanguage());
  }
}
