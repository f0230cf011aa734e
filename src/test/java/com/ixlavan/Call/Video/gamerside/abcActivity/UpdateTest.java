/*
 * Checks the update screens: Update opens the link passed in EXTRA_UPDATE with a view intent, or
 * shows a toast when there is no link or no app to open it, and both Update's close button and
 * Upd's exit button finish their activity. The update helper builds Update with the extra, or
 * without it when given null.
 */
package com.ixlavan.Call.Video.gamerside.abcActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.ixlavan.Call.Video.gamerside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Update (soda_16) and Upd (soda_20). */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private static final String URL = "https://example.org/app";

    private static Update update(String url) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Update.class);
        // A null url leaves the extra out, so the missing-link path can be reached.
        if (url != null) intent.putExtra("EXTRA_UPDATE", url);
        return Robolectric.buildActivity(Update.class, intent).setup().get();
    }

    @Test
    public void updateOpensTheLink() {
        // Registers an activity for https VIEW intents so the link resolves; the next test shows
        // that without it only a toast appears.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addIntentFilterForActivity(browser, filter);
        Update screen = update(URL);
        screen.findViewById(R.id.update).performClick();
        // Read from the application's shadow: the intent carries ACTION_VIEW, the URL as data and
        // FLAG_ACTIVITY_CLEAR_TASK.
        Intent view = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(URL), view.getData());
        assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void updateWithoutLinkOrAppShowsAToast() {
        // No extra gives the failed-link toast; a link with no handler registered gives the no-app
        // toast and starts nothing.
        update(null).findViewById(R.id.update).performClick();
        assertEquals("failed to open update link.", ShadowToast.getTextOfLatestToast());
        Update screen = update(URL);
        screen.findViewById(R.id.update).performClick();
        assertEquals("There is no app available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void closeAndExitFinish() {
        Update screen = update(URL);
        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
        // Upd is built with no intent; its exits button finishes it.
        Upd upd = Robolectric.buildActivity(Upd.class).setup().get();
        upd.findViewById(R.id.exits).performClick();
        assertTrue(upd.isFinishing());
    }
}
