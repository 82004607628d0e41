package app.home

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.tasks.Task
import com.torleza.marginmarkupcalculator.ui.activities.HomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.MessageUtils

class HomeBackPressCallback(
    private val activity: HomeActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        with(activity) {
            when {
                // At the root of the back stack a second press exits the app
                navController.backStack.size == 2 -> {
                    // backPressedOnce marks a recent first press. A second press vibrates for 80 ms
                    // and finishes the activity.
                    if (backPressedOnce) {
                        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                            .vibrate(VibrationEffect.createOneShot(80, VibrationEffect.DEFAULT_AMPLITUDE))
                        finish()
                    } else {
                        // The flag is set before the review flow starts, so a quick second press
                        // still exits.
                        backPressedOnce = true
                        MessageUtils.showToast(this, "Press Back Again To Exit")
                        // Starts the in-app review flow once review info is available
                        val reviewInfo = inAppReviewManager.reviewInfo
                        // Without review info the task is null, so no completion listener is
                        // attached.
                        val task: Task<Void>? = if (reviewInfo != null) {
                            val reviewManager = inAppReviewManager.reviewManager
                            reviewManager.launchReviewFlow(this, reviewInfo)
                        } else {
                            null
                        }
                        // The flow has finished: nothing depends on its outcome.
                        task?.addOnCompleteListener { }
                        // The flag clears after 2000 ms, so a second press exits only within that
                        // window. The coroutine is tied to the activity's lifecycle.
                        lifecycleScope.launch { delay(2000); backPressedOnce = false }
                    }
                }

                else -> NavigationUI.navigateUp(navController, appBarConfiguration)
            }
        }
    }
}
