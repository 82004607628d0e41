package app.margin;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.torleza.marginmarkupcalculator.ui.activities.HomeActivity;
import com.torleza.marginmarkupcalculator.ui.fragments.NetProfitMarginFragment;

import app.ads.IntPair;
import p7.MessageUtils;
import r8.NetProfitMarginBinding;
import r9.KotlinIntrinsics;
import y9.NumberParser;

/**
 * Calculate button handler for the net profit margin screen. It shows the margin, locks the inputs
 * until cleared, and counts the calculation toward interstitial ads.
 */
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
        KotlinIntrinsics.checkNotNullParameter(netProfitMarginBinding, "$this_apply");
        NetProfitMarginFragment netProfitMarginFragment = this.fragment;
        KotlinIntrinsics.checkNotNullParameter(netProfitMarginFragment, "this$0");
        EditText editText = netProfitMarginBinding.g.getEditText();
        // String.valueOf turns a missing EditText into "null", which is handled like any
        // unparseable input.
        Double h = NumberParser.toDoubleOrNull(String.valueOf(editText != null ? editText.getText() : null));
        EditText editText2 = netProfitMarginBinding.h.getEditText();
        Double h2 = NumberParser.toDoubleOrNull(String.valueOf(editText2 != null ? editText2.getText() : null));
        // Net profit is checked before total revenue. Only the first missing value is reported,
        // and nothing else changes.
        if (h == null) {
            MessageUtils.showMessage(netProfitMarginFragment.T(), "Net Profit Is Required");
        } else if (h2 == null) {
            MessageUtils.showMessage(netProfitMarginFragment.T(), "Total Revenue Is Required");
        } else {
            // Net profit / total revenue × 100, unrounded. 15 and 60 give 25.0 %, and a net loss
            // gives a negative percentage. Revenue of 0 gives Infinity or NaN instead of throwing.
            netProfitMarginBinding.e.setText((h.doubleValue() / h2.doubleValue()) * 100 + " %");
            View view2 = netProfitMarginBinding.f;
            KotlinIntrinsics.checkNotNullExpressionValue(view2, "netProfitMarginResultBox");
            view2.setVisibility(0);
            // Stays disabled until the clear handler re-enables it, so one entry cannot be counted
            // twice.
            View button = netProfitMarginBinding.b;
            button.setEnabled(false);
            button.setClickable(false);
            TextInputLayout textInputLayout = netProfitMarginBinding.g;
            textInputLayout.setEnabled(false);
            textInputLayout.setClickable(false);
            TextInputLayout textInputLayout2 = netProfitMarginBinding.h;
            textInputLayout2.setEnabled(false);
            textInputLayout2.setClickable(false);
            IntPair intPair = netProfitMarginFragment.singletonData;
            if (intPair == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("singletonData");
                throw null;
            }
            // Throws if singletonData was never assigned, after the result is already shown.
            IntPair intPair2 = netProfitMarginFragment.singletonData;
            if (intPair2 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("singletonData");
                throw null;
            }
            // The counter grows only on success, and odd counts (1, 3, 5…) load an interstitial.
            // Overflow wraps negative, and odd negatives still give -1 from % 2.
            int i2 = intPair2.primaryValue + 1;
            intPair2.primaryValue = i2;
            // every other calculation
            if (i2 % 2 != 0) {
                // The cast requires S() to return a HomeActivity.
                HomeActivity homeActivity = (HomeActivity) netProfitMarginFragment.S();
                homeActivity.loadInterstitialAd();
            }
        }
    }
}
