package app.ads4;

/** The info of one media load that the load events carry. The callers read no member of it. */
public final class AdRequest2 {
}
