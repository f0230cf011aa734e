/* Stand-in for the Google ads consent library (not served): the consent states. */
package com.google.ads.consent;

public enum ConsentStatus { UNKNOWN, PERSONALIZED }
