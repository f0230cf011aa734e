package app.ads4;

/**
 * Launches a named task on a thread of its own. (R8 had merged it into RewardedAdWrapper as its
 * StringMatcher role; no site builds it for that role. Moved here unchanged.)
 */
public final class TaskThreadLauncher implements StringMatcher {
    /**
     * Starts a new thread on every call and always returns true.
     */
    @Override
    public final boolean launchTask(String str) {
        new TaskThread(str).start();
        return true;
    }
}
