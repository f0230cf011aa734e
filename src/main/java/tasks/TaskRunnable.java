package tasks;

import app.connection.ConnectionHelper;
import app.model2.AdConfig;
import app.model2.NameValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Kind 2 runs on ConnectionHelper's thread: it requests helper.appId, parses the answer into the
 * helper's four lists and posts kind 1 (lists loaded) or kind 0 (failed) to the UI thread, where
 * the lists, or four nulls, go to helper.listener.
 * The answer is {"profiles":[{"name","image","title","url","locked"}],
 * "questions":[{"question","answer"}], "names":[..], "urls":[..]}.
 */
public final class TaskRunnable implements Runnable {
    public final ConnectionHelper helper;
    public final int kind;

    public TaskRunnable(ConnectionHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConnectionHelper helper = this.helper;
        if (kind != 2) {
            if (helper.listener == null) {
                return;
            }
            if (kind == 1) {
                helper.listener.onListsLoaded(helper.pendingRequests, helper.responseHandlers, helper.retryQueue, helper.callbacks);
            } else {
                helper.listener.onListsLoaded(null, null, null, null);
            }
            return;
        }
        // The same file readResponse writes, used when the server answers with an error code.
        File cache = new File(helper.activity.getFilesDir(), "AppConnectionHelper.json");
        String response = "";
        try {
            helper.url = new URL(helper.appId);
            HttpURLConnection connection = (HttpURLConnection) helper.url.openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(15_000);
            try {
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    response = helper.readResponse(new InputStreamReader(connection.getInputStream()), true);
                } else if (cache.exists()) {
                    try (FileReader cacheReader = new FileReader(cache)) {
                        response = helper.readResponse(cacheReader, false);
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            response = e.toString();
        }
        int next = 1;
        try {
            JSONObject root = new JSONObject(response);
            JSONArray profiles = root.getJSONArray("profiles");
            for (int i = 0; i < profiles.length(); i++) {
                JSONObject p = profiles.getJSONObject(i);
                // count is the profile's index, which the contact screen uses to find it again.
                helper.pendingRequests.add(new AdConfig(p.getString("name"), p.getString("image"), p.getString("title"),
                        p.getString("url"), ConnectionHelper.randomPhoneNumber(), p.optBoolean("locked"), i));
            }
            JSONArray questions = root.getJSONArray("questions");
            for (int i = 0; i < questions.length(); i++) {
                JSONObject q = questions.getJSONObject(i);
                helper.responseHandlers.add(new NameValue(q.getString("answer"), q.getString("question")));
            }
            JSONArray names = root.getJSONArray("names");
            for (int i = 0; i < names.length(); i++) {
                helper.retryQueue.add(names.getString(i));
            }
            JSONArray urls = root.getJSONArray("urls");
            for (int i = 0; i < urls.length(); i++) {
                helper.callbacks.add(urls.getString(i));
            }
        } catch (JSONException e) {
            next = 0;
        }
        helper.activity.runOnUiThread(new TaskRunnable(helper, next));
    }
}
