/*
 * Declares what a measurement client offers: reading, setting and clearing conditional and plain
 * user properties, default event parameters, the user id and current screen, plus identifiers, a
 * timestamp and a per-name property limit.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService {
    void clearConditionalUserProperty(Bundle bundle, String name, String origin);

    List getConditionalUserProperties(String name, String origin);

    String getAppIdOrigin();

    String getAppInstanceId();

    long getTimestamp();

    String getCurrentScreenName();

    String getGmpAppId();

    int getMaxUserProperties(String name);

    Map getUserProperties(String name, String origin, boolean include);

    void setConditionalUserProperty(Bundle bundle, String name, String origin);

    void setDefaultEventParameters(Bundle bundle);

    void setUserId(String id);

    void setCurrentScreen(String screenName);
}
