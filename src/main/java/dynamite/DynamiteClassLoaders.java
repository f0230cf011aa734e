/*
 * Supplies a class loader taken from a dedicated background thread named GmsDynamite.
 * getClassLoader caches the result in a static field. getThreadClassLoader locates or starts that
 * thread through getLoaderThread, remembers it in loaderThread and reads its context class loader.
 * getLoaderThread looks under the main thread's group for a dynamiteLoader group and a GmsDynamite
 * thread and creates whichever is missing, so repeated calls reuse one thread. Security exceptions
 * are swallowed, which leaves null results.
 */
package dynamite;

import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class DynamiteClassLoaders
{

    @GuardedBy("DynamiteLoaderV2ClassLoader.class")
    @Nullable
    public static volatile Thread loaderThread = null;
    @GuardedBy("DynamiteLoaderV2ClassLoader.class")
    @Nullable
    public static volatile ClassLoader classLoader = null;

    // Finds the "GmsDynamite" thread in the "dynamiteLoader" group, creating and starting it if absent.
    @Nullable
    public static synchronized Thread getLoaderThread()
    {
        // The search starts from the group of the main looper's thread; without that group there
        // is nowhere to look or attach.
        ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (threadGroup == null)
        {
            return null;
        }
        Thread thread = null;
        synchronized (Void.class)
        {
            try
            {
                // The arrays are sized from the active counts, so groups or threads created after
                // counting are not seen.
                int activeGroupCount = threadGroup.activeGroupCount();
                ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                threadGroup.enumerate(groups);
                ThreadGroup loaderGroup = null;
                for (int i = 0; i < activeGroupCount; i++)
                {
                    if ("dynamiteLoader".equals(groups[i].getName()))
                    {
                        loaderGroup = groups[i];
                        break;
                    }
                }
                if (loaderGroup == null)
                {
                    loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                }
                int activeCount = loaderGroup.activeCount();
                Thread[] threads = new Thread[activeCount];
                loaderGroup.enumerate(threads);
                for (int i = 0; i < activeCount; i++)
                {
                    if ("GmsDynamite".equals(threads[i].getName()))
                    {
                        thread = threads[i];
                        break;
                    }
                }
                if (thread == null)
                {
                    // A new LoaderThread names itself GmsDynamite, so later calls find it in this
                    // group.
                    thread = new LoaderThread(loaderGroup);
                    try
                    {
                        thread.setContextClassLoader(null);
                        thread.start();
                    }
                    catch (SecurityException securityexception)
                    {
                        // If clearing the loader or starting the thread fails, the thread is still
                        // returned, unstarted.
                        securityexception.getMessage();
                    }
                }
            }
            catch (SecurityException securityexception)
            {
                securityexception.getMessage();
            }
        }
        return thread;
    }

    @Nullable
    public static synchronized ClassLoader getClassLoader()
    {
        if (classLoader == null)
        {
            // A null result is not cached, so the next call tries again.
            classLoader = getThreadClassLoader();
        }
        return classLoader;
    }

    @Nullable
    public static synchronized ClassLoader getThreadClassLoader()
    {
        ClassLoader loader = null;
        // The thread reference is kept once found, so the group search repeats only until it
        // succeeds.
        if (loaderThread == null)
        {
            loaderThread = getLoaderThread();
            if (loaderThread == null)
            {
                return null;
            }
        }
        // LoaderThread waits on its own monitor, and wait releases that monitor, so this lock does
        // not block on the idle thread.
        synchronized (loaderThread)
        {
            try
            {
                loader = loaderThread.getContextClassLoader();
            }
            catch (SecurityException securityexception)
            {
                securityexception.getMessage();
            }
        }
        return loader;
    }
}
