/*
 * Immutable holder of request targeting values that exposes them through the MediationAdRequest
 * interface. Each getter returns the field set by the constructor unchanged, so nullable
 * constructor arguments come back as null from getBirthday, getKeywords and getLocation.
 */
package app.ads4;

import android.location.Location;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.mediation.MediationAdRequest;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class AdRequestConfig2 implements MediationAdRequest {

    public final Date birthday;
    public final int gender;
    /**
     * This is a raw Set that getKeywords hands out as Set<String>. The caller's HashSet must
     * therefore hold only strings, and getKeywords returns that same instance.
     */
    public final Set keywords;
    public final Location location;
    public final boolean testing;
    public final int childDirected;
    public final boolean designedForFamilies;

    /**
     * No validation is done: gender and childDirected are stored as given, in whatever range the
     * caller uses, and are reported back unchanged.
     */
    public AdRequestConfig2(@Nullable Date birthday, int gender, @Nullable HashSet keywords, @Nullable Location location, boolean testing, int childDirected, boolean designedForFamilies) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.testing = testing;
        this.childDirected = childDirected;
        this.designedForFamilies = designedForFamilies;
    }

    @Override
    @Deprecated
    public final Date getBirthday() {
        return this.birthday;
    }

    @Override
    @Deprecated
    public final int getGender() {
        return this.gender;
    }

    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    @Override
    public final Location getLocation() {
        return this.location;
    }

    @Override
    public final boolean isTesting() {
        return this.testing;
    }

    @Override
    public final int taggedForChildDirectedTreatment() {
        return this.childDirected;
    }

    @Override
    @Deprecated
    public final boolean isDesignedForFamilies() {
        return this.designedForFamilies;
    }
}
