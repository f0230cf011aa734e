/*
 * Holds connection state for one activity. The constructor stores the activity and app ID, reads
 * the SIM country code in lower case, and starts a thread running a TaskRunnable built from this
 * helper and the value 2. readResponse gathers a whole stream into one string and can also save it
 * to a private file. randomPhoneNumber builds a ten-digit random string.
 */
package app.connection;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import markers.Flag;

import tasks.TaskRunnable;

public final class ConnectionHelper {
    public final String countryCode;
    public final String appId;
    public final Activity activity;
    public final ArrayList pendingRequests = new ArrayList();
    public final ArrayList responseHandlers = new ArrayList();
    public final ArrayList retryQueue = new ArrayList();
    public final ArrayList callbacks = new ArrayList();
    public Flag listener;
    public URL url;

    public ConnectionHelper(Activity activity, String appId) {

        this.activity = activity;
        this.appId = appId;


        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // toLowerCase here uses the default locale.
        this.countryCode = telephonyManager.getSimCountryIso().toLowerCase();
        Thread t = new Thread(new TaskRunnable(this, 2));

        t.start();

    }

    /**
     * Lines are joined with no separators because readLine strips line breaks. On an IOException
     * the exception's text is returned in place of the content, not thrown.
     */
    public final String readResponse(InputStreamReader is, boolean saveToFile) {
        try {
            BufferedReader br = new BufferedReader(is);

            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }


            if (saveToFile) {
                // MODE_PRIVATE replaces any earlier AppConnectionHelper.json in the app's private
                // files directory.
                FileOutputStream fos = activity.openFileOutput("AppConnectionHelper.json", Context.MODE_PRIVATE);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos);
                outputStreamWriter.write(sb.toString());
                outputStreamWriter.close();
            }

            return sb.toString();
        } catch (IOException e) {
            return e.toString();
        }
    }

    /**
     * Every entry in combos is the same digit string, so picking a random entry and then a random
     * character just gives one uniform digit. Ten of them make results such as 0471938265, and
     * leading zeros are kept.
     */
    public static String randomPhoneNumber() {

        try {
            Random random = new Random();
            int len = 10;

            String numbers = "0123456789";

            StringBuilder sb = new StringBuilder(len);
            ArrayList combos = new ArrayList<String>();
            for (int i = 0; i < len; i++) {
                combos.add(numbers);
            }

            for (int i = 0; i < len; i++) {
                String combo = (String) combos.get(random.nextInt(combos.size()));
                char c = combo.charAt(random.nextInt(combo.length()));
                sb.append(c);

            }
            return new String(sb);


        } catch (Exception e) {
            // Returned only if building the number throws.
            return "+111-********";
        }

    }

}
