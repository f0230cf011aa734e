package app.ads4;

import java.util.List;

/**
 * The configuration an ad response brings for one ad. Only the members that the compiling callers
 * read are here: the consent entries ConsentState takes.
 */
public class AdRequestInfo {
    public List entries;
}
