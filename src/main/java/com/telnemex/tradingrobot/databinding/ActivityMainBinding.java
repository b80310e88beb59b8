/*
 * Binds the activity_main layout to typed fields: inflate() builds the view tree and passes it to
 * bind(), which looks up the toolbar and the bottom navigation view by ID and fails fast if either
 * is absent. The root doubles as the container field, so both refer to the same ConstraintLayout.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnemex.tradingrobot.R;

public final class ActivityMainBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    private ActivityMainBinding(ConstraintLayout rootView,
                                ConstraintLayout container, Toolbar mainToolbar,
                                BottomNavigationView navView) {
        this.rootView = rootView;
        this.container = container;
        this.mainToolbar = mainToolbar;
        this.navView = navView;
    }

    public final ConstraintLayout container;
    public final Toolbar mainToolbar;
    public final  BottomNavigationView navView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; the inflater always gets false, so the parent
     * only supplies layout params, and addView attaches the root here instead.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // The root itself is the container, so this cast throws ClassCastException if the layout's
        // top view is not a ConstraintLayout.
        ConstraintLayout container = (ConstraintLayout) rootView;
        Toolbar mainToolbar = rootView.findViewById(R.id.main_toolbar);
        // A missing view stops binding with a NullPointerException naming the resource ID; navView
        // is not looked up in that case.
        if(mainToolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.main_toolbar)));
        }
        BottomNavigationView navView = rootView.findViewById(R.id.nav_view);
        if(navView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.nav_view)));
        }

        return new ActivityMainBinding((ConstraintLayout) rootView, container, mainToolbar, navView);
    }
}
