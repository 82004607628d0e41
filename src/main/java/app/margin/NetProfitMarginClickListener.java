/*
 * Runs the net profit margin calculation when the calculate button is clicked. Both inputs are
 * parsed and the first missing one is reported by toast. Otherwise the percentage is shown, the
 * button and inputs are locked, and the fragment's calculation counter is advanced. On odd counts
 * an interstitial ad is loaded on the host HomeActivity.
 */
package app.margin;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.torleza.marginmarkupcalculator.ui.activities.HomeActivity;
import com.torleza.marginmarkupcalculator.ui.fragments.NetProfitMarginFragment;

import app.ads.IntPair;
import utils.MessageUtils;
import com.torleza.marginmarkupcalculator.databinding.NetProfitMarginBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NetProfitMarginClickListener implements View.OnClickListener {
    public final NetProfitMarginBinding binding;
    public final NetProfitMarginFragment fragment;

    public NetProfitMarginClickListener(NetProfitMarginBinding netProfitMarginBinding, NetProfitMarginFragment netProfitMarginFragment) {
        this.binding = netProfitMarginBinding;
        this.fragment = netProfitMarginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = NetProfitMarginFragment.INITIAL_STATE;
        NetProfitMarginBinding netProfitMarginBinding = this.binding;
        Intrinsics.checkNotNullParameter(netProfitMarginBinding, "$this_apply");
        NetProfitMarginFragment netProfitMarginFragment = this.fragment;
        Intrinsics.checkNotNullParameter(netProfitMarginFragment, "this$0");
        EditText netProfitText = netProfitMarginBinding.netProfitTil.getEditText();
        // A layout without an EditText yields the text "null", which parses to null, like empty or
        // non-numeric input.
        Double netProfit = StringsKt.toDoubleOrNull(String.valueOf(netProfitText != null ? netProfitText.getText() : null));
        EditText totalRevenueText = netProfitMarginBinding.totalRevenueTil.getEditText();
        Double totalRevenue = StringsKt.toDoubleOrNull(String.valueOf(totalRevenueText != null ? totalRevenueText.getText() : null));
        // Net profit is checked first and may be zero or negative. Only total revenue, the
        // divisor, must be non-zero, and 0.0 and -0.0 are both rejected.
        if (netProfit == null) {
            MessageUtils.showToast(netProfitMarginFragment.requireContext(), "Net Profit Is Required");
        } else if (totalRevenue == null || totalRevenue == 0.0) {
            // requireContext throws IllegalStateException if the fragment is no longer attached.
            MessageUtils.showToast(netProfitMarginFragment.requireContext(), "Total Revenue Is Required");
        } else {
            // Net profit / total revenue × 100, unrounded. 15 and 60 give 25.0 %, and a net loss
            // gives a negative percentage.
            netProfitMarginBinding.netProfitMarginResult.setText((netProfit.doubleValue() / totalRevenue.doubleValue()) * 100 + " %");
            View netProfitMarginResultBox = netProfitMarginBinding.netProfitMarginResultBox;
            Intrinsics.checkNotNullExpressionValue(netProfitMarginResultBox, "netProfitMarginResultBox");
            // 0 is View.VISIBLE. The button and input layouts are then disabled, and this listener
            // never re-enables them.
            netProfitMarginResultBox.setVisibility(0);
            View button = netProfitMarginBinding.calculateBtn;
            button.setEnabled(false);
            button.setClickable(false);
            TextInputLayout netProfitTil = netProfitMarginBinding.netProfitTil;
            netProfitTil.setEnabled(false);
            netProfitTil.setClickable(false);
            TextInputLayout totalRevenueTil = netProfitMarginBinding.totalRevenueTil;
            totalRevenueTil.setEnabled(false);
            totalRevenueTil.setClickable(false);
            IntPair intPair = netProfitMarginFragment.singletonData;
            // An unset singletonData throws UninitializedPropertyAccessException, after the result
            // has already been displayed.
            if (intPair == null) {
                Intrinsics.throwUninitializedPropertyAccessException("singletonData");
                throw null;
            }
            int count = intPair.calculationCount + 1;
            // The count is written back before the parity test: counts 1, 3 and 5 load an ad,
            // while 2 and 4 do not.
            intPair.calculationCount = count;
            // every other calculation
            if (count % 2 != 0) {
                // The cast requires the host activity to be a HomeActivity.
                HomeActivity homeActivity = (HomeActivity) netProfitMarginFragment.requireActivity();
                // Only asks the activity to load the ad; nothing here shows it.
                homeActivity.loadInterstitialAd();
            }
        }
    }
}
