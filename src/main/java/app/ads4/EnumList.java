/*
 * Read-only view over an integer list that turns each number into its AdFormat when read. Numbers
 * with no matching format read as AD_FORMAT_TYPE_UNSPECIFIED rather than null.
 */
package app.ads4;

import java.util.AbstractList;
import java.util.List;

public final class EnumList extends AbstractList {

    public final List items;

    public EnumList(IntegerList integerList) {
        items = integerList;
    }

    @Override
    public final Object get(int i10) {
        AdFormat type = AdFormat.forNumber(((Integer) items.get(i10)).intValue());
        if (type == null) {
            type = AdFormat.AD_FORMAT_TYPE_UNSPECIFIED;
        }
        return type;
    }

    @Override
    public final int size() {
        return items.size();
    }
}
