/*
 * Holds the gross profit margin screen's views under a LinearLayout root: net sales and
 * cost-of-goods inputs, calculate and clear buttons, two result boxes with their texts, and a
 * nested small native-ad binding. inflate creates the layout detached, and bind fills each field
 * by looking its id up.
 */
package com.torleza.marginmarkupcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.torleza.marginmarkupcalculator.R;

/** View binding of gross_profit_margin.xml, written as the view-binding generator lays it out. */
public final class GrossProfitMarginBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * calculateBtn and clearButton share their ids with the other calculator layouts. Each bind
     * searches only under its own root, so the shared ids do not clash.
     */
    public final MaterialButton calculateBtn;
    public final MaterialButton clearButton;
    public final TextInputLayout cogsTil;
    public final TextView grossMarginResult;
    public final LinearLayout grossMarginResultBox;
    public final LayoutNativeAdSmallBinding nativeAdSmall;
    public final TextInputLayout netSalesTil;
    public final TextView profitAmountResult;
    public final LinearLayout profitAmountResultBox;

    private GrossProfitMarginBinding(LinearLayout rootView, MaterialButton calculateBtn, MaterialButton clearButton, TextInputLayout cogsTil, TextView grossMarginResult, LinearLayout grossMarginResultBox, LayoutNativeAdSmallBinding nativeAdSmall, TextInputLayout netSalesTil, TextView profitAmountResult, LinearLayout profitAmountResultBox) {
        this.rootView = rootView;
        this.calculateBtn = calculateBtn;
        this.clearButton = clearButton;
        this.cogsTil = cogsTil;
        this.grossMarginResult = grossMarginResult;
        this.grossMarginResultBox = grossMarginResultBox;
        this.nativeAdSmall = nativeAdSmall;
        this.netSalesTil = netSalesTil;
        this.profitAmountResult = profitAmountResult;
        this.profitAmountResultBox = profitAmountResultBox;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GrossProfitMarginBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the returned root is in no
        // hierarchy yet and the caller must add it.
        return bind(inflater.inflate(R.layout.gross_profit_margin, null, false));
    }

    public static GrossProfitMarginBinding bind(View rootView) {
        // Each generic lookup takes its type from the matching constructor parameter, so a view of
        // the wrong class throws ClassCastException here. The ad view is found with findViewById
        // and bound as a binding of its own.
        return new GrossProfitMarginBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.calculateBtn),
                ViewBindings.findChildViewById(rootView, R.id.clearButton),
                ViewBindings.findChildViewById(rootView, R.id.cogsTil),
                ViewBindings.findChildViewById(rootView, R.id.grossMarginResult),
                ViewBindings.findChildViewById(rootView, R.id.grossMarginResultBox),
                LayoutNativeAdSmallBinding.bind(rootView.findViewById(R.id.nativeAdSmall)),
                ViewBindings.findChildViewById(rootView, R.id.netSalesTil),
                ViewBindings.findChildViewById(rootView, R.id.profitAmountResult),
                ViewBindings.findChildViewById(rootView, R.id.profitAmountResultBox));
    }
}
