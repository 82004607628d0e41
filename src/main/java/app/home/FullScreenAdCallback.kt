package app.home

import app.log.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * This only logs. Output depends on which trees are registered in Logger.
 */
class FullScreenAdCallback : FullScreenContentCallback() {

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        Logger.broadcaster.logDebug("Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Logger.broadcaster.logDebug("Ad dismissed fullscreen content.")
    }

    /**
     * adError itself is not passed to the logger.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Logger.broadcaster.logError("Ad failed to show fullscreen content.")
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        Logger.broadcaster.logDebug("Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Logger.broadcaster.logDebug("Ad showed fullscreen content.")
    }
}
