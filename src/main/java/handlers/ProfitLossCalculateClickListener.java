package handlers;

import android.view.View;
import android.widget.EditText;

import com.torleza.marginmarkupcalculator.databinding.ProfitLossMarkupBinding;
import com.torleza.marginmarkupcalculator.ui.activities.HomeActivity;
import com.torleza.marginmarkupcalculator.ui.fragments.ProfitLossMarkupFragment;

import kotlin.text.StringsKt;
import utils.MessageUtils;

/**
 * Calculate handler for the profit/loss markup screen (kind 2, the only one it serves). From the
 * cost and selling price it shows the profit or loss and the markup, locks the inputs until
 * cleared, and counts the calculation toward interstitial ads.
 */
public final class ProfitLossCalculateClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfitLossMarkupBinding binding;
    public final ProfitLossMarkupFragment fragment;

    public ProfitLossCalculateClickListener(ProfitLossMarkupBinding binding, int kind, ProfitLossMarkupFragment fragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText costText = binding.costPriceTil.getEditText();
        Double costPrice = StringsKt.toDoubleOrNull(String.valueOf(costText != null ? costText.getText() : null));
        EditText sellingText = binding.sellingPriceTil.getEditText();
        Double sellingPrice = StringsKt.toDoubleOrNull(String.valueOf(sellingText != null ? sellingText.getText() : null));
        // Cost price is checked first, so only the first missing value is reported.
        if (costPrice == null) {
            MessageUtils.showToast(fragment.requireContext(), "Cost Price Is Required");
            return;
        } else if (sellingPrice == null) {
            MessageUtils.showToast(fragment.requireContext(), "Selling Price Is Required");
            return;
        }
        // A selling price below cost is a loss, shown as a positive amount; markup is
        // (SP - CP) / CP x 100, unrounded, so a loss gives a negative markup.
        double amount = sellingPrice - costPrice;
        binding.profitLossLabel.setText(amount < 0 ? "Loss" : "Profit");
        binding.profitLossResult.setText(String.valueOf(Math.abs(amount)));
        binding.markupResult.setText((amount / costPrice) * 100 + " %");
        binding.profitLossResultBox.setVisibility(View.VISIBLE);
        binding.markupResultBox.setVisibility(View.VISIBLE);
        // Locked until the clear handler re-enables them, so one entry cannot be counted twice.
        for (View locked : new View[]{binding.calculateBtn, binding.costPriceTil, binding.sellingPriceTil}) {
            locked.setEnabled(false);
            locked.setClickable(false);
        }
        // The shared counter grows only on success, and odd counts (1, 3, 5…) load an interstitial.
        int count = ++fragment.singletonData.calculationCount;
        if (count % 2 != 0) {
            ((HomeActivity) fragment.requireActivity()).loadInterstitialAd();
        }
    }
}
