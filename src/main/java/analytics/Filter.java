package analytics;

import java.util.HashSet;

/**
 * Event names the analytics listeners never forward. No code names such an event, so the
 * set starts empty.
 */
public final class Filter {

    public static final HashSet<String> blocked = new HashSet<>();

    private Filter() {
    }
}
