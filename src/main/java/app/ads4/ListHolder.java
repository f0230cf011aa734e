/*
 * Holder for one mutable, raw-typed ArrayList, created empty along with the object.
 */
package app.ads4;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList();
}
