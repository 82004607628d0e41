/*
 * Hilt entry point on the fragment component. NetProfitMarginBaseFragment casts its generated
 * component to this type and injects.
 */
package app.margin;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import com.torleza.marginmarkupcalculator.ui.fragments.NetProfitMarginFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface NetProfitMarginInjector {
    void inject(NetProfitMarginFragment netProfitMarginFragment);
}
