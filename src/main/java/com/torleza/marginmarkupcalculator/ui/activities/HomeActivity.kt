/*
 * Hosts the main screen: a navigation drawer, a banner ad, interstitial ads, an in-app review
 * request, in-app update handling and a share/rate/website options menu. The ad manager and the
 * shared IntPair reach the activity only through MainViewModel LiveData. The first ad manager to
 * arrive starts setupAds, which loads the banner and the first interstitial. The interstitialAd
 * field is filled by the ad manager's listener and is later shown and replaced by
 * loadInterstitialAd. The navigation fields and inAppUpdateManager are set in
 * initNavigationAndReview, so the lifecycle callbacks check inAppUpdateManager before using it.
 */
package com.torleza.marginmarkupcalculator.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.review.ReviewManagerFactory
import com.torleza.marginmarkupcalculator.R
import com.torleza.marginmarkupcalculator.ui.viewmodels.MainViewModel
import com.torleza.marginmarkupcalculator.databinding.ActivityHomeBinding
import datastore.DatastoreManager
import app.home.BaseActivity
import app.home.FullScreenAdCallback
import app.home.HomeBackPressCallback
import app.home.NavDestinationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.Logger
import app.ads.AdUnits
import app.ads.InAppUpdateManager
import app.ads.InterstitialLoadCallback
import app.ads.NativeAdManager
import app.ads.IntPair
import javax.inject.Inject
import utils.MessageUtils

/**
 * The base class inflates ActivityHomeBinding through the given constructor reference and exposes
 * it as binding.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Only this field is injected. initNavigationAndReview gives it a reviewManager, and a
     * reviewInfo only if the review request succeeds.
     */
    @Inject
    lateinit var inAppReviewManager: AdUnits
    /**
     * Not injected. It stays uninitialized until initNavigationAndReview builds it, which is why
     * onDestroy, onActivityResult and onResume test isInitialized first.
     */
    lateinit var inAppUpdateManager: InAppUpdateManager

    private val viewModel: MainViewModel by viewModels()
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    @Inject
    lateinit var datastoreManager: DatastoreManager

    var backPressedOnce: Boolean = false
    /**
     * Stays null until the ad manager's listener reports a loaded interstitial, and goes back to
     * null when a load fails.
     */
    var interstitialAd: InterstitialAd? = null

    // SINGLETON
    lateinit var singletonData: IntPair
    lateinit var adManager: NativeAdManager

    /**
     * Needs navController and appBarConfiguration from initNavigationAndReview. At a top-level
     * destination, NavigationUI opens the drawer instead of going up.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate, or the splash theme is not
        // handed over correctly.
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }

    /**
     * Called once, from the first mainAdManagerLiveData emission, because it reads adManager. The
     * banner listener only logs. The native-ad listener is the only code here that stores or
     * clears interstitialAd.
     */
    override fun setupAds() {
        binding.adView.apply {
            adListener = object : AdListener() {
                override fun onAdClicked() {
                    Logger.broadcaster.logDebug("Ad: onAdClicked")
                }

                override fun onAdClosed() {
                    Logger.broadcaster.logDebug("Ad: onAdClosed")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Logger.broadcaster.logDebug("Ad: onAdFailedToLoad")
                }

                override fun onAdImpression() {
                    Logger.broadcaster.logDebug("Ad: onAdImpression")
                }

                override fun onAdLoaded() {
                    Logger.broadcaster.logDebug("Ad: onAdLoaded")
                }

                override fun onAdOpened() {
                    Logger.broadcaster.logDebug("Ad: onAdOpened")
                }
            }
        }

        adManager.apply {
            adCallBacks = object : NativeAdManager.NativeAdListener {
                override fun onInterstitialAdLoaded(interstitialAd: InterstitialAd) {
                    this@HomeActivity.interstitialAd = interstitialAd
                    // Each newly loaded ad gets its own full-screen callback before
                    // loadInterstitialAd can show it.
                    interstitialAd.fullScreenContentCallback = FullScreenAdCallback()
                }

                override fun onInterstitialAdLoadFailed(error: LoadAdError) {
                    // Clearing the field makes loadInterstitialAd skip showing and just start a
                    // new load.
                    this@HomeActivity.interstitialAd = null
                }

                override fun onAdClicked() {}
                override fun onNativeAdClicked() {}
                override fun onAdClosed() {}
                override fun onNativeAdLoadFailed(message: LoadAdError) {}
                override fun onAdImpression() {}
                override fun onNativeAdLoaded(ad: NativeAd) {}
                override fun onAdOpened() {}
            }
        }

        binding.adView.loadAd(AdRequest.Builder().build())
        // Loads the first interstitial with the ad manager's context, so it has an ad before
        // loadInterstitialAd first runs.
        InterstitialAd.load(
            adManager.context,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            AdRequest.Builder().build(),
            InterstitialLoadCallback(adManager)
        )
    }

    override fun observeViewModel() {

        // singletonData and adManager are lateinit and set only when these LiveData emit; setupAds
        // and loadInterstitialAd throw if called before that. The ViewModel publishes singletonData
        // first, so setupAds runs once, when the first adManager arrives.
        viewModel.mainSingletonLiveData.observe(this@HomeActivity, Observer { liveData ->
            singletonData = liveData
        })

        // The isInitialized test must come before the assignment. Without it, every later ad
        // manager emission would attach listeners and load ads again.
        viewModel.mainAdManagerLiveData.observe(this@HomeActivity, Observer { liveData ->
            val first = !::adManager.isInitialized
            adManager = liveData
            if (first) setupAds()
        })
    }

    override fun startViewModelScope() {
        // Runs startAsync off the main thread in the ViewModel's scope, so the work is cancelled
        // when the ViewModel is cleared rather than when the activity is recreated.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.startAsync()
        }
    }

    override fun initNavigationAndReview() {
        onBackPressedDispatcher.addCallback(this,
            HomeBackPressCallback(this@HomeActivity)
        )

        // In-app review: prepare the review flow
        Logger.broadcaster.logDebug("Initialization Started")
        inAppReviewManager.reviewManager = ReviewManagerFactory.create(this)
        val request = inAppReviewManager.reviewManager.requestReviewFlow()
        // If the request fails, reviewInfo is left unset, and any code that reads it must allow
        // for that.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                inAppReviewManager.reviewInfo = task.result
            }
        }

        inAppUpdateManager = InAppUpdateManager(this, datastoreManager)
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment
        navController = navHostFragment.findNavController()
        // The graph's start destination is the only top-level destination, so only there does up
        // navigation open drawerLayout.
        appBarConfiguration = AppBarConfiguration(
            navController.graph,
            binding.drawerLayout
        )
        setupActionBarWithNavController(
            navController,
            appBarConfiguration
        )
        binding.navView.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(
            NavDestinationListener(
                this@HomeActivity
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.options_menu, menu)
        return true
    }

    /**
     * Returns true for the three handled items even when no app could open the intent, and false
     * for any other item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "Hey,\nCheck out Margin Markup Calculator app on playstore: \nhttps://play.google.com/store/apps/details?id=$packageName"
                    )
                    type = "text/plain"
                }
                // Checking for a handler first avoids an ActivityNotFoundException from
                // startActivity.
                if (shareIntent.resolveActivity(packageManager) != null) {
                    startActivity(shareIntent)
                } else {
                    MessageUtils.showToast(this, "No Apps Found")
                }
                return true
            }

            // Tries the store app's URI first. If nothing can open it, the thrown exception moves
            // control to the web-URL fallback. If that also has no handler, nothing opens and no
            // toast is shown.
            R.id.rateApp -> {
                try {
                    val marketIntent = buildStoreIntent("market://details")

                    if (marketIntent.resolveActivity(packageManager) != null) {
                        startActivity(marketIntent)
                    } else throw ActivityNotFoundException()
                } catch (_: ActivityNotFoundException) {
                    val manualAppIntent =
                        buildStoreIntent("https://play.google.com/store/apps/details")

                    if (manualAppIntent.resolveActivity(packageManager) != null) {
                        startActivity(manualAppIntent)
                    }
                }
                return true
            }

            R.id.ourWebsite -> {
                val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = "http://www.app-developer.example".toUri()
                }
                if (browserIntent.resolveActivity(packageManager) != null) {
                    startActivity(browserIntent)
                } else {
                    MessageUtils.showToast(this, "No Apps Found")
                }

                return true
            }

            else -> return false
        }
    }

    /**
     * Appends "?id=" and the runtime package name to the given base URI. Both callers pass a base
     * with no query, so the result has exactly one query parameter. NO_HISTORY keeps the store
     * screen off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
     */
    fun buildStoreIntent(uri: String): Intent {
        return Intent(Intent.ACTION_VIEW, "$uri?id=$packageName".toUri()).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
    }

    /**
     * Throws if adManager or singletonData has not yet been delivered by the ViewModel. It shows
     * the current ad only if one is loaded, then starts loading the next one.
     */
    fun loadInterstitialAd() {
        // Show the loaded ad
        interstitialAd?.show(this)

        // Reload new ad
        InterstitialAd.load(
            adManager.context,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            AdRequest.Builder().build(),
            InterstitialLoadCallback(adManager)
        )

        // Runs whether or not an ad was shown above.
        singletonData.setInterstitialAdAvailabilityTrue()

    }

    // Cleanup
    override fun onDestroy() {
        super.onDestroy()
        // In-app updates: clean up
        if (::inAppUpdateManager.isInitialized) {
            // Unregisters the manager as the install-state listener so the update client no longer
            // calls into a destroyed activity.
            inAppUpdateManager.appUpdateManager.unregisterListener(inAppUpdateManager)
            // The date collector would otherwise keep running and holding this activity.
            inAppUpdateManager.dateCollector.cancel()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // In-app updates: handle update flow result
        if (::inAppUpdateManager.isInitialized) {
            // A failed or cancelled update flow is only logged. The app carries on with its
            // installed version.
            if (requestCode == inAppUpdateManager.requestCode && resultCode != RESULT_OK) {
                Logger.broadcaster.logError("Update flow failed! Result code: $resultCode")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // In-app updates: check for stalled downloads
        if (::inAppUpdateManager.isInitialized) {
            // Calling completeUpdate on a download that finished while the app was in the
            // background installs it and restarts the app.
            inAppUpdateManager.appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    inAppUpdateManager.appUpdateManager.completeUpdate()
                }
            }
        }
    }
}
