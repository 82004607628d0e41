/*
 * Holds the profit/loss markup screen's views under a LinearLayout root: cost and selling price
 * inputs, calculate and clear buttons, two result boxes, a profit/loss label and a nested small
 * native-ad binding. ProfitLossCalculateClickListener fills the label and results, shows both
 * boxes, and disables calculateBtn and both inputs. ProfitLossClearClickListener empties them all,
 * hides the boxes and re-enables those three views.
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

/** View binding of profit_loss_markup.xml, written as the view-binding generator lays it out. */
public final class ProfitLossMarkupBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton calculateBtn;
    public final MaterialButton clearButton;
    /**
     * Its EditText may be null. In that case the calculate handler reports the cost price as
     * required, and the clear handler skips it.
     */
    public final TextInputLayout costPriceTil;
    public final TextView markupResult;
    public final LinearLayout markupResultBox;
    public final LayoutNativeAdSmallBinding nativeAdSmall;
    /**
     * The calculate handler sets this to "Loss" or "Profit". With cost 80 and selling price 60 it
     * reads Loss, profitLossResult shows 20.0, and markupResult shows -25.0 %.
     */
    public final TextView profitLossLabel;
    public final TextView profitLossResult;
    public final LinearLayout profitLossResultBox;
    public final TextInputLayout sellingPriceTil;

    private ProfitLossMarkupBinding(LinearLayout rootView, MaterialButton calculateBtn, MaterialButton clearButton, TextInputLayout costPriceTil, TextView markupResult, LinearLayout markupResultBox, LayoutNativeAdSmallBinding nativeAdSmall, TextView profitLossLabel, TextView profitLossResult, LinearLayout profitLossResultBox, TextInputLayout sellingPriceTil) {
        this.rootView = rootView;
        this.calculateBtn = calculateBtn;
        this.clearButton = clearButton;
        this.costPriceTil = costPriceTil;
        this.markupResult = markupResult;
        this.markupResultBox = markupResultBox;
        this.nativeAdSmall = nativeAdSmall;
        this.profitLossLabel = profitLossLabel;
        this.profitLossResult = profitLossResult;
        this.profitLossResultBox = profitLossResultBox;
        this.sellingPriceTil = sellingPriceTil;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProfitLossMarkupBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.profit_loss_markup, null, false));
    }

    public static ProfitLossMarkupBinding bind(View rootView) {
        // The nativeAdSmall view is found with findViewById and wrapped by
        // LayoutNativeAdSmallBinding.bind. The rest use the generic child lookup, whose result is
        // cast to each parameter's type.
        return new ProfitLossMarkupBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.calculateBtn),
                ViewBindings.findChildViewById(rootView, R.id.clearButton),
                ViewBindings.findChildViewById(rootView, R.id.costPriceTil),
                ViewBindings.findChildViewById(rootView, R.id.markupResult),
                ViewBindings.findChildViewById(rootView, R.id.markupResultBox),
                LayoutNativeAdSmallBinding.bind(rootView.findViewById(R.id.nativeAdSmall)),
                ViewBindings.findChildViewById(rootView, R.id.profitLossLabel),
                ViewBindings.findChildViewById(rootView, R.id.profitLossResult),
                ViewBindings.findChildViewById(rootView, R.id.profitLossResultBox),
                ViewBindings.findChildViewById(rootView, R.id.sellingPriceTil));
    }
}
