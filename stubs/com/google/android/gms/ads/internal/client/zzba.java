/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package com.google.android.gms.ads.internal.client;

/** Holder of the SDK's flag reader (zzba.d.c); every flag reads false here. */
public final class zzba {
    public static final zzba d = new zzba();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
