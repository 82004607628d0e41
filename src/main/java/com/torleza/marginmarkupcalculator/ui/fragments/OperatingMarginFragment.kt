/*
 * Runs the operating margin screen with the same margin listener classes as the gross profit
 * screen, but passes 1 to both where that screen passes 0; the ad manager gets an
 * OperatingMarginLoadCallback holding this fragment.
 */
package com.torleza.marginmarkupcalculator.ui.fragments

import app.ads.IntPair
import app.ads.NativeAdManager
import javax.inject.Inject
import com.torleza.marginmarkupcalculator.databinding.OperatingMarginBinding
import app.margin.MarginCalculateClickListener
import app.margin.MarginClearClickListener
import app.margin.OperatingMarginBaseFragment
import margin.OperatingMarginLoadCallback

class OperatingMarginFragment : OperatingMarginBaseFragment<OperatingMarginBinding>(
    OperatingMarginBinding::inflate
) {
    /**
     * Lateinit and injected, so it must be set before loadAd reads it.
     */
    @Inject
    lateinit var adManager: NativeAdManager
    @Inject
    lateinit var singletonData: IntPair

    override fun loadAd() {
        adManager.loadNativeAd(OperatingMarginLoadCallback(this))
    }

    override fun initViews() {}

    override fun setClickListeners() {
        binding.apply {
            // Inside apply, this is the binding, so the labelled this supplies the fragment.
            calculateBtn.setOnClickListener(MarginCalculateClickListener(this, this@OperatingMarginFragment, 1))
            clearButton.setOnClickListener(MarginClearClickListener(this, 1))
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
