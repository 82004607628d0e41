package app.margin;

import com.torleza.marginmarkupcalculator.ui.fragments.GrossProfitMarginFragment;

/**
 * The fragment's component is cast to this, so it must implement it.
 */
public interface GrossProfitMarginInjector {
    void inject(GrossProfitMarginFragment grossProfitMarginFragment);
}
