/*
 * Runs the net profit margin screen: the base fragment inflates NetProfitMarginBinding, loadAd
 * gives the injected ad manager a callback holding this fragment, and each button gets its own
 * listener.
 */
package com.torleza.marginmarkupcalculator.ui.fragments

import app.ads.IntPair
import app.ads.NativeAdManager
import javax.inject.Inject
import com.torleza.marginmarkupcalculator.databinding.NetProfitMarginBinding
import listeners.ClearClickListener
import app.margin.NetProfitMarginBaseFragment
import app.margin.NetProfitMarginClickListener
import margin.NetProfitMarginLoadCallback

class NetProfitMarginFragment : NetProfitMarginBaseFragment<NetProfitMarginBinding>(
    NetProfitMarginBinding::inflate
) {

    /**
     * Both fields are lateinit and set by injection; reading either one earlier throws.
     */
    @Inject
    lateinit var adManager: NativeAdManager
    @Inject
    lateinit var singletonData: IntPair

    override fun loadAd() {
        adManager.loadNativeAd(NetProfitMarginLoadCallback(this))
    }

    override fun initViews() {}

    override fun setClickListeners() {
        binding.apply {
            // Unlike the clear listener, which gets 1, the calculate listener takes no number,
            // only the binding and the fragment named by its label.
            calculateBtn.setOnClickListener(NetProfitMarginClickListener(this, this@NetProfitMarginFragment))
            clearButton.setOnClickListener(ClearClickListener(this, 1))
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
