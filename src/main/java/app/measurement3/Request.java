/*
 * Builder starting from the RequestMessage default instance; the int constructor ignores its
 * argument and matches the no-argument one.
 */
package app.measurement3;

public final class Request extends MessageBuilder4 implements MessageType
{

    public Request()
    {
        super(RequestMessage.getDefaultInstance());
    }

    public Request(int i)
    {
        super(RequestMessage.getDefaultInstance());
    }
}
