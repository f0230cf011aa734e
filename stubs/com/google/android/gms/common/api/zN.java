// Stand-in for play-services-base's obfuscated GoogleApi class (the obfuscated name is in no served artifact; it runs
// this project's ApiMethod calls): builds the API's client, connects it and runs the call once connected; a failed
// connection fails the call's task with the connection's status. Clients are not shared between calls.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

import api.client.internal.ApiKey;
import api.client.internal.SignInApiMethod;

import app.connection2.ClientSettings;

public class zN<O extends com.google.android.gms.common.api.fK.Ax> {
    public final Context context;
    public final com.google.android.gms.common.api.fK<O> api;
    public final O options;
    public final fK settings;
    /** The context's attribution tag (Android 11 on), or null. */
    public final String attributionTag;
    public final ApiKey<O> apiKey;
    /** Tells this instance's calls apart from other instances' in the shared call manager. */
    public final int id;

    private static final AtomicInteger nextId = new AtomicInteger(1);

    public zN(Context context, com.google.android.gms.common.api.fK<O> api, O options, fK settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.attributionTag = Build.VERSION.SDK_INT >= 30 ? context.getAttributionTag() : null;
        this.apiKey = new ApiKey<>(api, options, attributionTag);
        this.id = nextId.getAndIncrement();
    }

    /** The settings a client of this API is built with: no account or scopes, this app's package. */
    public ClientSettings.Builder createClientSettingsBuilder() {
        ClientSettings.Builder builder = new ClientSettings.Builder();
        builder.scopes = new ArraySet<>();
        builder.packageName = context.getPackageName();
        builder.realClientClassName = context.getClass().getName();
        return builder;
    }

    /** How calls are run: on the given looper, or the main looper when none is given. */
    public static final class fK {
        public static final fK if__2 = new fK(null);
        public final Looper looper;

        public fK(Looper looper) {
            this.looper = looper;
        }
    }

    /** Runs one call; the kind (read, write) does not change how it runs here. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <R> Task<R> if__2(int kind, final SignInApiMethod method) {
        final TaskCompletionSource<R> source = new TaskCompletionSource<>();
        Looper looper = settings.looper != null ? settings.looper : Looper.getMainLooper();
        ClientSettings clientSettings = new ClientSettings(null, new ArraySet(), new ArrayMap(),
                context.getPackageName(), context.getClass().getName(), null);
        final com.google.android.gms.common.api.fK.qH client = api.builder.if__2(context, looper, clientSettings, options,
                null, result -> source.trySetException(new ApiException(new Status(result.errorCode, result.errorMessage))));
        source.getTask().addOnCompleteListener(task -> client.disconnect());
        client.connect(result -> {
            if (!result.isSuccess()) {
                source.trySetException(new ApiException(new Status(result.errorCode, result.errorMessage)));
                return;
            }
            try {
                method.builder.remoteCall.invoke(client, source);
            } catch (RemoteException e) {
                source.trySetException(new ApiException(new Status(8, e.getMessage())));
            } catch (RuntimeException e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }
}
