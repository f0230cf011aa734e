/*
 * Thread named GmsDynamite whose only job is to stay alive and idle.
 */
package dynamite;

import android.os.Process;

public final class LoaderThread extends Thread
{

    public LoaderThread(ThreadGroup threadgroup)
    {
        super(threadgroup, "GmsDynamite");
    }

    @Override
    public final void run()
    {
        // Priority 19 is Android's lowest thread priority. The loop then parks until the thread is
        // interrupted, which ends it.
        Process.setThreadPriority(19);
        try
        {
            synchronized (this)
            {
                do
                    wait();
                while (true);
            }
        }
        catch (InterruptedException interruptedexception) { }
    }
}
