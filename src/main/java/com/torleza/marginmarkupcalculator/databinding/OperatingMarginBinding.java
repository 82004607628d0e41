/*
 * Holds the operating margin screen's views under a LinearLayout root: operating profit and
 * revenues inputs, calculate and clear buttons, a result box with its text, and a nested small
 * native-ad binding. inflate creates the layout detached, and bind fills each field by looking its
 * id up under the root.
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

/** View binding of operating_margin.xml, written as the view-binding generator lays it out. */
public final class OperatingMarginBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton calculateBtn;
    public final MaterialButton clearButton;
    /**
     * This view is found with findViewById, which also matches the root itself. The other lookups
     * search only the root's descendants.
     */
    public final LayoutNativeAdSmallBinding nativeAdSmall;
    public final TextView operatingMarginResult;
    public final LinearLayout operatingMarginResultBox;
    public final TextInputLayout operatingProfitTil;
    public final TextInputLayout revenuesTil;

    private OperatingMarginBinding(LinearLayout rootView, MaterialButton calculateBtn, MaterialButton clearButton, LayoutNativeAdSmallBinding nativeAdSmall, TextView operatingMarginResult, LinearLayout operatingMarginResultBox, TextInputLayout operatingProfitTil, TextInputLayout revenuesTil) {
        this.rootView = rootView;
        this.calculateBtn = calculateBtn;
        this.clearButton = clearButton;
        this.nativeAdSmall = nativeAdSmall;
        this.operatingMarginResult = operatingMarginResult;
        this.operatingMarginResultBox = operatingMarginResultBox;
        this.operatingProfitTil = operatingProfitTil;
        this.revenuesTil = revenuesTil;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OperatingMarginBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the XML root's layout attributes are not
        // turned into layout params here, and the caller places the root.
        return bind(inflater.inflate(R.layout.operating_margin, null, false));
    }

    public static OperatingMarginBinding bind(View rootView) {
        // Each lookup's result is cast to the type of the matching constructor parameter, so the
        // argument order must stay in step with that signature.
        return new OperatingMarginBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.calculateBtn),
                ViewBindings.findChildViewById(rootView, R.id.clearButton),
                LayoutNativeAdSmallBinding.bind(rootView.findViewById(R.id.nativeAdSmall)),
                ViewBindings.findChildViewById(rootView, R.id.operatingMarginResult),
                ViewBindings.findChildViewById(rootView, R.id.operatingMarginResultBox),
                ViewBindings.findChildViewById(rootView, R.id.operatingProfitTil),
                ViewBindings.findChildViewById(rootView, R.id.revenuesTil));
    }
}
