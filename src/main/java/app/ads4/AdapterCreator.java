package app.ads4;

/**
 * The mediation adapter creator QueryInfoGenerator hands the remote query-info service when it asks
 * for one (zzay.zza().zzr); no member of it is called here.
 */
public final class AdapterCreator {
}
