package common

import com.google.android.gms.ads.nativead.NativeAd
import com.torleza.marginmarkupcalculator.ui.fragments.MarginMarkupFragment

/** Shows a loaded native ad on the margin/markup screen; an ad that arrives after its view is gone is dropped. */
class MarginMarkupAdCallbacks(private val fragment: MarginMarkupFragment) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        if (fragment.view != null) fragment.binding.nativeAdSmall.showNativeAd(ad)
    }
}
