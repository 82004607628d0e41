package app.margin;

import com.torleza.marginmarkupcalculator.ui.fragments.OperatingMarginFragment;

/**
 * The fragment's component is cast to this, so it must implement it.
 */
public interface OperatingMarginInjector {
    void inject(OperatingMarginFragment operatingMarginFragment);
}
