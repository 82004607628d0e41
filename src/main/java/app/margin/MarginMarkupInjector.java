package app.margin;

import com.torleza.marginmarkupcalculator.ui.fragments.MarginMarkupFragment;

/**
 * The fragment's component is cast to this, so it must implement it.
 */
public interface MarginMarkupInjector {
    void inject(MarginMarkupFragment marginMarkupFragment);
}
