package com.ixlavan.Call.Video.gamerside.abcActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaCall;
import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaVideo;

import app.model2.AdConfig;
import app.model2.AdUnitConfig;
import app.model2.NameValue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RoomAcTest {
    private SharedPreferences prefs;

    @Before
    public void lists() {
        // As SplashDataCallback stores what the server sent: profiles, questions, reply names.
        Splash.profiles = new ArrayList<>(Arrays.asList(
                new AdConfig("Mia", "mia.png", "Online", "", "0123", true, 0)));
        Splash.questions = new ArrayList<>(Arrays.asList(new NameValue("I am fine", "How Are You?")));
        Splash.cachedNames = new ArrayList<>(Arrays.asList("Nice picture"));
        prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());
    }

    @After
    public void stopGlide() {
        Glide.tearDown();
        // FileProvider keeps each authority's roots for the process; every test has its own files dir.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    private RoomAc start() {
        RoomAc room = Robolectric.buildActivity(RoomAc.class).setup().get();
        idle(Duration.ZERO);
        return room;
    }

    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private static AdUnitConfig last(RoomAc room) {
        return room.chatAdapter.messages.get(room.chatAdapter.messages.size() - 1);
    }

    @Test
    public void showsProfileAndQuestions() {
        RoomAc room = start();
        assertEquals("Mia", room.nameText.getText().toString());
        // Glide clears the avatar's image while the picture loads (and on a failure): its placeholder still shows.
        assertTrue(room.profileImage.getDrawable() != null || room.profileImage.getBackground() != null);
        assertEquals(room.getString(R.string.chat_online), room.typingText.getText().toString());
        assertEquals(View.VISIBLE, room.questionRecycler.getVisibility());
        assertEquals(View.GONE, room.repeatLayout.getVisibility());
        TextView button = room.questionRecycler.getChildAt(0).findViewById(R.id.button_sender);
        assertEquals("how are you?", button.getText().toString());
    }

    @Test
    public void askQuestionSendsItThenReceivesTheAnswer() {
        RoomAc room = start();
        room.questionRecycler.getChildAt(0).findViewById(R.id.button_sender).performClick();
        assertTrue(prefs.getBoolean("ButtonQuestionPrefs0", false));
        assertEquals(1, prefs.getInt("ButtonQuestionCount0", 0));
        assertEquals("How Are You?", last(room).adUnitId);
        assertEquals(1, last(room).formatType);
        assertEquals(View.VISIBLE, room.repeatLayout.getVisibility());
        idle(Duration.ofMillis(800));
        assertEquals(room.getString(R.string.chat_typing), room.typingText.getText().toString());
        idle(Duration.ofMillis(2100));
        assertEquals("How Are You?", last(room).adUnitId);
        idle(Duration.ofMillis(100));
        assertEquals("I am fine", last(room).adUnitId);
        assertEquals(2, last(room).formatType);
        TextView answer = room.chatRecycler.getChildAt(1).findViewById(R.id.content_receive);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("I am fine", answer.getText().toString());
        ImageView avatar = room.chatRecycler.getChildAt(1).findViewById(R.id.profile_receive);
        assertEquals(View.VISIBLE, avatar.getVisibility());
        assertTrue(avatar.getDrawable() != null || avatar.getBackground() != null);
        assertEquals(room.getString(R.string.chat_online), room.typingText.getText().toString());
    }

    @Test
    public void anAskedQuestionStaysHiddenWhenTheChatOpensAgain() {
        Splash.questions = new ArrayList<>(Arrays.asList(new NameValue("I am fine", "How Are You?"),
                new NameValue("At home", "Where are you?")));
        RoomAc first = start();
        first.questionRecycler.getChildAt(1).findViewById(R.id.button_sender).performClick();
        idle(Duration.ofSeconds(3));
        assertEquals("At home", last(first).adUnitId);
        RoomAc again = start();
        assertEquals(1, again.questionCount);
        assertEquals(View.VISIBLE, again.questionRecycler.getVisibility());
        assertEquals(View.GONE, again.repeatLayout.getVisibility());
        assertEquals(View.VISIBLE, again.questionRecycler.getChildAt(0).findViewById(R.id.button_sender).getVisibility());
        assertEquals(View.GONE, again.questionRecycler.getChildAt(1).findViewById(R.id.button_sender).getVisibility());
    }

    @Test
    public void aQuestionScrolledToIsAskedAndHiddenItself() {
        Splash.questions = new ArrayList<>();
        for (int i = 0; i < 30; i++) Splash.questions.add(new NameValue("Answer " + i, "Question " + i));
        RoomAc room = start();
        room.questionRecycler.scrollToPosition(29);
        idle(Duration.ZERO);
        View button = room.questionRecycler.findViewHolderForAdapterPosition(29).itemView.findViewById(R.id.button_sender);
        button.performClick();
        assertEquals(View.GONE, button.getVisibility());
        assertTrue(prefs.getBoolean("ButtonQuestionPrefs29", false));
    }

    @Test
    public void restartClearsTheChatAndTheAskedQuestions() {
        RoomAc room = start();
        // Asked just now: its answer is still on its way when the chat restarts.
        room.questionRecycler.getChildAt(0).findViewById(R.id.button_sender).performClick();
        assertEquals(View.VISIBLE, room.repeatLayout.getVisibility());
        room.repeatLayout.performClick();
        room.replyDialog.findViewById(R.id.dialog_no).performClick();
        assertFalse(room.replyDialog.isShowing());
        assertEquals(1, room.chatAdapter.getItemCount());
        room.repeatLayout.performClick();
        assertTrue(room.replyDialog.isShowing());
        room.replyDialog.findViewById(R.id.dialog_yes).performClick();
        assertEquals(0, room.chatAdapter.getItemCount());
        assertEquals(0, prefs.getInt("ButtonQuestionCount0", -1));
        assertFalse(prefs.getBoolean("ButtonQuestionPrefs0", true));
        assertEquals(View.VISIBLE, room.loadingLayout.getVisibility());
        idle(Duration.ofSeconds(1));
        assertEquals(View.GONE, room.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, room.questionRecycler.getVisibility());
        assertEquals(0, room.questionCount);
        idle(Duration.ofSeconds(3));
        assertEquals(0, room.chatAdapter.getItemCount());
    }

    @Test
    public void callButtonsOpenTheCallScreensForProfileZero() {
        RoomAc room = start();
        room.videoButton.performClick();
        idle(Duration.ofSeconds(1));
        Intent video = shadowOf(room).getNextStartedActivity();
        assertEquals(SodaVideo.class.getName(), video.getComponent().getClassName());
        assertEquals(0, video.getIntExtra("EXTRA_INCOMING_VIDEO", -1));
        room.callButton.performClick();
        Intent call = shadowOf(room).getNextStartedActivity();
        assertEquals(SodaCall.class.getName(), call.getComponent().getClassName());
        assertEquals(0, call.getIntExtra("EXTRA_WAITING", -1));
        assertTrue(room.isFinishing());
    }

    /** A camera app that answers ACTION_IMAGE_CAPTURE. */
    private static void addCameraApp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ComponentName camera = new ComponentName("cam.era", "cam.era.Shoot");
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    @Test
    public void photoIsSentThenAnsweredAndACancelledOneAddsNothing() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        addCameraApp();
        RoomAc room = start();
        room.cameraButton.performClick();
        ShadowActivity.IntentForResult sent = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(21, sent.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, sent.intent.getAction());
        Uri out = sent.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(app.getPackageName() + ".provider", out.getAuthority());

        shadowOf(room).receiveResult(sent.intent, RoomAc.RESULT_CANCELED, null);
        assertEquals(0, room.chatAdapter.getItemCount());

        shadowOf(room).receiveResult(sent.intent, RoomAc.RESULT_OK, null);
        assertEquals("picture", last(room).adUnitId);
        assertEquals(room.photoPath, last(room).pictureUrl);
        idle(Duration.ofMillis(8900));
        assertEquals("picture", last(room).adUnitId);
        // The sent picture shows once its six-second spinner ends.
        assertEquals(View.VISIBLE, room.chatRecycler.getChildAt(0).findViewById(R.id.pic_sent).getVisibility());
        idle(Duration.ofMillis(100));
        assertEquals("Nice picture", last(room).adUnitId);
        assertEquals(2, room.chatAdapter.getItemCount());
        // A tap on the picture opens the full-screen viewer; close shuts it.
        room.chatRecycler.getChildAt(0).findViewById(R.id.pic_sent).performClick();
        assertTrue(room.chatAdapter.picDialog.isShowing());
        room.chatAdapter.picDialog.findViewById(R.id.close).performClick();
        assertFalse(room.chatAdapter.picDialog.isShowing());
    }

    @Test
    public void cameraWithoutPermissionAsksForItFirstAndOpensOnceGranted() throws Exception {
        RoomAc room = start();
        room.cameraButton.performClick();
        assertEquals(21, shadowOf(room).getLastRequestedPermission().requestCode);
        assertEquals(null, room.photoPath);

        shadowOf(room).getNextStartedActivityForResult(); // the system's permission dialog
        // The user's answer comes back on request code 21.
        String[] camera = {Manifest.permission.CAMERA};
        room.onRequestPermissionsResult(21, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(room).getNextStartedActivityForResult());

        addCameraApp();
        room.onRequestPermissionsResult(21, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult sent = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(21, sent.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, sent.intent.getAction());
        assertTrue(room.photoPath.endsWith(".jpg"));
    }

    @Test
    public void backAsksThenGoesToTheMenu() {
        RoomAc room = start();
        room.onBackPressed();
        assertTrue(room.exitDialog.isShowing());
        TextView content = room.exitDialog.findViewById(R.id.dialog_content);
        assertEquals(room.getString(R.string.dialogue_content_chat), content.getText().toString());
        room.exitDialog.findViewById(R.id.dialog_no).performClick();
        assertFalse(room.exitDialog.isShowing());
        room.findViewById(R.id.back).performClick();
        assertTrue(room.exitDialog.isShowing());
        room.exitDialog.findViewById(R.id.dialog_yes).performClick();
        idle(Duration.ofSeconds(1));
        assertFalse(room.exitDialog.isShowing());
        assertEquals(Activity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        assertTrue(room.isFinishing());
    }
}
