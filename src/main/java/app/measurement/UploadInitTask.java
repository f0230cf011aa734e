/*
 * Runs one of two jobs, chosen by kind, against an untyped target and payload. Kind 0 updates one
 * user property from a ParcelRecord. Any other kind builds the upload components on the worker
 * thread in a fixed order, marks the services initialized, starts the event sink, records a
 * first-run time if none is stored and schedules uploads.
 */
package app.measurement;

import app.connection2.Preconditions;

import util.SystemClockSource;

public final class UploadInitTask implements Runnable {
	/**
	 * Kind 0 expects an AppInitTarget target and a ParcelRecord payload. Any other value expects
	 * an AppServices target, and a mismatch fails with ClassCastException in run().
	 */
	public final int kind;

	public final Object target;

	public final Object payload;

	@Override
	public final void run() {
		switch (this.kind) {

			case 0:
				AppInitTarget app = (AppInitTarget) this.target;

				app.services.beginOperation();
				ParcelRecord record = (ParcelRecord) this.payload;

				// A record whose property has no value removes the property, one with a value stores
				// it. Both are skipped when no referrer info exists for the package.
				if (record.userAttribute.getValue() == null) {
					AppServices context = app.services;

					context.getClass();
					String string_ParcelRecord = record.packageName;
					Preconditions.checkNotNullReference(string_ParcelRecord);
					ReferrerInfo appInfo_ParcelRecord = context.getReferrerInfo(string_ParcelRecord);

					if (appInfo_ParcelRecord != null) {
						context.removeProperty(record, appInfo_ParcelRecord);
					}
				} else {
					AppServices context = app.services;

					context.getClass();
					String str_ParcelRecord = record.packageName;
					Preconditions.checkNotNullReference(str_ParcelRecord);
					ReferrerInfo appInfo_String = context.getReferrerInfo(str_ParcelRecord);
					if (appInfo_String != null) {
						context.storeProperty(record, appInfo_String);
					}
				}

				break;

			// Each component is constructed, initialized and only then stored on the services, so
			// no half-built component is published.
			default: {
				((AppServices) this.target).getExecutor().checkOnWorkerThread();
				((AppServices) this.target).playStoreChecker = new PlayStoreVersionChecker( (AppServices)this.target );
				EventSink eventSink = new EventSink( (AppServices) this.target);
				eventSink.initialize();
				((AppServices) this.target).eventSink = eventSink;

				ApiClient apiClient = ((AppServices) this.target).getApiClient();
				Preconditions.checkNotNullReference(((AppServices) this.target).clientConfig);
				apiClient.clientConfig = ((AppServices) this.target).clientConfig;

				Uploader uploader = new Uploader( (AppServices) this.target);
				uploader.initialize();
				((AppServices) this.target).uploader = uploader;

				ClockService clock = new ClockService( (AppServices) this.target);
				clock.initialize();
				((AppServices) this.target).clock = clock;

				NetworkChecker networkChecker = new NetworkChecker( (AppServices) this.target, 1);
				networkChecker.initialize();
				((AppServices) this.target).networkChecker = networkChecker;

				UploadScheduler uploadScheduler = new UploadScheduler( (AppServices) this.target);
				uploadScheduler.initialize();
				(( AppServices)this.target).uploadScheduler = uploadScheduler;

				(( AppServices)this.target).manager = new ManagerComponent( (AppServices) this.target);

				// A count mismatch is only logged, and initialization still continues and sets
				// initialized to true.
				if ((( AppServices)this.target).initializedComponents != (( AppServices)this.target).expectedComponents) {
					AppServices context = ( AppServices)this.target;
					context.getLogger().errorLogger.logWithTwoArgs(context.initializedComponents, "Not all upload components initialized", context.expectedComponents);
				}
				(( AppServices)this.target).initialized = true;

				AppServices context = ( AppServices)this.target;

				context.getExecutor().checkOnWorkerThread();
				EventSink sink = context.eventSink;
				AppServices.checkComponent(sink);
				sink.startListening();
				// A stored time of 0 means none was ever recorded, so the current wall-clock time
				// is written once and kept on later runs.
				if (context.uploader.timeStore.getValue() == 0L) {
					LongPreference longPreference = context.uploader.timeStore;
					((SystemClockSource) context.getClock()).getClass();
					longPreference.set(System.currentTimeMillis());
				}
				// Runs last, after the event sink is listening and the first-run time exists.
				context.scheduleUploads();
				break;
			}
		}

	}

	/**
	 * The arguments are not checked here. Their types are only tested by the casts in run().
	 */
	public UploadInitTask(int k , Object tr , Object payl){
		this.kind = k;
		this.target = tr;
		this.payload = payl;
	}
}
