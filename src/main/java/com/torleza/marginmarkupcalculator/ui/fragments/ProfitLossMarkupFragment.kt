/*
 * Runs the profit and loss markup screen: the base fragment inflates ProfitLossMarkupBinding,
 * loadAd sends a ProfitLossLoadCallback holding this fragment to the injected ad manager, and the
 * two buttons get profit-loss listeners.
 */
package com.torleza.marginmarkupcalculator.ui.fragments

import app.ads.IntPair
import app.ads.NativeAdManager
import javax.inject.Inject
import com.torleza.marginmarkupcalculator.databinding.ProfitLossMarkupBinding
import handlers.ProfitLossCalculateClickListener
import margin.ProfitLossClearClickListener
import margin.ProfitLossLoadCallback
import app.margin.ProfitLossMarkupBaseFragment

class ProfitLossMarkupFragment : ProfitLossMarkupBaseFragment<ProfitLossMarkupBinding>(
    ProfitLossMarkupBinding::inflate
) {
    @Inject
    lateinit var adManager: NativeAdManager
    @Inject
    lateinit var singletonData: IntPair

    override fun loadAd() {
        adManager.loadNativeAd(ProfitLossLoadCallback(this))
    }

    override fun initViews() {}

    override fun setClickListeners() {
        binding.apply {
            // Here the number 2 comes before the fragment, while the clear listener below takes
            // only the binding.
            calculateBtn.setOnClickListener(ProfitLossCalculateClickListener(this, 2, this@ProfitLossMarkupFragment))
            clearButton.setOnClickListener(ProfitLossClearClickListener(this))
        }
    }
}
