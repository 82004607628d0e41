/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package com.google.android.gms.ads;

/** a and b: the child-directed and under-age tags, -1 while unspecified. */
public final class RequestConfiguration {
    public int a = -1;
    public int b = -1;
}
