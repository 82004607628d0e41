package app.ads

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Two mutable integers, both zero until they are set. One instance is shared app-wide: primaryValue
 * counts successful calculations and secondaryValue marks the interstitial as available.
 */
@Singleton
class IntPair @Inject constructor() {
    @JvmField var primaryValue: Int = 0
    var secondaryValue: Int = 0

    fun setInterstitialAdAvailabilityTrue() {
        secondaryValue = 1
    }
}
