package app.ads4;

/**
 * Identifies a media period: the uid of its period, and for an ad the ad group and the ad's index
 * in it (-1 when the period is not an ad).
 */
public final class MediaPeriodId implements SegmentId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    /** A period that is not an ad. */
    public MediaPeriodId(Object periodUid) {
        this(periodUid, -1, -1);
    }

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    /** This id with another period uid (the same object when the uid is unchanged). */
    public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
        return periodUid.equals(newPeriodUid) ? this : new MediaPeriodId(newPeriodUid, adGroupIndex, adIndexInAdGroup);
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
