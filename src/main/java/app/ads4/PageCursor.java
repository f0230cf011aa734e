package app.ads4;

/** Where a paged request continues; its users only carry it. */
public interface PageCursor {
}
