/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package com.google.android.gms.internal.ads;

/** The two background start-up switches; both off here. */
public final class zzbkx {
    public static final zzbkx a = new zzbkx();
    public static final zzbkx b = new zzbkx();

    public Object d() {
        return Boolean.FALSE;
    }
}
