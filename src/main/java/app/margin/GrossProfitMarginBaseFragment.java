/*
 * Connects a binding-based fragment to Hilt. On attach it wraps the host context with this
 * fragment, builds the fragment component once, and injects the concrete GrossProfitMarginFragment
 * through its entry point. getContext and onGetLayoutInflater both use that one wrapper, so code
 * and inflated views see the fragment-scoped context. Subclasses must be
 * GrossProfitMarginFragment, because both inject calls cast this to it.
 */
package app.margin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torleza.marginmarkupcalculator.ui.fragments.GrossProfitMarginFragment;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function1;
import t8.BaseBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class GrossProfitMarginBaseFragment<B extends ViewBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the cached wrapper even after the base context has
     * become null.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset, so an instance is injected once, even though both onAttach overloads run and
     * the fragment may be re-attached.
     */
    public boolean injected = false;

    public GrossProfitMarginBaseFragment(Function1<? super LayoutInflater, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if an earlier attach wrapped a different activity. A first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((GrossProfitMarginInjector) generatedComponent()).inject((GrossProfitMarginFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx forwards onAttach(Context) to onAttach(Activity) when an activity hosts the
        // fragment, so the flag usually skips this inject.
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((GrossProfitMarginInjector) generatedComponent()).inject((GrossProfitMarginFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone resolve the fragment-bound wrapper instead of the bare
        // activity context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: once the volatile field is set, later calls skip the lock, and
        // the manager is built only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // Both values are captured only on the first call, from the framework context at that
        // moment.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // If the fragment is detached and the flag is off, null is returned; otherwise the wrapper
        // is built if needed and returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }
}
