package listeners;

import android.view.View;

import com.torleza.marginmarkupcalculator.databinding.FragmentMarginMarkupBinding;
import com.torleza.marginmarkupcalculator.ui.fragments.MarginMarkupFragment;

/**
 * Calculate handler for the margin/markup screen: it runs MarginMarkupFragment.calculate on the
 * screen's binding. Kind 1 is the margin/markup screen, the only one it serves.
 */
public final class CalculateClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentMarginMarkupBinding binding;
    public final MarginMarkupFragment fragment;

    public CalculateClickListener(FragmentMarginMarkupBinding binding, int kind, MarginMarkupFragment fragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MarginMarkupFragment.Companion.calculate(binding, fragment);
    }
}
