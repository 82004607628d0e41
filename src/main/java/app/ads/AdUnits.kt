package app.ads

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import javax.inject.Inject

/**
 * Holds the in-app review manager and the review info, null until a request succeeds.
 */
class AdUnits @Inject constructor() {
    lateinit var reviewManager: ReviewManager
    var reviewInfo: ReviewInfo? = null
}
