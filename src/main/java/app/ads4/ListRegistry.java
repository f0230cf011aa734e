/*
 * A process-wide singleton holding two lists, active and pending, both created empty and never
 * replaced.
 */
package app.ads4;

import java.util.ArrayList;

public final class ListRegistry {
	public static final ListRegistry INSTANCE;
	public final ArrayList active;
	public final ArrayList pending;

	static {
		INSTANCE = new ListRegistry();
	}

	public ListRegistry() {
		this.pending = new ArrayList();
		this.active = new ArrayList();
	}
}
