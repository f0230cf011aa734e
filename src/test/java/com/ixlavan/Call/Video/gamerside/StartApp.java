package com.ixlavan.Call.Video.gamerside;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.ads.ConfigFetcher;
import app.connection.ConnectionHelper;
import app.result.SplashAuthCallback;
import app.result.SplashDataCallback;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;
import com.sun.net.httpserver.HttpServer;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=StartApp).
 * Robolectric is the host: it creates the manifest's Application and starts the launcher Activity.
 * -Ddata / -Dconfig: files a server on 127.0.0.1 serves to the launcher's data jobs (ConnectionHelper with
 * SplashDataCallback, ConfigFetcher with SplashAuthCallback), since the launcher's own addresses are hidden.
 * -Dscreen=abcActivity.LiveAc with -Dextras=EXTRA_WAITING=0,EXTRA_UPDATE=s:http://... opens a screen after that.
 * Started screens are followed; the text of the last one is printed and -Dshot (target/screen.png) is written.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true); // endless animations get their frames only as the clock moves
        android.content.Context app = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + app.getClass().getName());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(Paths.get(System.getProperty(exchange.getRequestURI().getPath().substring(1))));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Activity shown = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        if (System.getProperty("data") != null) {
            new ConnectionHelper(shown, base + "data").listener = new SplashDataCallback((Splash) shown);
            run(2);
        }
        if (System.getProperty("config") != null) {
            new ConfigFetcher((Splash) shown, base + "config").result = new SplashAuthCallback((Splash) shown);
        }
        for (int hops = 0; hops < 3; hops++) {
            run(hops == 0 ? Integer.getInteger("seconds", 2) : 1);
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next == null) break;
            System.out.println("Started: " + next.getComponent().getClassName());
            shown = open(next);
        }
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            Intent intent = new Intent().setClassName(app, "com.ixlavan.Call.Video.gamerside." + screen);
            for (String kv : System.getProperty("extras", "").split(",")) {
                if (!kv.contains("=")) continue;
                String k = kv.substring(0, kv.indexOf('=')), v = kv.substring(kv.indexOf('=') + 1);
                if (v.startsWith("s:")) intent.putExtra(k, v.substring(2)); else intent.putExtra(k, Integer.parseInt(v));
            }
            shown = open(intent);
            run(Integer.getInteger("seconds", 2));
        }
        server.stop(0);
        System.out.println("Screen: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        View root = shown.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        print(root);
        Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        String shot = System.getProperty("shot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(shot)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("Picture: " + shot);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Lets the main looper run for the given seconds of app time, in step with real time for the network. */
    private static void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void print(View v) {
        v.clearAnimation(); // no frame is drawn before the picture: a view's pending animation would draw it as at its start
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  text: " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
