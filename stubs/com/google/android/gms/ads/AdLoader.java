/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.zzbzf;
import java.util.ArrayList;
import java.util.List;

/** Each load succeeds with one blank native ad, handed to the registered listeners on the main thread. */
public final class AdLoader {
    private final List<zzbzf> nativeListeners;
    private final AdListener adListener;

    AdLoader(List<zzbzf> nativeListeners, AdListener adListener) {
        this.nativeListeners = nativeListeners;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A blank ad: it carries no text.
            NativeAd ad = new NativeAd() {
                @Override
                public String getHeadline() {
                    return null;
                }
            };
            for (zzbzf listener : nativeListeners) listener.zza(ad);
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    /** Where the builder collects the native-ad listeners (reached as builder.b). */
    public static final class Listeners {
        final List<zzbzf> list = new ArrayList<>();

        public void m2(zzbzf listener) {
            list.add(listener);
        }
    }

    public static final class Builder {
        public final Listeners b = new Listeners();
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {}

        /** The builder keeps one listener: a later call replaces an earlier one. */
        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(new ArrayList<>(b.list), adListener);
        }
    }
}
