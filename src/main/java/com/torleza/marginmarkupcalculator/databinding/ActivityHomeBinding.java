/*
 * Holds the home screen's views under a DrawerLayout root: an ad banner, the fragment container
 * that hosts navigation, and the navigation view. inflate creates the layout and bind fills each
 * field by looking its id up.
 */
package com.torleza.marginmarkupcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.torleza.marginmarkupcalculator.R;

/** View binding of activity_home.xml, written as the view-binding generator lays it out. */
public final class ActivityHomeBinding implements ViewBinding {
    private final DrawerLayout rootView;
    public final AdView adView;
    /**
     * The same object as rootView, since bind passes the one root, cast twice.
     */
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView navHostFragment;
    public final NavigationView navView;

    private ActivityHomeBinding(DrawerLayout rootView, AdView adView, DrawerLayout drawerLayout, FragmentContainerView navHostFragment, NavigationView navView) {
        this.rootView = rootView;
        this.adView = adView;
        this.drawerLayout = drawerLayout;
        this.navHostFragment = navHostFragment;
        this.navView = navView;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must place the root itself,
        // for example with setContentView.
        return bind(inflater.inflate(R.layout.activity_home, null, false));
    }

    public static ActivityHomeBinding bind(View rootView) {
        // A root that is not a DrawerLayout throws ClassCastException here, and a child id that is
        // not found leaves its field null.
        return new ActivityHomeBinding((DrawerLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.adView),
                (DrawerLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.navHostFragment),
                ViewBindings.findChildViewById(rootView, R.id.navView));
    }
}
