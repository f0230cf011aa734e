/*
 * Both constructors start from the RequestConfig4 default instance; the int argument is not used.
 */
package app.ads4;

public final class DefaultRequest2 extends MessageBuilder implements SchemaProvider
{
	public DefaultRequest2(){
		super(RequestConfig4.getDefaultInstance());
	}

    public DefaultRequest2(int ph){
        super(RequestConfig4.getDefaultInstance());
    }
}
