/*
 * Starts the mobile ads SDK when the singleton is built, then loads native ads on request.
 * Start-up runs under two locks, and only the caller that begins the work reaches the second one.
 * Each loadNativeAd call builds a new AdLoader and hands the loaded ad to its lambda. Other ad
 * events go through adCallBacks, which InterstitialLoadCallback also uses.
 */
package app.ads

import android.content.Context
import android.os.RemoteException
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.client.zzec
import com.google.android.gms.ads.internal.client.zzed
import com.google.android.gms.ads.internal.client.zzej
import com.google.android.gms.ads.internal.client.zzff
import com.google.android.gms.internal.ads.zzbjj
import com.google.android.gms.internal.ads.zzbkx
import com.google.android.gms.internal.ads.zzbvq
import com.google.android.gms.internal.ads.zzbzf
import com.google.android.gms.internal.ads.zzchd
import com.google.android.gms.internal.ads.zzcho
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import u3.o_2

@Singleton
class NativeAdManager @Inject constructor(@ApplicationContext val context: Context) {
    /**
     * Every forward uses a safe call, so events that arrive while this is null are dropped.
     */
    var adCallBacks: NativeAdListener? = null
    /**
     * Replaced by each loadNativeAd call, so only the latest loader is kept.
     */
    var loader: AdLoader? = null

    init {
        // Initializes the mobile ads SDK once; later callers only register their listener
        val listener = OnInitializationCompleteListener { }
        val manager = zzej.c()
        run initialize@{
            synchronized(manager.a) {
                // If c is already set, the listener is only added to b. If d is set, it is called
                // at once with b()'s result. Otherwise this call sets c, adds the listener and
                // goes on to the second block.
                if (manager.c) {
                    manager.b.add(listener)
                    return@initialize
                }
                if (manager.d) {
                    listener.onInitializationComplete(manager.b())
                    return@initialize
                }
                manager.c = true
                manager.b.add(listener)
            }
            synchronized(manager.e) {
                // A RemoteException here is logged and ends only this try; the steps from zzbjj.b
                // onward still run.
                try {
                    manager.a(context)
                    manager.f.d2(o_2(manager))
                    manager.f.P2(zzbvq())
                    val configuration = manager.g
                    if (configuration.a != -1 || configuration.b != -1) {
                        try {
                            manager.f.q3(zzff(configuration))
                        } catch (e: RemoteException) {
                            zzcho.e("Unable to set request configuration parcel.", e)
                        }
                    }
                } catch (e: RemoteException) {
                    zzcho.h("MobileAdsSettingManager initialization failed", e)
                }
                zzbjj.b(context)
                // Both background paths also need the zzbjj.C8 flag. The first check wins, so when
                // zzbkx.a and zzbkx.b are both true, the zzchd.a path runs. Otherwise start-up
                // finishes on the thread building this instance.
                if (zzbkx.a.d() as Boolean && zzba.d.c.a(zzbjj.C8) as Boolean) {
                    zzcho.b("Initializing on bg thread")
                    zzchd.a.execute(zzec(manager, context))
                } else if (zzbkx.b.d() as Boolean && zzba.d.c.a(zzbjj.C8) as Boolean) {
                    zzchd.b.execute(zzed(manager, context))
                } else {
                    zzcho.b("Initializing on calling thread")
                    manager.e(context)
                }
            }
        }
    }

    fun loadNativeAd(onAdLoaded: (NativeAd) -> Unit) {
        val builder = AdLoader.Builder(context, NATIVE_AD_UNIT_ID)
        try {
            // On a RemoteException the failure is logged and the load still goes ahead, but
            // without this listener, so the lambda never gets the ad.
            builder.b.m2(zzbzf(NativeAd.OnNativeAdLoadedListener { nativeAd -> onAdLoaded(nativeAd) }))
        } catch (e: RemoteException) {
            zzcho.h("Failed to add google native ad listener", e)
        }
        // The builder keeps only the last listener, so the forwarding one comes after the empty one.
        loader = builder
            .withAdListener(object : AdListener() {})
            .withAdListener(object : AdListener() {
                override fun onAdClosed() {
                    adCallBacks?.onAdClosed()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adCallBacks?.onNativeAdLoadFailed(adError)
                }

                override fun onAdImpression() {
                    adCallBacks?.onAdImpression()
                }

                // The loaded ad reaches the caller only through the onAdLoaded lambda;
                // adCallBacks.onNativeAdLoaded is never called from this class.
                override fun onAdLoaded() {
                }

                override fun onAdClicked() {
                    adCallBacks?.onNativeAdClicked()
                }

                override fun onAdOpened() {
                    adCallBacks?.onAdOpened()
                }

                // A swipe-gesture click goes to onAdClicked, while a normal click goes to
                // onNativeAdClicked.
                override fun onAdSwipeGestureClicked() {
                    adCallBacks?.onAdClicked()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

        loader?.loadAd(AdRequest.Builder().build())
    }
    /**
     * NativeAdManager fires the native events and InterstitialLoadCallback the two interstitial
     * ones.
     */
    interface NativeAdListener {
        fun onNativeAdLoadFailed(error: LoadAdError)
        fun onInterstitialAdLoadFailed(error: LoadAdError)
        fun onNativeAdLoaded(nativeAd: NativeAd)
        fun onInterstitialAdLoaded(interstitialAd: InterstitialAd)
        fun onAdOpened()
        fun onAdClosed()
        fun onNativeAdClicked()
        fun onAdImpression()
        fun onAdClicked()
    }

    companion object {

        /**
         * The ad unit every loadNativeAd builder requests from.
         */
        const val NATIVE_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    }
}
