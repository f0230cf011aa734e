package app.ads4;

import java.util.Set;

/** The listeners of an ad's click events, each with the executor it is called on. */
public final class ClickEventPublisher extends BaseTask2 {
    public ClickEventPublisher(Set listeners) {
        super(listeners);
    }
}
