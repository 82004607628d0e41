/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** The native ad a load delivers: blank, it carries no text. */
public final class zzbyy extends NativeAd {
    @Override
    public String getHeadline() {
        return null;
    }
}
