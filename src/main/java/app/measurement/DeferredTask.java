package app.measurement;

import app.connection2.Preconditions;

public final class DeferredTask implements Runnable {

    public final int taskType;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        // Type 0 expects an AppInitTarget and ReferrerInfo; any other type expects an
        // AnalyticsController and a Boolean.
        switch (taskType) {
            case 0:
                final AppInitTarget target = (AppInitTarget) this.target;
                target.services.beginOperation();
                final AppServices services = ((AppInitTarget) this.target).services;
                final ReferrerInfo appInfo = (ReferrerInfo) this.argument;
                services.getExecutor().checkOnWorkerThread();
                services.checkInitialized();
                // The package name is checked only after these three checks have already
                // run.
                Preconditions.checkNotEmpty(appInfo.packageName);
                services.registerApp(appInfo);
                break;
            default:
                ((AnalyticsController) this.target).setEnabled((Boolean) this.argument, true);
        }
    }

    public DeferredTask(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }
}
