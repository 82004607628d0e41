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

/**
 * Calculate button handler shared by two screens. Kind 0 is gross profit margin, and any other
 * value is operating margin. The binding and fragment passed in must belong to the screen the kind
 * selects, or the casts in onClick throw ClassCastException.
 */
public final class MarginCalculateClickListener implements View.OnClickListener {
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
        switch (i) {
            case 0:
                GrossProfitMarginBinding grossProfitMarginBinding = (GrossProfitMarginBinding) fragmentBinding;
                GrossProfitMarginFragment grossProfitMarginFragment = (GrossProfitMarginFragment) baseBindingFragment;
                int i2 = GrossProfitMarginFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(grossProfitMarginBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(grossProfitMarginFragment, "this$0");
                EditText editText = grossProfitMarginBinding.netSalesTil.getEditText();
                // String.valueOf turns a missing EditText into the text "null". That case then
                // goes through the same parse as a blank or non-numeric field and ends in the
                // "required" message.
                Double h = StringsKt.toDoubleOrNull(String.valueOf(editText != null ? editText.getText() : null));
                EditText editText2 = grossProfitMarginBinding.cogsTil.getEditText();
                Double h2 = StringsKt.toDoubleOrNull(String.valueOf(editText2 != null ? editText2.getText() : null));
                // Sales are checked before COGS, so when both are missing only the sales message
                // shows and nothing on screen changes.
                if (h == null || h == 0.0) {
                    MessageUtils.showToast(grossProfitMarginFragment.requireContext(), "Net Sales (Revenue) Is Required");
                    return;
                } else if (h2 == null) {
                    MessageUtils.showToast(grossProfitMarginFragment.requireContext(), "Cost Of Goods Sold (COGS) Is Required");
                    return;
                } else {
                    // Margin is (sales - COGS) / sales × 100, shown unrounded. Sales 200 and COGS
                    // 150 give 25.0 % and a profit of 50.0.
                    double doubleValue = ((h.doubleValue() - h2.doubleValue()) / h.doubleValue()) * 100;
                    double doubleValue2 = h.doubleValue() - h2.doubleValue();
                    grossProfitMarginBinding.grossMarginResult.setText(doubleValue + " %");
                    grossProfitMarginBinding.profitAmountResult.setText(String.valueOf(doubleValue2));
                    View view2 = grossProfitMarginBinding.grossMarginResultBox;
                    Intrinsics.checkNotNullExpressionValue(view2, "grossMarginResultBox");
                    // 0 is View.VISIBLE; the clear listener hides these boxes again with GONE.
                    view2.setVisibility(0);
                    View view3 = grossProfitMarginBinding.profitAmountResultBox;
                    Intrinsics.checkNotNullExpressionValue(view3, "profitAmountResultBox");
                    view3.setVisibility(0);
                    // The button and both inputs stay disabled until the clear listener re-enables
                    // them. This keeps each shown result matched to the inputs on screen, and one
                    // entry cannot advance the counter twice.
                    View button = grossProfitMarginBinding.calculateBtn;
                    button.setEnabled(false);
                    button.setClickable(false);
                    TextInputLayout textInputLayout = grossProfitMarginBinding.netSalesTil;
                    textInputLayout.setEnabled(false);
                    textInputLayout.setClickable(false);
                    TextInputLayout textInputLayout2 = grossProfitMarginBinding.cogsTil;
                    textInputLayout2.setEnabled(false);
                    textInputLayout2.setClickable(false);
                    // singletonData must be assigned before a calculation succeeds. If it is still
                    // null, Kotlin's uninitialized-property exception is thrown after the results
                    // are already shown.
                    IntPair intPair = grossProfitMarginFragment.singletonData;
                    if (intPair == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("singletonData");
                        throw null;
                    }
                    IntPair intPair2 = grossProfitMarginFragment.singletonData;
                    if (intPair2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("singletonData");
                        throw null;
                    }
                    // The counter lives in the fragment's singletonData and only grows on a
                    // successful calculation. Counts 1, 3 and 5 load an interstitial; 2 and 4
                    // don't. On int overflow it wraps negative, and an odd negative value % 2 is
                    // -1, so the alternation holds.
                    int i3 = intPair2.primaryValue + 1;
                    intPair2.primaryValue = i3;
                    // every other calculation
                    if (i3 % 2 != 0) {
                        // The cast requires the host activity to be a HomeActivity.
                        HomeActivity homeActivity = (HomeActivity) grossProfitMarginFragment.requireActivity();
                        homeActivity.loadInterstitialAd();
                        return;
                    }
                    return;
                }
            // Every kind other than 0 lands here.
            default:
                OperatingMarginBinding operatingMarginBinding = (OperatingMarginBinding) fragmentBinding;
                OperatingMarginFragment operatingMarginFragment = (OperatingMarginFragment) baseBindingFragment;
                int i4 = OperatingMarginFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(operatingMarginBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(operatingMarginFragment, "this$0");
                EditText editText3 = operatingMarginBinding.operatingProfitTil.getEditText();
                Double h3 = StringsKt.toDoubleOrNull(String.valueOf(editText3 != null ? editText3.getText() : null));
                EditText editText4 = operatingMarginBinding.revenuesTil.getEditText();
                Double h4 = StringsKt.toDoubleOrNull(String.valueOf(editText4 != null ? editText4.getText() : null));
                // Operating income is checked before revenues, so only the first missing value is
                // reported.
                if (h3 == null) {
                    MessageUtils.showToast(operatingMarginFragment.requireContext(), "Operating Income Is Required");
                    return;
                } else if (h4 == null || h4 == 0.0) {
                    MessageUtils.showToast(operatingMarginFragment.requireContext(), "Revenues Is Required");
                    return;
                } else {
                    // Operating income / revenues × 100, unrounded. Income 30 and revenues 120
                    // give 25.0 %.
                    operatingMarginBinding.operatingMarginResult.setText((h3.doubleValue() / h4.doubleValue()) * 100 + " %");
                    View view4 = operatingMarginBinding.operatingMarginResultBox;
                    Intrinsics.checkNotNullExpressionValue(view4, "operatingMarginResultBox");
                    view4.setVisibility(0);
                    View button2 = operatingMarginBinding.calculateBtn;
                    button2.setEnabled(false);
                    button2.setClickable(false);
                    TextInputLayout textInputLayout3 = operatingMarginBinding.operatingProfitTil;
                    textInputLayout3.setEnabled(false);
                    textInputLayout3.setClickable(false);
                    TextInputLayout textInputLayout4 = operatingMarginBinding.revenuesTil;
                    textInputLayout4.setEnabled(false);
                    textInputLayout4.setClickable(false);
                    IntPair intPair3 = operatingMarginFragment.singletonData;
                    if (intPair3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("singletonData");
                        throw null;
                    }
                    IntPair intPair4 = operatingMarginFragment.singletonData;
                    if (intPair4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("singletonData");
                        throw null;
                    }
                    // Same counter rule as the gross branch: odd counts load an interstitial.
                    int i5 = intPair4.primaryValue + 1;
                    intPair4.primaryValue = i5;
                    // every other calculation
                    if (i5 % 2 != 0) {
                        HomeActivity homeActivity2 = (HomeActivity) operatingMarginFragment.requireActivity();
                        homeActivity2.loadInterstitialAd();
                        return;
                    }
                    return;
                }
        }
    }
}
