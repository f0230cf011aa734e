/*
 * Carries an IOException, and when applied to an object cast to ParserVisitor, calls its onTry
 * with that exception.
 */
package app.ads4;

import java.io.IOException;

public final class ExceptionNotifier implements Applicator {
    public final IOException exception;

    public ExceptionNotifier(TrackSnapshot password, AdRequest2 chars, TimeWindow playlist, IOException exception, boolean abort) {
        this.exception = exception;
    }

    @Override
    public final void accept(Object obj) {
        ((ParserVisitor) obj).onTry(this.exception);
    }
}
