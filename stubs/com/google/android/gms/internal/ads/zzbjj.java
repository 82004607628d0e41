/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK's flag registry; C8 is the flag that allows start-up off the calling thread. */
public final class zzbjj {
    public static final Object C8 = new Object();

    public static void b(Context context) {}
}
