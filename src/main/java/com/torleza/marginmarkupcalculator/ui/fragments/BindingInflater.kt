/*
 * Builds the fragment's view binding by hand: it inflates the margin/markup layout, looks up each
 * required child by id, and packs the views it keeps into a FragmentMarginMarkupBinding. Any
 * absent id stops inflation with a NullPointerException that names the missing resource.
 */
package com.torleza.marginmarkupcalculator.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.torleza.marginmarkupcalculator.R
import com.torleza.marginmarkupcalculator.databinding.FragmentMarginMarkupBinding
import com.torleza.marginmarkupcalculator.databinding.LayoutNativeAdSmallBinding

/**
 * Because the object is itself a (LayoutInflater) -> binding function, it can be passed straight
 * into a constructor, which MarginMarkupFragment does for its base class.
 */
object BindingInflater : (LayoutInflater) -> FragmentMarginMarkupBinding {

    override fun invoke(inflater: LayoutInflater): FragmentMarginMarkupBinding {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, not
        // attached to any container.
        val view = inflater.inflate(R.layout.fragment_margin_markup, null, false)
        // Each lookup throws instead of yielding null, so the returned binding never holds a
        // missing view.
        val calculate = ViewBindings.findChildViewById<CardView>(view, R.id.calculate) ?: throw missingId(view, R.id.calculate)
        val costPriceTil = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.costPriceTil) ?: throw missingId(view, R.id.costPriceTil)
        val fab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab) ?: throw missingId(view, R.id.fab)
        // ll1, ll2 and textView are only checked for presence; the binding does not keep them.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll1) ?: throw missingId(view, R.id.ll1)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll2) ?: throw missingId(view, R.id.ll2)
        val marginTil = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.marginTil) ?: throw missingId(view, R.id.marginTil)
        val markupTil = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.markupTil) ?: throw missingId(view, R.id.markupTil)
        val nativeAdSmallView = ViewBindings.findChildViewById<View>(view, R.id.nativeAdSmall) ?: throw missingId(view, R.id.nativeAdSmall)
        // The ad slot is an included layout, so it is found as a plain View and then wrapped by
        // its own binding, which does its own child lookups.
        val nativeAdSmall = LayoutNativeAdSmallBinding.bind(nativeAdSmallView)
        val pieChart = ViewBindings.findChildViewById<PieChart>(view, R.id.pieChart) ?: throw missingId(view, R.id.pieChart)
        val result = ViewBindings.findChildViewById<TextView>(view, R.id.result) ?: throw missingId(view, R.id.result)
        val results = ViewBindings.findChildViewById<TextView>(view, R.id.results) ?: throw missingId(view, R.id.results)
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        val salePriceTil = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.salePriceTil) ?: throw missingId(view, R.id.salePriceTil)
        ViewBindings.findChildViewById<TextView>(view, R.id.textView) ?: throw missingId(view, R.id.textView)

        // The arguments are positional and must follow the binding constructor's parameter order.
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
     * getResourceName turns the numeric id into its package:type/name form, so the message shows
     * which view is absent.
     */
    private fun missingId(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
