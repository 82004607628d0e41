/*
 * Clears the margin-markup screen. It hides the result area, empties the cost, sale, margin and
 * markup inputs and the results text, hides the pie chart, and re-enables the four EditTexts. The
 * captured binding drives everything except the chart, which is read through the fragment's
 * current binding.
 */
package app.margin;

import android.view.View;
import android.widget.EditText;

import com.torleza.marginmarkupcalculator.ui.fragments.MarginMarkupFragment;

import com.torleza.marginmarkupcalculator.databinding.FragmentMarginMarkupBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MarginMarkupClearClickListener implements View.OnClickListener {
    public final FragmentMarginMarkupBinding binding;
    public final MarginMarkupFragment fragment;

    public MarginMarkupClearClickListener(FragmentMarginMarkupBinding fragmentMarginMarkupBinding, MarginMarkupFragment marginMarkupFragment) {
        this.binding = fragmentMarginMarkupBinding;
        this.fragment = marginMarkupFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MarginMarkupFragment.DEFAULT_VALUE;
        FragmentMarginMarkupBinding fragmentMarginMarkupBinding = this.binding;
        // Throws if either captured reference is null, before any view is changed.
        Intrinsics.checkNotNullParameter(fragmentMarginMarkupBinding, "$this_apply");
        MarginMarkupFragment marginMarkupFragment = this.fragment;
        Intrinsics.checkNotNullParameter(marginMarkupFragment, "this$0");
        View result = fragmentMarginMarkupBinding.result;
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // 4 is View.INVISIBLE, so the result keeps its layout space, unlike the chart, which is
        // set to GONE below.
        result.setVisibility(4);
        EditText costPriceText = fragmentMarginMarkupBinding.costPriceTil.getEditText();
        // Each field is cleared only if its layout has an EditText; missing ones are skipped.
        if (costPriceText != null) {
            costPriceText.setText("");
        }
        EditText salePriceText = fragmentMarginMarkupBinding.salePriceTil.getEditText();
        if (salePriceText != null) {
            salePriceText.setText("");
        }
        EditText marginText = fragmentMarginMarkupBinding.marginTil.getEditText();
        if (marginText != null) {
            marginText.setText("");
        }
        EditText markupText = fragmentMarginMarkupBinding.markupTil.getEditText();
        if (markupText != null) {
            markupText.setText("");
        }
        fragmentMarginMarkupBinding.results.setText("");
        // The chart is read through the fragment's current binding, not the captured one.
        View pieChart = marginMarkupFragment.getBinding().pieChart;
        Intrinsics.checkNotNullExpressionValue(pieChart, "binding.pieChart");
        // GONE, so the chart takes no space until it is shown again.
        pieChart.setVisibility(8);
        // The EditTexts are fetched again here. setEnabled acts on the EditText itself, not on the
        // TextInputLayout that the other clear listener re-enables.
        EditText costPriceInput = fragmentMarginMarkupBinding.costPriceTil.getEditText();
        if (costPriceInput != null) {
            costPriceInput.setEnabled(true);
        }
        EditText salePriceInput = fragmentMarginMarkupBinding.salePriceTil.getEditText();
        if (salePriceInput != null) {
            salePriceInput.setEnabled(true);
        }
        EditText marginInput = fragmentMarginMarkupBinding.marginTil.getEditText();
        if (marginInput != null) {
            marginInput.setEnabled(true);
        }
        EditText markupInput = fragmentMarginMarkupBinding.markupTil.getEditText();
        if (markupInput != null) {
            markupInput.setEnabled(true);
        }
    }
}
