/*
 * Declares one method that yields a user-agent string through a Task.
 */
package app.heartbeat;

import com.google.android.gms.tasks.Task;

public interface AsyncUserAgentProvider {

  Task<String> getUserAgent();
}
