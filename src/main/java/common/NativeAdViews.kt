package common

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.torleza.marginmarkupcalculator.databinding.LayoutNativeAdSmallBinding

/** Puts the ad into the small native-ad view and shows it. */
fun LayoutNativeAdSmallBinding.showNativeAd(ad: NativeAd) {
    adHeadline.text = ad.headline
    root.setNativeAd(ad)
    root.visibility = View.VISIBLE
}
