package app.margin;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.torleza.marginmarkupcalculator.ui.fragments.GrossProfitMarginFragment;
import com.torleza.marginmarkupcalculator.ui.fragments.OperatingMarginFragment;

import androidx.viewbinding.ViewBinding;
import com.torleza.marginmarkupcalculator.databinding.GrossProfitMarginBinding;
import com.torleza.marginmarkupcalculator.databinding.OperatingMarginBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clear button handler paired with MarginCalculateClickListener, using the same kind values: 0 is
 * gross profit margin, anything else is operating margin. It returns the screen to its
 * pre-calculation state. It leaves the ad counter untouched, so the odd/even alternation carries
 * across clears.
 */
public final class MarginClearClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewBinding binding;

    public MarginClearClickListener(ViewBinding fragmentBinding, int i) {
        this.kind = i;
        this.binding = fragmentBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ViewBinding fragmentBinding = this.binding;
        switch (i) {
            case 0:
                GrossProfitMarginBinding grossProfitMarginBinding = (GrossProfitMarginBinding) fragmentBinding;
                int i2 = GrossProfitMarginFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(grossProfitMarginBinding, "$this_apply");
                EditText editText = grossProfitMarginBinding.netSalesTil.getEditText();
                // getEditText() may return null; a layout without an EditText is skipped rather
                // than failing.
                if (editText != null) {
                    editText.setText("");
                }
                EditText editText2 = grossProfitMarginBinding.cogsTil.getEditText();
                if (editText2 != null) {
                    editText2.setText("");
                }
                grossProfitMarginBinding.grossMarginResult.setText("");
                grossProfitMarginBinding.profitAmountResult.setText("");
                View view2 = grossProfitMarginBinding.grossMarginResultBox;
                Intrinsics.checkNotNullExpressionValue(view2, "grossMarginResultBox");
                // 8 is View.GONE, so the hidden result boxes give up their layout space.
                view2.setVisibility(8);
                View view3 = grossProfitMarginBinding.profitAmountResultBox;
                Intrinsics.checkNotNullExpressionValue(view3, "profitAmountResultBox");
                view3.setVisibility(8);
                View button = grossProfitMarginBinding.calculateBtn;
                // Re-enables what the calculate handler locked. Without this the screen stays
                // read-only after the first result.
                button.setEnabled(true);
                button.setClickable(true);
                TextInputLayout textInputLayout = grossProfitMarginBinding.netSalesTil;
                textInputLayout.setEnabled(true);
                textInputLayout.setClickable(true);
                TextInputLayout textInputLayout2 = grossProfitMarginBinding.cogsTil;
                textInputLayout2.setEnabled(true);
                textInputLayout2.setClickable(true);
                return;
            // Any kind other than 0 clears the operating margin screen.
            default:
                OperatingMarginBinding operatingMarginBinding = (OperatingMarginBinding) fragmentBinding;
                int i3 = OperatingMarginFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(operatingMarginBinding, "$this_apply");
                EditText editText3 = operatingMarginBinding.operatingProfitTil.getEditText();
                if (editText3 != null) {
                    editText3.setText("");
                }
                EditText editText4 = operatingMarginBinding.revenuesTil.getEditText();
                if (editText4 != null) {
                    editText4.setText("");
                }
                operatingMarginBinding.operatingMarginResult.setText("");
                View view4 = operatingMarginBinding.operatingMarginResultBox;
                Intrinsics.checkNotNullExpressionValue(view4, "operatingMarginResultBox");
                view4.setVisibility(8);
                View button2 = operatingMarginBinding.calculateBtn;
                button2.setEnabled(true);
                button2.setClickable(true);
                TextInputLayout textInputLayout3 = operatingMarginBinding.operatingProfitTil;
                textInputLayout3.setEnabled(true);
                textInputLayout3.setClickable(true);
                TextInputLayout textInputLayout4 = operatingMarginBinding.revenuesTil;
                textInputLayout4.setEnabled(true);
                textInputLayout4.setClickable(true);
                return;
        }
    }
}
