/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package com.google.android.gms.ads.internal.client;

import android.content.Context;

/** Ends start-up on the thread that runs it; the second background path's task. */
public final class zzed extends zzec {
    public zzed(zzej manager, Context context) {
        super(manager, context);
    }
}
