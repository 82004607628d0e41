package margin

import com.google.android.gms.ads.nativead.NativeAd
import com.torleza.marginmarkupcalculator.ui.fragments.OperatingMarginFragment
import common.showNativeAd

/** Shows a loaded native ad on the operating margin screen; an ad that arrives after its view is gone is dropped. */
class OperatingMarginLoadCallback(private val fragment: OperatingMarginFragment) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        if (fragment.view != null) fragment.binding.nativeAdSmall.showNativeAd(ad)
    }
}
