/*
 * Works out margin and markup percentages and cost and sale prices from any two of them. The
 * companion's calculate reads the four text fields, picks one formula branch by which fields are
 * filled, writes the derived values back into the fields and locks them, then fills in the text
 * summary. It then calls showPieChart and maybeShowAd on the fragment it was given. The injected
 * singletonData holds the calculation counter that maybeShowAd advances, and BindingInflater
 * supplies the binding to the base class.
 */
package com.torleza.marginmarkupcalculator.ui.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import app.ads.IntPair
import app.ads.NativeAdManager
import com.torleza.marginmarkupcalculator.databinding.FragmentMarginMarkupBinding
import com.torleza.marginmarkupcalculator.ui.activities.HomeActivity
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import common.MarginMarkupAdCallbacks
import app.margin.MarginMarkupBaseFragment
import app.margin.MarginMarkupClearClickListener
import listeners.CalculateClickListener
import utils.hideResult
import utils.showResult
import utils.MessageUtils
import java.text.DecimalFormat
import javax.inject.Inject

class MarginMarkupFragment :
    MarginMarkupBaseFragment<FragmentMarginMarkupBinding>(BindingInflater) {
    /**
     * Injected shared holder; only its calculationCount is read and changed here.
     */
    @Inject
    lateinit var singletonData: IntPair
    @Inject
    lateinit var adManager: NativeAdManager

    /**
     * The callbacks object gets this fragment, so it can reach the fragment's views once an ad
     * arrives.
     */
    override fun loadAd() {
        adManager.loadNativeAd(MarginMarkupAdCallbacks(this))
    }

    @SuppressLint("SetTextI18n")
    override fun setClickListeners() = with(binding) {
        calculate.setOnClickListener(CalculateClickListener(this, 1, this@MarginMarkupFragment))
        fab.setOnClickListener(MarginMarkupClearClickListener(this, this@MarginMarkupFragment))
    }

    // Shows an interstitial ad on every other calculation.
    fun maybeShowAd() {
        // The pre-increment runs before the modulo, so a count starting at 0 loads the
        // interstitial on calculations 1, 3, 5 and so on. The cast throws if the host activity is
        // not a HomeActivity.
        if (++singletonData.calculationCount % 2 != 0) (requireActivity() as HomeActivity).loadInterstitialAd()
    }

    /**
     * Draws one pie slice for each of margin, markup, cost price and sale price, using their raw
     * doubles converted to Float.
     */
    fun showPieChart(margin: Double, markup: Double, costPrice: Double, salePrice: Double) {
        val entries: ArrayList<PieEntry> = ArrayList()
        // HashMap iteration does not follow insertion order, so the slice order, and which of the
        // four colours each slice gets, follows the keys' hash order.
        val dataMap = HashMap<String, Double>()
        dataMap["Margin"] = margin
        dataMap["Markup"] = markup
        dataMap["CP"] = costPrice
        dataMap["SP"] = salePrice
        val colors: ArrayList<Int> = ArrayList()
        colors.add(Color.parseColor("#890567"))
        colors.add(Color.parseColor("#a35567"))
        colors.add(Color.parseColor("#ff5f67"))
        colors.add(Color.parseColor("#3ca567"))
        for (type in dataMap.keys) {
            // The `!!` cannot fail here, because each key comes from the map's own key set.
            entries.add(PieEntry(dataMap[type]!!.toFloat(), type))
        }

        // The empty label gives the data set no title in the chart legend.
        val pieDataSet = PieDataSet(entries, "")
        pieDataSet.valueTextSize = 12f
        pieDataSet.valueTextColor = Color.WHITE
        pieDataSet.colors = colors
        val data = PieData(pieDataSet)

        val list = data.dataSets
        val iterator: Iterator<IPieDataSet> = list.iterator()
        // Calls I() on every data set the PieData holds; here that is only the one built above.
        while (iterator.hasNext()) {
            val dataSet = iterator.next()
            dataSet.I()
        }

        binding.pieChart.data = data
        // The chart is redrawn only after the new data is assigned, and it becomes visible last.
        binding.pieChart.invalidate()
        binding.pieChart.visibility = View.VISIBLE

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initViews() {

    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Takes the binding and fragment explicitly, so it touches no fragment state except
         * through the calls it makes on the fragment.
         */
        fun calculate(binding: FragmentMarginMarkupBinding, fragment: MarginMarkupFragment) = with(binding) {
            // Locks all four inputs after a successful calculation so the shown result stays
            // matched to the field values; nothing in this method enables them again.
            fun disable() {
                costPriceTil.editText?.isEnabled = false
                salePriceTil.editText?.isEnabled = false
                marginTil.editText?.isEnabled = false
                markupTil.editText?.isEnabled = false
            }

            try {
                val enteredCP =  costPriceTil.editText?.text.toString().trim { it <= ' ' }
                val enteredSP = salePriceTil.editText?.text.toString().trim { it <= ' ' }
                val enteredMargin =  marginTil.editText?.text.toString().trim { it <= ' ' }
                val enteredMarkup =  markupTil.editText?.text.toString().trim { it <= ' ' }

                // Keeps at most two fraction digits and drops trailing zeros, e.g. 33.3333 gives
                // "33.33" and 25.0 gives "25". Raw doubles put straight into the summary still
                // print like "80.0".
                val df = DecimalFormat("#.##")

                // Only the first matching branch runs, so when both prices are filled, this branch
                // wins over any entered margin or markup.
                when {
                    enteredCP.isNotEmpty() && enteredSP.isNotEmpty() -> {
                        val valueCP = enteredCP.toDouble()
                        val valueSP = enteredSP.toDouble()
                        // Example: CP 80 and SP 100 give markup 100*20/80 = 25 and margin
                        // 100*20/100 = 20. With double division, a zero CP gives an infinite
                        // markup instead of throwing.
                        val markup = 100 * ((valueSP - valueCP) / valueCP)
                        val margin = 100 * ((valueSP - valueCP) / valueSP)

                        val markupValue = df.format(markup)
                        val marginValue = df.format(margin)

                        result.showResult()
                        results.text = "Cost Price : $valueCP\n" +
                                "Sale Price : $valueSP\n" +
                                "Margin : $marginValue%\n" +
                                "Markup : $markupValue%"

                        markupTil.editText?.setText("$markupValue%")
                        marginTil.editText?.setText("$marginValue%")
                        disable()
                        fragment.showPieChart(margin, markup, valueCP, valueSP)
                        fragment.maybeShowAd()
                    }

                    enteredCP.isNotEmpty() && enteredMargin.isNotEmpty() -> {
                        val valueCP = enteredCP.toDouble()
                        val valueMR = enteredMargin.toDouble()
                        // Example: CP 80 and margin 20 give SP 8000/80 = 100, and markup then
                        // comes out as 25. A margin of 100 divides by zero and gives Infinity.
                        val valueSP = (valueCP * 100) / (100 - valueMR)
                        val markup = 100 * ((valueSP - valueCP) / valueCP)

                        val spValue = df.format(valueSP)
                        val markupValue = df.format(markup)

                        result.showResult()
                        results.text = "Cost Price : $valueCP\n" +
                                "Sale Price : $spValue\n" +
                                "Margin : $valueMR%\n" +
                                "Markup : $markupValue%"

                        salePriceTil.editText?.setText(spValue)
                        markupTil.editText?.setText("$markupValue%")
                        marginTil.editText?.setText("$valueMR%")
                        disable()
                        fragment.showPieChart(valueMR, markup, valueCP, valueSP)
                        fragment.maybeShowAd()
                    }

                    enteredCP.isNotEmpty() && enteredMarkup.isNotEmpty() -> {
                        val valueCP = enteredCP.toDouble()
                        val valueMU = enteredMarkup.toDouble()
                        // Example: CP 80 and markup 25 give SP 1.25*80 = 100, and margin then
                        // comes out as 20.
                        val valueSP = ((100+valueMU) / 100) * valueCP
                        val margin = 100 * ((valueSP - valueCP) / valueSP)
                        val spValue = df.format(valueSP)
                        val marginValue = df.format(margin)

                        result.showResult()
                        results.text = "Cost Price : $valueCP\n" +
                                "Sale Price : $spValue\n" +
                                "Margin : $marginValue%\n" +
                                "Markup : $valueMU%"

                        salePriceTil.editText?.setText(spValue)
                        marginTil.editText?.setText("$marginValue%")
                        markupTil.editText?.setText("$valueMU%")
                        disable()
                        fragment.showPieChart(margin, valueMU, valueCP, valueSP)
                        fragment.maybeShowAd()
                    }

                    enteredSP.isNotEmpty() && enteredMargin.isNotEmpty() -> {
                        val valueSP = enteredSP.toDouble()
                        val valueMR = enteredMargin.toDouble()
                        // Example: SP 100 and margin 20 give CP 0.8*100 = 80, and markup then
                        // comes out as 25.
                        val valueCP = ((100 - valueMR) / 100) * valueSP
                        val markup = 100 * ((valueSP - valueCP) / valueCP)
                        val cpValue = df.format(valueCP)
                        val markupValue = df.format(markup)

                        result.showResult()
                        results.text = "Cost Price : $cpValue\n" +
                                "Sale Price : $valueSP\n" +
                                "Margin : $valueMR%\n" +
                                "Markup : $markupValue%"

                        costPriceTil.editText?.setText(cpValue)
                        markupTil.editText?.setText("$markupValue%")
                        marginTil.editText?.setText("$valueMR%")
                        disable()
                        fragment.showPieChart(valueMR, markup, valueCP, valueSP)
                        fragment.maybeShowAd()
                    }

                    enteredSP.isNotEmpty() && enteredMarkup.isNotEmpty() -> {
                        val valueSP = enteredSP.toDouble()
                        val valueMU = enteredMarkup.toDouble()
                        // Example: SP 100 and markup 25 give CP (100/125)*100 = 80, and margin
                        // then comes out as 20. A markup of -100 divides by zero.
                        val valueCP = (100/(100+valueMU)) * valueSP
                        val margin = 100 * ((valueSP - valueCP) / valueSP)
                        val cpValue = df.format(valueCP)
                        val marginValue = df.format(margin)

                        result.showResult()
                        results.text = "Cost Price : $cpValue\n" +
                                "Sale Price : $valueSP\n" +
                                "Margin : $marginValue%\n" +
                                "Markup : $valueMU%"

                        costPriceTil.editText?.setText(cpValue)
                        marginTil.editText?.setText("$marginValue%")
                        markupTil.editText?.setText("$valueMU%")
                        disable()
                        fragment.showPieChart(margin, valueMU, valueCP, valueSP)
                        fragment.maybeShowAd()
                    }

                    // Two percentages give no price to scale from, so no values are derived.
                    enteredMargin.isNotEmpty() && enteredMarkup.isNotEmpty() -> {
                        result.hideResult()
                        MessageUtils.showToast(fragment.requireContext(), "The combination not good ... please enter one more field")
                    }


                    enteredCP.isNotEmpty() && enteredMargin.isNotEmpty() && enteredMarkup.isNotEmpty() -> {
                        val valueCP = enteredCP.toDouble()
                        val valueMR = enteredMargin.toDouble()
                        val valueMU = enteredMarkup.toDouble()
                        // Sale price comes from the markup alone; the entered margin is echoed as
                        // typed and is not checked against it.
                        val valueSP = ((100+valueMU) / 100) * valueCP

                        val spValue = df.format(valueSP)

                        result.showResult()
                        results.text = "Cost Price : $valueCP\n" +
                                "Sale Price : $spValue\n" +
                                "Margin : $valueMR%\n" +
                                "Markup : $valueMU%"

                        costPriceTil.editText?.setText("$valueCP")
                        salePriceTil.editText?.setText(spValue)
                        marginTil.editText?.setText("$valueMR%")
                        markupTil.editText?.setText("$valueMU%")
                        disable()
                        fragment.showPieChart(valueMR, valueMU, valueCP, valueSP)
                        fragment.maybeShowAd()
                    }

                    enteredSP.isNotEmpty() && enteredMargin.isNotEmpty() && enteredMarkup.isNotEmpty() -> {
                        val valueSP = enteredSP.toDouble()
                        val valueMR = enteredMargin.toDouble()
                        val valueMU = enteredMarkup.toDouble()
                        // Cost price comes from the margin alone; the entered markup is echoed as
                        // typed and is not recomputed.
                        val valueCP = ((100-valueMR) / 100) * valueSP

                        val cpValue = df.format(valueCP)

                        result.showResult()
                        results.text = "Cost Price : $cpValue\n" +
                                "Sale Price : $valueSP\n" +
                                "Margin : $valueMR%\n" +
                                "Markup : $valueMU%"

                        costPriceTil.editText?.setText(cpValue)
                        salePriceTil.editText?.setText("$valueSP")
                        marginTil.editText?.setText("$valueMR%")
                        markupTil.editText?.setText("$valueMU%")
                        disable()
                        fragment.showPieChart(valueMR, valueMU, valueCP, valueSP)
                        fragment.maybeShowAd()
                    }

                    else -> {
                        // Reached when at most one field is filled.
                        result.hideResult()
                        MessageUtils.showToast(fragment.requireContext(), "Please Enter at least two values")
                    }
                }
            } catch (exp: Throwable) {
                MessageUtils.showToast(fragment.requireContext(), "Oops Something Is Wrong With Your Inputs (${exp.message})")
            }
        }
    }
}
