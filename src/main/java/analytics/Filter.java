package analytics;

import java.util.HashSet;

/**
 * Event names the analytics listeners never forward. The first commit names no such event, so the
 * set starts empty.
 */
public final class Filter {

    public static final HashSet<String> blocked = new HashSet<>();

    private Filter() {
    }
}
