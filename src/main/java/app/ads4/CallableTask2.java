/*
 * Runs one of three background jobs chosen by taskType over an untyped payload. Type 0 looks up a
 * version by the payload's key, 1 wraps a factory's handler in a BundleWriter, and any other value
 * loads the advertising id into an AdIdInfo message. Play services and IO exceptions from the id
 * lookup leave call uncaught.
 */
package app.ads4;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.zzt;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class CallableTask2 implements Callable{
	
	public final Object payload;
	public final int taskType;
	
	@Override
	public final Object call() throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException{

		switch(taskType){
			case 0:{
				VersionQuery gmsgVersion = (VersionQuery)payload;
				// Throws NullPointerException here when the payload is null, before the version
				// lookup runs.
				gmsgVersion.getClass();
				Object version = zzt.zzc().getVersion(gmsgVersion.key);
				return version;
			}
			
			case 1:{
				SignalTaskFactory factory = (SignalTaskFactory)payload;
				return new BundleWriter(factory.handler, 1);
			}
			
			default:{
				AdvertisingIdLoader loader = (AdvertisingIdLoader)payload;
				Context context = loader.context;
				MessageBuilder messageBuilder = AdIdInfo.newBuilder();
				// This call blocks, and any exception it throws ends call without building a
				// message.
				AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
				String id = info.getId();
				
				// A UUID-shaped id is sent as its 16 raw bytes in URL-safe Base64.
				if(id != null && id.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")){
					UUID uid = UUID.fromString(id);
					byte[] buff = new byte[16];
					ByteBuffer buffer = ByteBuffer.wrap(buff);
					
					// ByteBuffer writes big-endian, so the most significant half fills bytes 0 to
					// 7 and the least significant half fills bytes 8 to 15.
					buffer.putLong(uid.getMostSignificantBits());
					buffer.putLong(uid.getLeastSignificantBits());
					id = Base64.encodeToString(buff, 11);
				}
		
				// A null id skips every setter, so the message is built with none of these fields
				// set; a non-UUID id is stored unchanged.
				if(id != null){
					messageBuilder.ensureMutable();
					AdIdInfo.setId((AdIdInfo)messageBuilder.instance, id);
					boolean enabled = info.isLimitAdTrackingEnabled();
					messageBuilder.ensureMutable();
					AdIdInfo.setLimitAdTrackingEnabled((AdIdInfo)messageBuilder.instance, enabled);
					messageBuilder.ensureMutable();
					AdIdInfo.markIdPresent((AdIdInfo)messageBuilder.instance);
				}
			
				return (AdIdInfo)messageBuilder.build();
			}
		}
	}
	
	public CallableTask2(Object payload, int taskType){
		this.taskType = taskType;
		this.payload = payload;
	}
	
}
