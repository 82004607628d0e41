package app.ads

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Two mutable integers, both zero until they are set.
 * One instance is shared app-wide: calculationCount counts successful calculations and
 * interstitialAdAvailability marks the interstitial as available.
 */
@Singleton
class IntPair @Inject constructor() {
    @JvmField var calculationCount: Int = 0
    var interstitialAdAvailability: Int = 0

    fun setInterstitialAdAvailabilityTrue() {
        interstitialAdAvailability = 1
    }
}
