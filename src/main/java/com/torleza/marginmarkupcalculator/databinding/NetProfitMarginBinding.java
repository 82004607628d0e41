/*
 * Holds the net profit margin screen's views under a LinearLayout root: net profit and total
 * revenue inputs, calculate and clear buttons, one result box with its text, and a nested small
 * native-ad binding. ClearClickListener works through these fields. It empties both inputs and the
 * result, hides netProfitMarginResultBox, and re-enables calculateBtn and both input layouts.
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

/** View binding of net_profit_margin.xml, written as the view-binding generator lays it out. */
public final class NetProfitMarginBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton calculateBtn;
    public final MaterialButton clearButton;
    public final LayoutNativeAdSmallBinding nativeAdSmall;
    public final TextView netProfitMarginResult;
    /**
     * The clear handler hides this with GONE, so the layout closes up the space the box took
     * instead of leaving a blank gap.
     */
    public final LinearLayout netProfitMarginResultBox;
    public final TextInputLayout netProfitTil;
    public final TextInputLayout totalRevenueTil;

    private NetProfitMarginBinding(LinearLayout rootView, MaterialButton calculateBtn, MaterialButton clearButton, LayoutNativeAdSmallBinding nativeAdSmall, TextView netProfitMarginResult, LinearLayout netProfitMarginResultBox, TextInputLayout netProfitTil, TextInputLayout totalRevenueTil) {
        this.rootView = rootView;
        this.calculateBtn = calculateBtn;
        this.clearButton = clearButton;
        this.nativeAdSmall = nativeAdSmall;
        this.netProfitMarginResult = netProfitMarginResult;
        this.netProfitMarginResultBox = netProfitMarginResultBox;
        this.netProfitTil = netProfitTil;
        this.totalRevenueTil = totalRevenueTil;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NetProfitMarginBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached, so the caller adds the returned root to its container.
        return bind(inflater.inflate(R.layout.net_profit_margin, null, false));
    }

    public static NetProfitMarginBinding bind(View rootView) {
        // Arguments follow the constructor's parameter order, not the layout's. A missing id
        // leaves its field null, and a view of another class throws ClassCastException.
        return new NetProfitMarginBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.calculateBtn),
                ViewBindings.findChildViewById(rootView, R.id.clearButton),
                LayoutNativeAdSmallBinding.bind(rootView.findViewById(R.id.nativeAdSmall)),
                ViewBindings.findChildViewById(rootView, R.id.netProfitMarginResult),
                ViewBindings.findChildViewById(rootView, R.id.netProfitMarginResultBox),
                ViewBindings.findChildViewById(rootView, R.id.netProfitTil),
                ViewBindings.findChildViewById(rootView, R.id.totalRevenueTil));
    }
}
