package app.ads4;

import java.io.IOException;

/** Reports a SampleStreamPeriod's load error to its event listener (TaskRunnable5's type 0). */
public final class LoadErrorTask implements Runnable {
    public final SampleStreamPeriod period;
    public final IOException error;

    public LoadErrorTask(SampleStreamPeriod period, IOException error) {
        this.period = period;
        this.error = error;
    }

    @Override
    public final void run() {
        SampleStreamPeriod sStreamPeriod = this.period;
        IOException e = this.error;
        LoadErrorLogger variantEvent = ((LoadEventListener) sStreamPeriod.eventListener).eventLogger;
        if (variantEvent != null) {
            // A settings flag chooses between a plain error report and one named
            // onLoadError.
            if (((LoadEventListener) sStreamPeriod.eventListener).settings.reportLoadErrorsDirectly) {
                variantEvent.reportError(e);
            } else {
                variantEvent.reportNamedError("onLoadError", e);
            }
        }
    }
}
