/*
 * Base for named ParcelableCallback items: toString returns the name, describeContents reports 0,
 * and onCallback does nothing unless overridden.
 */
package app.ads4;

public abstract class NamedItem implements ParcelableCallback
{
    public final String name;
    
    public NamedItem(final String name) {
        this.name = name;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void onCallback(final AdMetadata adMetadata) {
    }
    
    @Override
    public String toString() {
        return this.name;
    }
}
