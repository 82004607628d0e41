package listeners;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.torleza.marginmarkupcalculator.databinding.NetProfitMarginBinding;

/**
 * Clear handler for the net profit margin screen (kind 1, the only one it serves). It returns the
 * screen to its pre-calculation state and leaves the ad counter untouched.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final int kind;
    public final NetProfitMarginBinding binding;

    public ClearClickListener(NetProfitMarginBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText netProfit = binding.netProfitTil.getEditText();
        if (netProfit != null) {
            netProfit.setText("");
        }
        EditText totalRevenue = binding.totalRevenueTil.getEditText();
        if (totalRevenue != null) {
            totalRevenue.setText("");
        }
        binding.netProfitMarginResult.setText("");
        binding.netProfitMarginResultBox.setVisibility(View.GONE);
        // Re-enables what the calculate handler locked.
        for (View locked : new View[]{binding.calculateBtn, binding.netProfitTil, binding.totalRevenueTil}) {
            locked.setEnabled(true);
            locked.setClickable(true);
        }
    }
}
