package margin;

import android.view.View;
import android.widget.EditText;

import com.torleza.marginmarkupcalculator.databinding.ProfitLossMarkupBinding;

/**
 * Clear handler for the profit/loss markup screen. It returns the screen to its pre-calculation
 * state and leaves the ad counter untouched.
 */
public final class ProfitLossClearClickListener implements View.OnClickListener {
    public final ProfitLossMarkupBinding binding;

    public ProfitLossClearClickListener(ProfitLossMarkupBinding binding) {
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText costPrice = binding.costPriceTil.getEditText();
        if (costPrice != null) {
            costPrice.setText("");
        }
        EditText sellingPrice = binding.sellingPriceTil.getEditText();
        if (sellingPrice != null) {
            sellingPrice.setText("");
        }
        binding.profitLossLabel.setText("");
        binding.profitLossResult.setText("");
        binding.markupResult.setText("");
        binding.profitLossResultBox.setVisibility(View.GONE);
        binding.markupResultBox.setVisibility(View.GONE);
        // Re-enables what the calculate handler locked.
        for (View locked : new View[]{binding.calculateBtn, binding.costPriceTil, binding.sellingPriceTil}) {
            locked.setEnabled(true);
            locked.setClickable(true);
        }
    }
}
