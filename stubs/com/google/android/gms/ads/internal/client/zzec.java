/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package com.google.android.gms.ads.internal.client;

import android.content.Context;

/** Ends start-up on the thread that runs it. */
public class zzec implements Runnable {
    private final zzej manager;
    private final Context context;

    public zzec(zzej manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
