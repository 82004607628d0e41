/*
 * Resets one of two margin screens after a calculation, choosing by kind: 0 clears a
 * GrossProfitMarginBinding, any other value an OperatingMarginBinding. It empties the inputs and
 * result texts, hides the result boxes, and re-enables the calculate button and input layouts that
 * MarginCalculateClickListener disabled. The screen can then be edited and calculated again. It
 * does not touch the fragment or the calculation counter.
 */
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

public final class MarginClearClickListener implements View.OnClickListener {
    /**
     * Must match the binding type: 0 needs a GrossProfitMarginBinding, anything else an
     * OperatingMarginBinding, or the cast throws ClassCastException.
     */
    public final int kind;
    public final ViewBinding binding;

    /**
     * Takes no fragment, unlike the calculate listener, because everything it changes lives in the
     * binding.
     */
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
                EditText netSalesText = grossProfitMarginBinding.netSalesTil.getEditText();
                // Input layouts that have no EditText are skipped rather than failing.
                if (netSalesText != null) {
                    netSalesText.setText("");
                }
                EditText cogsText = grossProfitMarginBinding.cogsTil.getEditText();
                if (cogsText != null) {
                    cogsText.setText("");
                }
                // Result text is emptied as well as hidden, so the views hold no value until the
                // next calculation writes one.
                grossProfitMarginBinding.grossMarginResult.setText("");
                grossProfitMarginBinding.profitAmountResult.setText("");
                View grossMarginResultBox = grossProfitMarginBinding.grossMarginResultBox;
                Intrinsics.checkNotNullExpressionValue(grossMarginResultBox, "grossMarginResultBox");
                // 8 is View.GONE, so the hidden boxes take no layout space; the calculate listener
                // sets them back to 0 (VISIBLE).
                grossMarginResultBox.setVisibility(8);
                View profitAmountResultBox = grossProfitMarginBinding.profitAmountResultBox;
                Intrinsics.checkNotNullExpressionValue(profitAmountResultBox, "profitAmountResultBox");
                profitAmountResultBox.setVisibility(8);
                View grossCalculateBtn = grossProfitMarginBinding.calculateBtn;
                // Both setEnabled and setClickable are restored, undoing the pair that the
                // calculate listener set to false.
                grossCalculateBtn.setEnabled(true);
                grossCalculateBtn.setClickable(true);
                TextInputLayout netSalesTil = grossProfitMarginBinding.netSalesTil;
                netSalesTil.setEnabled(true);
                netSalesTil.setClickable(true);
                TextInputLayout cogsTil = grossProfitMarginBinding.cogsTil;
                cogsTil.setEnabled(true);
                cogsTil.setClickable(true);
                return;
            // The operating branch clears two inputs and one result; there is no profit amount box
            // to reset.
            default:
                OperatingMarginBinding operatingMarginBinding = (OperatingMarginBinding) fragmentBinding;
                int i3 = OperatingMarginFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(operatingMarginBinding, "$this_apply");
                EditText operatingIncomeText = operatingMarginBinding.operatingProfitTil.getEditText();
                if (operatingIncomeText != null) {
                    operatingIncomeText.setText("");
                }
                EditText revenuesText = operatingMarginBinding.revenuesTil.getEditText();
                if (revenuesText != null) {
                    revenuesText.setText("");
                }
                operatingMarginBinding.operatingMarginResult.setText("");
                View operatingMarginResultBox = operatingMarginBinding.operatingMarginResultBox;
                Intrinsics.checkNotNullExpressionValue(operatingMarginResultBox, "operatingMarginResultBox");
                // GONE, as in the gross branch.
                operatingMarginResultBox.setVisibility(8);
                View operatingCalculateBtn = operatingMarginBinding.calculateBtn;
                // Re-enabling the button lets the next click run MarginCalculateClickListener
                // again.
                operatingCalculateBtn.setEnabled(true);
                operatingCalculateBtn.setClickable(true);
                TextInputLayout operatingProfitTil = operatingMarginBinding.operatingProfitTil;
                operatingProfitTil.setEnabled(true);
                operatingProfitTil.setClickable(true);
                TextInputLayout revenuesTil = operatingMarginBinding.revenuesTil;
                revenuesTil.setEnabled(true);
                revenuesTil.setClickable(true);
                return;
        }
    }
}
