/*
 * Forwards each zzf callback to a replaceable delegate and drops calls while none is set. All
 * three methods hold the instance lock, and the field is annotated as guarded by it, so a delegate
 * swap made under that lock never lands in the middle of a forwarded call.
 */
package app.ads4;

import android.view.View;

import com.google.android.gms.ads.internal.zzf;

import javax.annotation.concurrent.GuardedBy;

public final class DelegatingListener implements zzf
{
	@GuardedBy("this")
	public zzf delegate;

	@Override
	public final synchronized void zza(View view)
	{
		zzf delegate = this.delegate;
		if (delegate != null)
		{
			delegate.zza(view);
		}
	}

	@Override
	public final synchronized void zzb()
	{
		zzf delegate = this.delegate;
		if (delegate != null)
		{
			delegate.zzb();
		}
	}

	@Override
	public final synchronized void zzc()
	{
		zzf delegate = this.delegate;
		if (delegate != null)
		{
			delegate.zzc();
		}
	}
}
