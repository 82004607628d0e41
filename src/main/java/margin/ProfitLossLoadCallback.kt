package margin

import com.google.android.gms.ads.nativead.NativeAd
import com.torleza.marginmarkupcalculator.ui.fragments.ProfitLossMarkupFragment
import common.showNativeAd

/** Shows a loaded native ad on the profit/loss markup screen; an ad that arrives after its view is gone is dropped. */
class ProfitLossLoadCallback(private val fragment: ProfitLossMarkupFragment) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        if (fragment.view != null) fragment.binding.nativeAdSmall.showNativeAd(ad)
    }
}
