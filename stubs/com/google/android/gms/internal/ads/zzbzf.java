/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Wraps a native-ad listener for the ad loader. */
public final class zzbzf {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public zzbzf(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void zza(NativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
