package com.torleza.marginmarkupcalculator.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.IntPair
import app.ads.NativeAdManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val singletonData: IntPair,
    private val adManager: NativeAdManager
) : ViewModel() {
    val mainSingletonLiveData = MutableLiveData<IntPair>()
    val mainAdManagerLiveData = MutableLiveData<NativeAdManager>()

    /** Publishes the shared counter, then the ad manager. Runs off the main thread, so it posts. */
    fun startAsync() {
        mainSingletonLiveData.postValue(singletonData)
        mainAdManagerLiveData.postValue(adManager)
    }
}
