/*
 * Receives the four lists loaded for the splash screen and stores them in static fields on Splash.
 * It then decrypts a fixed string with AesCrypto, builds a ConfigFetcher for the activity and that
 * value, and sets a SplashAuthCallback as its result. If any list is null, nothing is stored and
 * no fetcher is created.
 */
package app.result;

import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import app.ads.ConfigFetcher;
import app.connection.AesCrypto;
import markers.Flag;

import java.util.ArrayList;

public final class SplashDataCallback implements Flag {
    public final Splash activity;

    public SplashDataCallback(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void onListsLoaded(ArrayList profiles, ArrayList questions, ArrayList names, ArrayList urls) {
        if (profiles != null && questions != null && names != null && urls != null) {
            Splash.profiles = profiles;
            Splash.questions = questions;
            Splash.cachedNames = names;
            Splash.cachedUrls = urls;
            // The lists are already stored before this block, so a failure in decryption or in
            // building the fetcher leaves them replaced and only prints the stack trace.
            try {
                Splash splashActivity = this.activity;
                String decrypted = AesCrypto.decrypt("D1E709D3EE41377FA7C71090EE4C3115C831FFCD34807481E0E047C6C2C6DCCF6CD1F036B093F737DC93DABBAD4AC1E1A66406644BCCE38F0473B181A07192DCF04D282E154C60E5C641949161468BB0CEA66890D9D9E08A7E59DAD3D362BE0CCA4A990CB994FDAB34BE018B19216F79");
                new ConfigFetcher(splashActivity, decrypted).result = new SplashAuthCallback(splashActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
