/*
 * Writes quality signals, a sequence number and, unless source.settings.zzP() returns true, a
 * session id into the Bundle it accepts. With PASS_THROUGH_QUALITY_SIGNALS set, the Bundle given
 * at construction is stored as is. Otherwise the request's signalsProvider is added to the source
 * cache and the source provider's current signals are stored. That step runs under
 * QualitySignalsSource.LOCK when LOCK_QUALITY_SIGNALS is set.
 */
package app.ads4;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

public final class QualitySignalsFiller implements ObjectSink {
  public final QualitySignalsSource source;
  public final Bundle qualitySignals;

  public QualitySignalsFiller(QualitySignalsSource source, Bundle qualitySignals) {
    this.source = source;
    this.qualitySignals = qualitySignals;
  }

  @Override
  public final void accept(Object obj) {
    QualitySignalsSource source = this.source;
    Bundle qualitySignals = this.qualitySignals;
    // The cast throws ClassCastException for anything that is not a Bundle.
    Bundle bundle = (Bundle) obj;
    // Throws NullPointerException on a null source before any flag is read.
    source.getClass();

    if (((Boolean) zzba.zzc().getFlagValue(Flags2.PASS_THROUGH_QUALITY_SIGNALS)).booleanValue()) {
      bundle.putBundle("quality_signals", qualitySignals);
    } else {
      if (((Boolean) zzba.zzc().getFlagValue(Flags2.LOCK_QUALITY_SIGNALS)).booleanValue()) {
        synchronized (QualitySignalsSource.LOCK) {
          source.cache.add(source.requestInfo.signalsProvider);
          bundle.putBundle("quality_signals", source.signalsProvider.getSignals());
        }
      } else {
        source.cache.add(source.requestInfo.signalsProvider);
        bundle.putBundle("quality_signals", source.signalsProvider.getSignals());
      }
    }
    bundle.putString("seq_num", source.sequenceNumber);
    if (!source.settings.zzP()) {
      bundle.putString("session_id", source.sessionId);
    }
  }
}
