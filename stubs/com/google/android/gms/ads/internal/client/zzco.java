/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbvq;
import u3.o_2;

/** The SDK client that start-up configures: its status callback, adapter creator and request configuration. */
public final class zzco {
    public o_2 statusCallback;
    public zzbvq adapterCreator;
    public zzff requestConfiguration;

    public void d2(o_2 callback) {
        statusCallback = callback;
    }

    public void P2(zzbvq creator) {
        adapterCreator = creator;
    }

    public void q3(zzff configuration) {
        requestConfiguration = configuration;
    }
}
