/*
 * Keeps one process-wide measurement core that picks its origin and appId from the constructor
 * arguments, a resource lookup and whether a certain analytics class can be loaded. All work goes
 * through execute onto a single-thread executor, so tasks run one at a time in submission order,
 * starting with InitializeTask. Each getter submits a task holding a fresh ApiRequest, then reads
 * the reply through awaitBundle with a timeout and castBundleValue. When nothing usable comes
 * back, it falls back to a default.
 */
package app.measurement3;

import app.connection2.Preconditions;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import measurement.MeasurementRegistrar;
import util.SystemClockSource;

public final class AnalyticsCore {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile AnalyticsCore instance;
    public final MeasurementRegistrar sessionHelper;
    public final SystemClockSource clock;
    /**
     * Code that touches listenerList must hold the lock on the list itself.
     */
    @GuardedBy("listenerList")
    public final ArrayList listenerList;
    public final String appId;
    public final String origin;
    public final ExecutorService executor;
    public int counter;
    public boolean measurementEnabled;
    public volatile ServiceConfigKey appInstanceId;

    public static AnalyticsCore getInstance(Context context, String paramString1, String paramString2, String paramString3, Bundle paramBundle) {
        Preconditions.checkNotNullReference(context);
        // The check outside the lock skips locking once the instance exists, and the second check
        // inside the lock stops two racing threads from both constructing; later calls ignore
        // their arguments and return the first instance.
        if (instance == null)
            synchronized (AnalyticsCore.class) {
                if (instance == null)
                    instance = new AnalyticsCore(context, paramString1, paramString2, paramString3, paramBundle);
            }
        return instance;
    }

    public AnalyticsCore(Context paramContext, String paramString1, String paramString2, String paramString3, Bundle paramBundle) {
        boolean bool = false;
        // The given origin is used only when FirebaseAnalytics is not on the classpath.
        if (paramString1 != null) {
            boolean bool1;
            // Besides paramString1, paramString2 and paramString3 must both be non-null for the
            // given origin to be kept.
            if (paramString3 != null && paramString2 != null) {
                boolean bool2 = false;
                try {
                    // Passing false loads the class without running its static initializers, so
                    // this only probes whether it is present.
                    Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, AnalyticsCore.class.getClassLoader());
                    bool2 = true;
                } catch (ClassNotFoundException classNotFoundException) {}
                bool1 = !bool2;
            } else {
                bool1 = false;
            }
            if (bool1) {
                this.origin = paramString1;
            } else {
                this.origin = "FA";
            }
        } else {
            this.origin = "FA";
        }
        this.clock = SystemClockSource.INSTANCE;
        MeasurementThreadFactory threadFactory = new MeasurementThreadFactory();
        // One core thread, one maximum thread and an unbounded queue make tasks run one by one in
        // the order given; with core time-out allowed, the thread ends after 60 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Wrapped so callers can't cast back to ThreadPoolExecutor and change the pool size.
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        this.sessionHelper = new MeasurementRegistrar(this);
        this.listenerList = new ArrayList();
        // When the resource value is found and the class can't be loaded, appId is null,
        // measurementEnabled is set and the constructor returns before queuing InitializeTask or
        // registering lifecycle callbacks; a null value or IllegalStateException falls through to
        // the normal path below.
        checkResources: {
            boolean bool1 = false;
            try {
                if (app.measurement.ResourceReader.readValue(paramContext, app.measurement.PackageNameResolver.getResourcePackageName2(paramContext)) == null)
                    break checkResources;
            } catch (IllegalStateException illegalStateException) {
                break checkResources;
            }
            try {
                Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, AnalyticsCore.class.getClassLoader());
                bool1 = true;
            } catch (ClassNotFoundException classNotFoundException) {}
            if (!bool1) {
                this.appId = null;
                this.measurementEnabled = true;
                return;
            }
        }

        // appId takes paramString2 only when paramString2 and paramString3 are set and the class
        // can't be loaded; otherwise it is fa.
        if (paramString3 != null && paramString2 != null) {
            boolean bool1 = true;
            try {
                Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, AnalyticsCore.class.getClassLoader());
            } catch (ClassNotFoundException classNotFoundException) {
                bool1 = false;
            }
            if (!bool1)
                bool = true;
        }
        if (bool) {
            this.appId = paramString2;
        } else {
            this.appId = "fa";
        }
        execute(new InitializeTask(this, paramString2, paramString3, paramContext, paramBundle));
        Application application =
                (Application)paramContext.getApplicationContext();
        if (application == null)
            return;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }

    public final List getUserProperties(String paramString1, String paramString2) {
        ApiRequest apiRequest = new ApiRequest();
        execute(new ConditionalUserPropertyTask(this, paramString1, paramString2, apiRequest));
        // A null value from castBundleValue becomes an empty list, so this method never returns
        // null.
        List list = (List)ApiRequest.castBundleValue(List.class, apiRequest.awaitBundle(5000L));
        if (list == null)
            list = Collections.emptyList();
        return list;
    }

    public final void logError(Exception paramException, boolean paramBoolean1, boolean paramBoolean2) {
        // The OR-assignment means this method never clears measurementEnabled once it is true; an
        // ErrorReportTask is queued only when paramBoolean1 is false and paramBoolean2 is true.
        this.measurementEnabled |= paramBoolean1;
        if (!paramBoolean1 && paramBoolean2)
            execute(new ErrorReportTask(this, paramException));
    }

    public final Map getUserPropertiesMap(String paramString1, String paramString2, boolean paramBoolean) {
        ApiRequest apiRequest = new ApiRequest();
        execute(new GetUserPropertiesTask(this, paramString1, paramString2, paramBoolean, apiRequest));
        BaseBundle bundle = apiRequest.awaitBundle(5000L);
        if (bundle == null || bundle.size() == 0)
            return Collections.emptyMap();
        HashMap<Object, Object> hashMap = new HashMap<>(bundle.size());
        for (String str : bundle.keySet()) {
            Object object = bundle.get(str);
            // Only Double, Long and String values are copied; a value of any other type in the
            // bundle is dropped.
            if (object instanceof Double || object instanceof Long || object instanceof String)
                hashMap.put(str, object);
        }
        return hashMap;
    }

    public final int getMaxUserProperties(String paramString) {
        ApiRequest apiRequest = new ApiRequest();
        execute(new GetMaxUserPropertiesCall(this, paramString, apiRequest));
        // Passes 10000L to awaitBundle, twice the 5000L used by the other property getters, and
        // returns 25 when no Integer comes back.
        Integer integer = (Integer)ApiRequest.castBundleValue(Integer.class, apiRequest.awaitBundle(10000L));
        if (integer == null)
            return 25;
        return integer.intValue();
    }

    public final long generateEventId() {
        ApiRequest apiRequest = new ApiRequest();
        execute(new GenerateEventIdTask(this, apiRequest));
        Long l = (Long)ApiRequest.castBundleValue(Long.class, apiRequest.awaitBundle(500L));
        // Fallback id: seed a Random with nanoTime XOR currentTimeMillis, take nextLong and add
        // the incremented counter; with counter at 0 and nextLong giving N, the result is N + 1
        // and counter becomes 1.
        if (l == null) {
            long l2 = System.nanoTime();
            this.clock.getClass();
            long l1 = l2 ^ System.currentTimeMillis();
            l1 = (new Random(l1)).nextLong();
            int i = counter + 1;
            counter = i;
            return l1 + i;
        }
        return l.longValue();
    }

    public final void execute(TimedTask timedTask) {
        this.executor.execute(timedTask);
    }
}
