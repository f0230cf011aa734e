/*
 * Callback whose TaskCompletionSource is settled by AppSetCallbackStub when transaction 1 arrives.
 */
package appset;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionSourceCallback extends AppSetCallbackBase
{

    public final TaskCompletionSource completionSource;

    public CompletionSourceCallback(TaskCompletionSource taskcompletionsource)
    {
        completionSource = taskcompletionsource;
    }
}
