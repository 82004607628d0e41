/*
 * Holds the margin/markup screen's views under a ConstraintLayout root: four text input layouts, a
 * calculate card, a floating button, a pie chart, two result texts and a nested small native-ad
 * binding. CalculateClickListener passes this binding to MarginMarkupFragment.calculate on each
 * tap.
 */
package com.torleza.marginmarkupcalculator.databinding;

import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_margin_markup.xml. The screen's BindingInflater looks the views up and
 * builds it, so it has no inflate or bind of its own.
 */
public final class FragmentMarginMarkupBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CardView calculate;
    public final TextInputLayout costPriceTil;
    public final FloatingActionButton fab;
    public final TextInputLayout marginTil;
    public final TextInputLayout markupTil;
    /**
     * This is a binding of its own rather than a view, so showNativeAd can reach both the ad
     * headline and the NativeAdView root.
     */
    public final LayoutNativeAdSmallBinding nativeAdSmall;
    public final PieChart pieChart;
    public final TextView result;
    public final TextView results;
    public final TextInputLayout salePriceTil;

    /**
     * Public because the binding is built outside this class. It stores each argument as given and
     * checks none for null or type, so the caller must pass the views in this parameter order.
     */
    public FragmentMarginMarkupBinding(ConstraintLayout rootView, CardView calculate, TextInputLayout costPriceTil, FloatingActionButton fab, TextInputLayout marginTil, TextInputLayout markupTil, LayoutNativeAdSmallBinding nativeAdSmall, PieChart pieChart, TextView result, TextView results, TextInputLayout salePriceTil) {
        this.rootView = rootView;
        this.calculate = calculate;
        this.costPriceTil = costPriceTil;
        this.fab = fab;
        this.marginTil = marginTil;
        this.markupTil = markupTil;
        this.nativeAdSmall = nativeAdSmall;
        this.pieChart = pieChart;
        this.result = result;
        this.results = results;
        this.salePriceTil = salePriceTil;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
