/*
 * Handles the calculate button of two margin screens and picks the screen by kind. Kind 0 reads
 * net sales and COGS from a GrossProfitMarginBinding; any other value reads operating income and
 * revenues from an OperatingMarginBinding. Each path parses both fields and toasts the first
 * missing value. Otherwise it writes the percentage, shows the result boxes, and locks the button
 * and inputs until MarginClearClickListener unlocks them. Each successful calculation advances the
 * counter in the fragment's singletonData and asks the HomeActivity host for an interstitial ad
 * when the count is odd.
 */
package app.margin;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.torleza.marginmarkupcalculator.ui.activities.HomeActivity;
import com.torleza.marginmarkupcalculator.ui.fragments.GrossProfitMarginFragment;
import com.torleza.marginmarkupcalculator.ui.fragments.OperatingMarginFragment;

import app.ads.IntPair;
import androidx.viewbinding.ViewBinding;
import utils.MessageUtils;
import com.torleza.marginmarkupcalculator.databinding.GrossProfitMarginBinding;
import com.torleza.marginmarkupcalculator.databinding.OperatingMarginBinding;
import kotlin.jvm.internal.Intrinsics;
import t8.BaseBindingFragment;
import kotlin.text.StringsKt;

public final class MarginCalculateClickListener implements View.OnClickListener {
    /**
     * Must match the binding and fragment passed in. A mismatch makes the casts in onClick throw
     * ClassCastException.
     */
    public final int kind;
    public final ViewBinding binding;
    public final BaseBindingFragment fragment;

    public MarginCalculateClickListener(ViewBinding binding, BaseBindingFragment fragment, int i) {
        this.kind = i;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BaseBindingFragment baseBindingFragment = this.fragment;
        ViewBinding fragmentBinding = this.binding;
        // Only 0 is matched explicitly; every other kind falls into the operating-margin branch.
        switch (i) {
            case 0:
                GrossProfitMarginBinding grossProfitMarginBinding = (GrossProfitMarginBinding) fragmentBinding;
                GrossProfitMarginFragment grossProfitMarginFragment = (GrossProfitMarginFragment) baseBindingFragment;
                int i2 = GrossProfitMarginFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(grossProfitMarginBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(grossProfitMarginFragment, "this$0");
                EditText netSalesText = grossProfitMarginBinding.netSalesTil.getEditText();
                // A layout without an EditText produces the text "null", which parses to null,
                // just like empty or non-numeric input.
                Double netSales = StringsKt.toDoubleOrNull(String.valueOf(netSalesText != null ? netSalesText.getText() : null));
                EditText cogsText = grossProfitMarginBinding.cogsTil.getEditText();
                Double cogs = StringsKt.toDoubleOrNull(String.valueOf(cogsText != null ? cogsText.getText() : null));
                // Sales are checked first and must be non-zero because they are the divisor; 0.0
                // and -0.0 both match. COGS may be zero or exceed sales: sales 100 and COGS 150
                // give -50.0 %.
                if (netSales == null || netSales == 0.0) {
                    // requireContext throws IllegalStateException if the fragment has been
                    // detached by the time the click arrives.
                    MessageUtils.showToast(grossProfitMarginFragment.requireContext(), "Net Sales (Revenue) Is Required");
                    return;
                } else if (cogs == null) {
                    MessageUtils.showToast(grossProfitMarginFragment.requireContext(), "Cost Of Goods Sold (COGS) Is Required");
                    return;
                } else {
                    // Margin is (sales - COGS) / sales × 100, shown unrounded. Sales 200 and COGS
                    // 150 give 25.0 % and a profit of 50.0.
                    double margin = ((netSales.doubleValue() - cogs.doubleValue()) / netSales.doubleValue()) * 100;
                    double profit = netSales.doubleValue() - cogs.doubleValue();
                    // Concatenation uses Double.toString, so whole margins keep a trailing .0 and
                    // large values switch to exponent form: a profit of 12000000 shows as 1.2E7.
                    grossProfitMarginBinding.grossMarginResult.setText(margin + " %");
                    // Profit is the plain difference and, unlike the margin, gets no unit suffix.
                    grossProfitMarginBinding.profitAmountResult.setText(String.valueOf(profit));
                    View grossMarginResultBox = grossProfitMarginBinding.grossMarginResultBox;
                    Intrinsics.checkNotNullExpressionValue(grossMarginResultBox, "grossMarginResultBox");
                    // 0 is View.VISIBLE. MarginClearClickListener sets these boxes back to 8
                    // (GONE).
                    grossMarginResultBox.setVisibility(0);
                    View profitAmountResultBox = grossProfitMarginBinding.profitAmountResultBox;
                    Intrinsics.checkNotNullExpressionValue(profitAmountResultBox, "profitAmountResultBox");
                    profitAmountResultBox.setVisibility(0);
                    View button = grossProfitMarginBinding.calculateBtn;
                    // The button and both input layouts stay disabled until
                    // MarginClearClickListener re-enables them, so a second calculation needs a
                    // clear first.
                    button.setEnabled(false);
                    button.setClickable(false);
                    TextInputLayout netSalesTil = grossProfitMarginBinding.netSalesTil;
                    netSalesTil.setEnabled(false);
                    netSalesTil.setClickable(false);
                    TextInputLayout cogsTil = grossProfitMarginBinding.cogsTil;
                    cogsTil.setEnabled(false);
                    cogsTil.setClickable(false);
                    IntPair intPair = grossProfitMarginFragment.singletonData;
                    // An unset singletonData throws UninitializedPropertyAccessException here,
                    // after the result has already been shown and the inputs locked.
                    if (intPair == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("singletonData");
                        throw null;
                    }
                    // The count lives on the IntPair, not the listener, so it outlasts this click.
                    // The first calculation makes it 1 and loads an ad; the second makes it 2 and
                    // does not.
                    int count = intPair.calculationCount + 1;
                    intPair.calculationCount = count;
                    // every other calculation
                    if (count % 2 != 0) {
                        // The cast requires the host activity to be a HomeActivity.
                        HomeActivity homeActivity = (HomeActivity) grossProfitMarginFragment.requireActivity();
                        homeActivity.loadInterstitialAd();
                        return;
                    }
                    return;
                }
            default:
                OperatingMarginBinding operatingMarginBinding = (OperatingMarginBinding) fragmentBinding;
                OperatingMarginFragment operatingMarginFragment = (OperatingMarginFragment) baseBindingFragment;
                int i4 = OperatingMarginFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(operatingMarginBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(operatingMarginFragment, "this$0");
                EditText operatingIncomeText = operatingMarginBinding.operatingProfitTil.getEditText();
                // Parsed the same way as the gross inputs: empty, non-numeric or missing text
                // becomes null.
                Double operatingIncome = StringsKt.toDoubleOrNull(String.valueOf(operatingIncomeText != null ? operatingIncomeText.getText() : null));
                EditText revenuesText = operatingMarginBinding.revenuesTil.getEditText();
                Double revenues = StringsKt.toDoubleOrNull(String.valueOf(revenuesText != null ? revenuesText.getText() : null));
                // Income is checked first and may be zero or negative, giving 0.0 % or a negative
                // margin. Only revenues, the divisor, must be non-zero.
                if (operatingIncome == null) {
                    MessageUtils.showToast(operatingMarginFragment.requireContext(), "Operating Income Is Required");
                    return;
                } else if (revenues == null || revenues == 0.0) {
                    MessageUtils.showToast(operatingMarginFragment.requireContext(), "Revenues Is Required");
                    return;
                } else {
                    // Operating income / revenues × 100, unrounded. Income 30 and revenues 120
                    // give 25.0 %.
                    operatingMarginBinding.operatingMarginResult.setText((operatingIncome.doubleValue() / revenues.doubleValue()) * 100 + " %");
                    View operatingMarginResultBox = operatingMarginBinding.operatingMarginResultBox;
                    Intrinsics.checkNotNullExpressionValue(operatingMarginResultBox, "operatingMarginResultBox");
                    operatingMarginResultBox.setVisibility(0);
                    // Locks the controls the same way as the gross branch, but there is only one
                    // result box here.
                    View button = operatingMarginBinding.calculateBtn;
                    button.setEnabled(false);
                    button.setClickable(false);
                    TextInputLayout operatingProfitTil = operatingMarginBinding.operatingProfitTil;
                    operatingProfitTil.setEnabled(false);
                    operatingProfitTil.setClickable(false);
                    TextInputLayout revenuesTil = operatingMarginBinding.revenuesTil;
                    revenuesTil.setEnabled(false);
                    revenuesTil.setClickable(false);
                    IntPair intPair = operatingMarginFragment.singletonData;
                    if (intPair == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("singletonData");
                        throw null;
                    }
                    // Advances the operating fragment's own singletonData counter; odd counts load
                    // an ad.
                    int count = intPair.calculationCount + 1;
                    intPair.calculationCount = count;
                    // every other calculation
                    if (count % 2 != 0) {
                        // Requires a HomeActivity host; any other activity throws
                        // ClassCastException.
                        HomeActivity homeActivity = (HomeActivity) operatingMarginFragment.requireActivity();
                        homeActivity.loadInterstitialAd();
                        return;
                    }
                    return;
                }
        }
    }
}
