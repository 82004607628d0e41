/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package com.google.android.gms.internal.ads;

/** The mediation adapter creator handed to the SDK client. */
public final class zzbvq {
}
