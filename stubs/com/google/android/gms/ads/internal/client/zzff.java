/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.RequestConfiguration;

/** The request configuration as it is sent to the SDK client. */
public final class zzff {
    public final int childDirected;
    public final int underAge;

    public zzff(RequestConfiguration configuration) {
        childDirected = configuration.a;
        underAge = configuration.b;
    }
}
