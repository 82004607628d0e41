package com.torleza.marginmarkupcalculator.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.p_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.torleza.marginmarkupcalculator.R
import com.torleza.marginmarkupcalculator.databinding.FragmentMarginMarkupBinding
import com.torleza.marginmarkupcalculator.databinding.LayoutNativeAdSmallBinding

/**
 * Builds the fragment's binding. Each required view is looked up by ID, and a missing one fails at
 * inflation instead of later as a null view.
 */
object BindingInflater : (LayoutInflater) -> FragmentMarginMarkupBinding {

    override fun invoke(inflater: LayoutInflater): FragmentMarginMarkupBinding {
        // With a null parent, the layout_ attributes on the layout's root element are not applied
        // at inflation.
        val view = inflater.inflate(R.layout.fragment_margin_markup, null, false)
        val calculate = p_2.b<CardView>(R.id.calculate, view) ?: throw missingId(view, R.id.calculate)
        val costPriceTil = p_2.b<TextInputLayout>(R.id.costPriceTil, view) ?: throw missingId(view, R.id.costPriceTil)
        val fab = p_2.b<FloatingActionButton>(R.id.fab, view) ?: throw missingId(view, R.id.fab)
        // ll1, ll2 and textView are only checked for presence and are not kept in the binding.
        p_2.b<LinearLayout>(R.id.ll1, view) ?: throw missingId(view, R.id.ll1)
        p_2.b<LinearLayout>(R.id.ll2, view) ?: throw missingId(view, R.id.ll2)
        val marginTil = p_2.b<TextInputLayout>(R.id.marginTil, view) ?: throw missingId(view, R.id.marginTil)
        val markupTil = p_2.b<TextInputLayout>(R.id.markupTil, view) ?: throw missingId(view, R.id.markupTil)
        val nativeAdSmallView = p_2.b<View>(R.id.nativeAdSmall, view) ?: throw missingId(view, R.id.nativeAdSmall)
        // The native-ad include is bound through its own generated binding from its root view.
        val nativeAdSmall = LayoutNativeAdSmallBinding.bind(nativeAdSmallView)
        val pieChart = p_2.b<PieChart>(R.id.pieChart, view) ?: throw missingId(view, R.id.pieChart)
        val result = p_2.b<TextView>(R.id.result, view) ?: throw missingId(view, R.id.result)
        val results = p_2.b<TextView>(R.id.results, view) ?: throw missingId(view, R.id.results)
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        val salePriceTil = p_2.b<TextInputLayout>(R.id.salePriceTil, view) ?: throw missingId(view, R.id.salePriceTil)
        p_2.b<TextView>(R.id.textView, view) ?: throw missingId(view, R.id.textView)

        return FragmentMarginMarkupBinding(
            root,
            calculate,
            costPriceTil,
            fab,
            marginTil,
            markupTil,
            nativeAdSmall,
            pieChart,
            result,
            results,
            salePriceTil
        )
    }

    /**
     * The message carries the resource name of the ID so a layout mismatch can be traced.
     */
    private fun missingId(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
