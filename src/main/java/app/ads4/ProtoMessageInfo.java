/*
 * Describes a message through its default instance, an info string and an object array, plus flags
 * decoded from the start of the info string. isMessageSet reads bit 2 of those flags, and
 * getSyntax reads bit 1.
 */
package app.ads4;

public final class ProtoMessageInfo implements app.ads4.RendererAdapter {
    public final Object[] objects;
    public final String info;
    public final app.ads4.AdRequestConfig4 defaultInstance;
    public final int flags;

    public ProtoMessageInfo(app.ads4.GeneratedMessageLite defaultInstance, String info, Object[] objectArray)
    {
        super();
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objectArray;
        // A first char below 0xD800 is the whole value. Otherwise each char at or above it adds
        // its low 13 bits, least significant first, until a char below 0xD800 supplies the top
        // bits. For example, chars 0xE001 then 0x0002 give 1 | (2 << 13) = 16385.
        char c = info.charAt(0);
        if (c < '\ud800') {
            this.flags = c;
            return;
        }
        // The value is spread over several chars, 13 bits each
        int value = c & 8191;
        int i = 1;
        int i2 = 13;
        char c2;
        while (true) {
            int i3 = i + 1;
            c2 = info.charAt(i);
            if (c2 < '\ud800') {
                break;
            }
            value |= (c2 & 8191) << i2;
            i2 += 13;
            i = i3;
        }

        this.flags = value | (c2 << i2);
    }

    public final String getInfo()
    {
        return this.info;
    }

    public final Object[] getObjects()
    {
        return this.objects;
    }

    @Override
    public final boolean isMessageSet()
    {
        return (this.flags & 2) == 2;
    }

    @Override
    public final int getSyntax()
    {
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final app.ads4.AdRequestConfig4 getDefaultInstance()
    {
        return this.defaultInstance;
    }
}
