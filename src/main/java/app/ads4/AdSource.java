package app.ads4;

import java.util.Iterator;

/** How an AdSourceHolder splits a sequence of characters: one iterator over the parts per call. */
public interface AdSource {
    Iterator iterator(AdSourceHolder splitter, CharSequence toSplit);
}
