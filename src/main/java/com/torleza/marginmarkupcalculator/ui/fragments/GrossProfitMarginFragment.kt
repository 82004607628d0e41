/*
 * Runs the gross profit margin screen: the base fragment inflates GrossProfitMarginBinding, loadAd
 * hands the injected ad manager a callback holding this fragment, and setClickListeners wires the
 * calculate and clear buttons.
 */
package com.torleza.marginmarkupcalculator.ui.fragments

import app.ads.IntPair
import app.ads.NativeAdManager
import javax.inject.Inject
import com.torleza.marginmarkupcalculator.databinding.GrossProfitMarginBinding
import app.margin.GrossProfitMarginBaseFragment
import margin.GrossProfitMarginLoadCallback
import app.margin.MarginCalculateClickListener
import app.margin.MarginClearClickListener

class GrossProfitMarginFragment : GrossProfitMarginBaseFragment<GrossProfitMarginBinding>(
    GrossProfitMarginBinding::inflate
) {

    /**
     * Lateinit and filled by injection, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adManager: NativeAdManager
    @Inject
    lateinit var singletonData: IntPair

    override fun loadAd() {
        this.adManager.loadNativeAd(GrossProfitMarginLoadCallback(this))
    }

    override fun initViews() {}

    override fun setClickListeners() {
        binding.apply {
            // Inside apply, this is the binding, so the fragment is passed through its label; the
            // 0 matches the one the clear listener gets.
            calculateBtn.setOnClickListener(MarginCalculateClickListener(this, this@GrossProfitMarginFragment, 0))
            clearButton.setOnClickListener(MarginClearClickListener(this, 0))
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
