/*
 * Maps a box type string to a box object: "moov" gives a MoovBox, one other fixed type gives a
 * FreeBox, and any other type gives an UnknownBox that keeps the type.
 */
package app.ads4;

public final class BoxFactory extends BoxFactoryBase
{

    public static final BoxFactory INSTANCE = new BoxFactory();

    public BoxFactory()
    {
    }

    @Override
    public final Box create(String type)
    {
        // equals is called on the literal, so a null type gives no exception and falls through to
        // UnknownBox.
        if("moov".equals(type))
        {
            return new MoovBox();
        }
        if("".equals(type))
        {
            return new FreeBox();
        }
        return new UnknownBox(type);
    }
}
