package app.home;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import com.torleza.marginmarkupcalculator.ui.activities.HomeActivity;

/**
 * The activity's component is cast to this, so it must implement it.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeActivityInjector {
    void inject(HomeActivity homeActivity);
}
