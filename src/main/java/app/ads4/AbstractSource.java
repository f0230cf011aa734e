/*
 * Abstract binder stub that also implements SignalCallback2, passing null to its superclass
 * constructor.
 */
package app.ads4;

public abstract class AbstractSource extends BinderStub implements SignalCallback2
{
	protected AbstractSource()
	{
		super(null);
	}
	
	public static final int NONE = 0;

}
