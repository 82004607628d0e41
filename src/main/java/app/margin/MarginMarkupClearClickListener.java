package app.margin;

import android.view.View;
import android.widget.EditText;

import com.torleza.marginmarkupcalculator.ui.fragments.MarginMarkupFragment;

import com.torleza.marginmarkupcalculator.databinding.FragmentMarginMarkupBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clear button handler for the margin/markup screen. It empties the four inputs and the result
 * text, hides the result and pie chart, and re-enables the inputs. The ad counter is not touched.
 */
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
        Intrinsics.checkNotNullParameter(fragmentMarginMarkupBinding, "$this_apply");
        MarginMarkupFragment marginMarkupFragment = this.fragment;
        Intrinsics.checkNotNullParameter(marginMarkupFragment, "this$0");
        View view2 = fragmentMarginMarkupBinding.result;
        Intrinsics.checkNotNullExpressionValue(view2, "result");
        // 4 is View.INVISIBLE, so the result keeps its layout space, while the pie chart below
        // uses 8 (GONE) and collapses.
        view2.setVisibility(4);
        EditText editText = fragmentMarginMarkupBinding.costPriceTil.getEditText();
        if (editText != null) {
            editText.setText("");
        }
        EditText editText2 = fragmentMarginMarkupBinding.salePriceTil.getEditText();
        if (editText2 != null) {
            editText2.setText("");
        }
        EditText editText3 = fragmentMarginMarkupBinding.marginTil.getEditText();
        if (editText3 != null) {
            editText3.setText("");
        }
        EditText editText4 = fragmentMarginMarkupBinding.markupTil.getEditText();
        if (editText4 != null) {
            editText4.setText("");
        }
        fragmentMarginMarkupBinding.results.setText("");
        // The chart is read through the fragment's current binding, not the captured one.
        // getBinding() must return a FragmentMarginMarkupBinding or the cast throws.
        View view3 = ((FragmentMarginMarkupBinding) marginMarkupFragment.getBinding()).pieChart;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.pieChart");
        view3.setVisibility(8);
        EditText editText5 = fragmentMarginMarkupBinding.costPriceTil.getEditText();
        // Re-enables the EditTexts themselves rather than their TextInputLayouts; a null EditText
        // is skipped.
        if (editText5 != null) {
            editText5.setEnabled(true);
        }
        EditText editText6 = fragmentMarginMarkupBinding.salePriceTil.getEditText();
        if (editText6 != null) {
            editText6.setEnabled(true);
        }
        EditText editText7 = fragmentMarginMarkupBinding.marginTil.getEditText();
        if (editText7 != null) {
            editText7.setEnabled(true);
        }
        EditText editText8 = fragmentMarginMarkupBinding.markupTil.getEditText();
        if (editText8 != null) {
            editText8.setEnabled(true);
        }
    }
}
