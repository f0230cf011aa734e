/* Stand-in for the IronSource SDK (not served): a rewarded placement. */
package com.ironsource.mediationsdk.model;

public class Placement {
}
