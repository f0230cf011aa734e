package app.ads4;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.google.android.gms.ads.internal.util.zzj;

public final class NetworkStateTracker extends SignalCollector{
	
	public final NetworkListener listener;
	public final ConnectionMonitor connectionMonitor;
	public final TelephonyManager telephonyManager;
	public final Context context;
	public int currentState;
	/**
	 * Keys are DetailedState ordinals, so lookups must pass ordinal(); SparseArray.get returns
	 * null for an unmapped key.
	 */
	public static final SparseArray stateMap = new SparseArray();
	
	static{
		stateMap.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), ConnectionState.CONNECTED);
		stateMap.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), ConnectionState.CONNECTING);
		stateMap.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), ConnectionState.CONNECTING);
		stateMap.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), ConnectionState.CONNECTING);
		stateMap.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), ConnectionState.DISCONNECTING);
		// BLOCKED, IDLE and SCANNING have no state of their own; all three count as disconnected.
		stateMap.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), ConnectionState.DISCONNECTED);
		stateMap.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), ConnectionState.DISCONNECTED);
		stateMap.put(NetworkInfo.DetailedState.FAILED.ordinal(), ConnectionState.DISCONNECTED);
		stateMap.put(NetworkInfo.DetailedState.IDLE.ordinal(), ConnectionState.DISCONNECTED);
		stateMap.put(NetworkInfo.DetailedState.SCANNING.ordinal(), ConnectionState.DISCONNECTED);
		stateMap.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), ConnectionState.SUSPENDED);
		// Captive-portal checks and poor-link verification count as still connecting, not as
		// connected.
		stateMap.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), ConnectionState.CONNECTING);
		stateMap.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), ConnectionState.CONNECTING);
	}
	
	/**
	 * explorer and util go only to the SignalCollector constructor; currentState starts at 0.
	 */
	public NetworkStateTracker(Context context, NetworkListener listener, ConnectionMonitor manager, SignalCollectorConfig explorer, zzj util){
		
		super(explorer, util);
		this.context = context;
		this.listener = listener;
		this.connectionMonitor = manager;
		// Looked up once by the "phone" service name; the field is final and never refreshed.
		this.telephonyManager = (TelephonyManager)context.getSystemService("phone");
	}
}
