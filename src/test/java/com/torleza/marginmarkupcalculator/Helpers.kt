/*
 * Every UI test goes through startHome, which fully sets up the activity and then drains the main
 * looper. The screen and open helpers read the nav host's primary fragment, so they need
 * navigation to have settled first; open ensures this by idling after each drawer action. The text
 * helpers work on the EditText inside a TextInputLayout.
 */
package com.torleza.marginmarkupcalculator

import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.torleza.marginmarkupcalculator.ui.activities.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Test helpers: start the app, move between screens and type as a user would. */
fun startHome(): HomeActivity =
    Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

fun idle() = ShadowLooper.idleMainLooper()

/**
 * Throws if the nav host is missing or nothing has been navigated to yet.
 */
val HomeActivity.screen: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        .childFragmentManager.primaryNavigationFragment!!

/** Opens a screen through its drawer item. */
fun <F : Fragment> HomeActivity.open(itemId: Int): F {
    // Runs the drawer menu's handler for the item as a tap would, with no flags.
    binding.navView.menu.performIdentifierAction(itemId, 0)
    idle()
    // The cast is unchecked, so a wrong type only fails where the caller uses the result.
    @Suppress("UNCHECKED_CAST")
    return screen as F
}

/**
 * Throws if the layout holds no EditText; the same holds for the text getter below.
 */
fun TextInputLayout.type(text: String) = editText!!.setText(text)

val TextInputLayout.text: String get() = editText!!.text.toString()

/**
 * Null when no toast has been shown yet.
 */
fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
