/*
 * Holds the small native-ad views: a NativeAdView root and its headline text. The other bindings
 * build it through bind from their nativeAdSmall view. showNativeAd then fills adHeadline, hands
 * the ad to the root and makes the root visible.
 */
package com.torleza.marginmarkupcalculator.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torleza.marginmarkupcalculator.R;

/** View binding of layout_native_ad_small.xml, written as the view-binding generator lays it out. */
public final class LayoutNativeAdSmallBinding implements ViewBinding {
    private final NativeAdView rootView;
    public final TextView adHeadline;

    private LayoutNativeAdSmallBinding(NativeAdView rootView, TextView adHeadline) {
        this.rootView = rootView;
        this.adHeadline = adHeadline;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    public static LayoutNativeAdSmallBinding bind(View rootView) {
        // The root must be a NativeAdView, or this cast throws.
        return new LayoutNativeAdSmallBinding((NativeAdView) rootView,
                ViewBindings.findChildViewById(rootView, R.id.adHeadline));
    }
}
