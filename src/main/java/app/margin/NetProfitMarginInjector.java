package app.margin;

import com.torleza.marginmarkupcalculator.ui.fragments.NetProfitMarginFragment;

/**
 * The fragment's component is cast to this, so it must implement it.
 */
public interface NetProfitMarginInjector {
    void inject(NetProfitMarginFragment netProfitMarginFragment);
}
