package margin

import com.google.android.gms.ads.nativead.NativeAd
import com.torleza.marginmarkupcalculator.ui.fragments.GrossProfitMarginFragment
import common.showNativeAd

/** Shows a loaded native ad on the gross profit margin screen; an ad that arrives after its view is gone is dropped. */
class GrossProfitMarginLoadCallback(private val fragment: GrossProfitMarginFragment) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        if (fragment.view != null) fragment.binding.nativeAdSmall.showNativeAd(ad)
    }
}
