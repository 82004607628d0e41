package margin

import com.google.android.gms.ads.nativead.NativeAd
import com.torleza.marginmarkupcalculator.ui.fragments.NetProfitMarginFragment
import common.showNativeAd

/** Shows a loaded native ad on the net profit margin screen; an ad that arrives after its view is gone is dropped. */
class NetProfitMarginLoadCallback(private val fragment: NetProfitMarginFragment) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        if (fragment.view != null) fragment.binding.nativeAdSmall.showNativeAd(ad)
    }
}
