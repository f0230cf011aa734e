package com.ixlavan.Call.Video.gamerside.abcActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaIncoming;

import app.model2.AdConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RanActivityTest {
    private ActivityController<RanActivity> controller;
    private RanActivity ran;

    @Before
    public void start() {
        // As SplashDataCallback stores the profiles the server sent.
        Splash.profiles = new ArrayList<>(Arrays.asList(
                new AdConfig("Mia", "", "Online", "", "0123", true, 0),
                new AdConfig("Leo", "", "Online", "", "0456", true, 0)));
        controller = Robolectric.buildActivity(RanActivity.class).setup();
        ran = controller.get();
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void tileStartsItsCountdownResetsTheOthersAndRingsAtTheEnd() {
        ran.counterLayout1.performClick();
        idle(2);
        assertEquals(View.VISIBLE, ran.cancelButton1.getVisibility());
        assertEquals("00:03", ran.counterText1.getText().toString());

        ran.counterLayout2.performClick();
        assertEquals(View.GONE, ran.cancelButton1.getVisibility());
        assertEquals(View.VISIBLE, ran.callButton1.getVisibility());
        assertEquals(View.VISIBLE, ran.counterText2.getVisibility());
        idle(6);
        // The five seconds of tile 1 are over, but it was reset: nothing rang.
        assertNull(shadowOf(ran).getNextStartedActivity());
        idle(4);
        Intent call = shadowOf(ran).getNextStartedActivity();
        assertEquals(SodaIncoming.class.getName(), call.getComponent().getClassName());
        Set<Integer> rung = new HashSet<>(Arrays.asList(call.getIntExtra("EXTRA_INCOMING", -1)));
        assertTrue((call.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(View.VISIBLE, ran.callButton2.getVisibility());
        // The profile is picked at random: in 40 rings each of the two is all but sure to come up.
        for (int i = 0; i < 40; i++, idle(6)) ran.counterLayout1.performClick();
        for (Intent next; (next = shadowOf(ran).getNextStartedActivity()) != null; ) rung.add(next.getIntExtra("EXTRA_INCOMING", -1));
        assertEquals(new HashSet<>(Arrays.asList(0, 1)), rung);
    }

    @Test
    public void aCountdownLeftByClosingTheScreenRingsNothing() {
        ran.counterLayout1.performClick();
        idle(2);
        controller.pause().stop().destroy();
        idle(6);
        assertNull(shadowOf(ran).getNextStartedActivity());
    }

    @Test
    public void noProfilesFallsBackToTheFirstIndex() {
        Splash.profiles = new ArrayList<>();
        ran.counterLayout1.performClick();
        idle(6);
        assertEquals(0, shadowOf(ran).getNextStartedActivity().getIntExtra("EXTRA_INCOMING", -1));
    }

    @Test
    public void eachTilesCancelStopsItsCountdownAndResetsTheTile() {
        View[] tiles = {ran.counterLayout1, ran.counterLayout2, ran.counterLayout3, ran.counterLayout4};
        View[] cancels = {ran.cancelButton1, ran.cancelButton2, ran.cancelButton3, ran.cancelButton4};
        View[] calls = {ran.callButton1, ran.callButton2, ran.callButton3, ran.callButton4};
        TextView[] texts = {ran.counterText1, ran.counterText2, ran.counterText3, ran.counterText4};
        String[] shown = {"00:04", "00:09", "00:14", "00:19"};
        for (int i = 0; i < 4; i++) {
            tiles[i].performClick();
            idle(1);
            assertEquals(shown[i], texts[i].getText().toString());
            cancels[i].performClick();
            assertEquals(View.GONE, texts[i].getVisibility());
            assertEquals(View.GONE, cancels[i].getVisibility());
            assertEquals(View.VISIBLE, calls[i].getVisibility());
        }
        idle(25);
        assertNull(shadowOf(ran).getNextStartedActivity());
    }

    @Test
    public void backFinishes() {
        ran.findViewById(com.ixlavan.Call.Video.gamerside.R.id.back).performClick();
        assertTrue(ran.isFinishing());
    }
}
