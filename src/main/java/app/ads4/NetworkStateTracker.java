/*
 * Keeps network-related references on top of NetworkSignalBase: the context, a NetworkListener, a
 * ConnectionMonitor and the TelephonyManager. A static table, shared by all instances, folds each
 * detailed network state into its coarse state.
 */
package app.ads4;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.google.android.gms.ads.internal.util.zzj;

public final class NetworkStateTracker extends NetworkSignalBase{
	
	public final NetworkListener listener;
	public final ConnectionMonitor connectionMonitor;
	public final TelephonyManager telephonyManager;
	public final Context context;
	public int currentState;
	/**
	 * The table is keyed by DetailedState ordinal because SparseArray needs int keys. For example,
	 * OBTAINING_IPADDR maps to CONNECTING and BLOCKED maps to DISCONNECTED. A key not put here
	 * reads back as null from get.
	 */
	public static final SparseArray stateMap = new SparseArray();
	
	static{
		stateMap.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), NetworkInfo.State.CONNECTED);
		stateMap.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), NetworkInfo.State.CONNECTING);
		stateMap.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), NetworkInfo.State.CONNECTING);
		stateMap.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), NetworkInfo.State.CONNECTING);
		stateMap.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), NetworkInfo.State.DISCONNECTING);
		stateMap.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), NetworkInfo.State.DISCONNECTED);
		stateMap.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), NetworkInfo.State.DISCONNECTED);
		stateMap.put(NetworkInfo.DetailedState.FAILED.ordinal(), NetworkInfo.State.DISCONNECTED);
		stateMap.put(NetworkInfo.DetailedState.IDLE.ordinal(), NetworkInfo.State.DISCONNECTED);
		stateMap.put(NetworkInfo.DetailedState.SCANNING.ordinal(), NetworkInfo.State.DISCONNECTED);
		stateMap.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), NetworkInfo.State.SUSPENDED);
		stateMap.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), NetworkInfo.State.CONNECTING);
		stateMap.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), NetworkInfo.State.CONNECTING);
	}
	
	public NetworkStateTracker(Context context, NetworkListener listener, ConnectionMonitor manager, SignalCollectorConfig explorer, zzj util){
		
		// The explorer and util arguments go to NetworkSignalBase before any field of this class
		// is set.
		super(explorer, util);
		this.context = context;
		this.listener = listener;
		this.connectionMonitor = manager;
		// "phone" is the TelephonyManager service name, so the cast matches what getSystemService
		// returns for it.
		this.telephonyManager = (TelephonyManager)context.getSystemService("phone");
	}
}
