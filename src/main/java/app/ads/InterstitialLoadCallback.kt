/*
 * Passes each interstitial load result, after logging it, to the given NativeAdManager's
 * adCallBacks; when no listener is set there, the result is only logged.
 */
package app.ads

import app.log.Logger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(val nativeAdManager: NativeAdManager) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Logger.broadcaster.logError("Ad: $adError")
        nativeAdManager.adCallBacks?.onInterstitialAdLoadFailed(adError)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Logger.broadcaster.logDebug("Ad: onAdLoaded")
        nativeAdManager.adCallBacks?.onInterstitialAdLoaded(interstitialAd)
    }
}
