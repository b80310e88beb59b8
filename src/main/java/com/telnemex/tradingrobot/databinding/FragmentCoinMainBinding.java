/*
 * Wraps the fragment_coin_main layout, whose LinearLayout root holds a Toolbar, a TabLayout and a
 * ViewPager2, and exposes them as typed fields. Inflation goes through inflate into bind, which
 * checks the three ids in order and throws on the first one missing. As a result, an instance
 * always carries all three views.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telnemex.tradingrobot.R;

public final class FragmentCoinMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager2;

    private FragmentCoinMainBinding(@NonNull LinearLayout rootView,
                                    @NonNull Toolbar mainToolbar, @NonNull TabLayout tabs,
                                    @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.mainToolbar = mainToolbar;
        this.tabs = tabs;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoinMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoinMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater size the root for that
        // parent while the returned view stays the layout root. attachToParent then adds it
        // explicitly.
        View root = inflater.inflate(R.layout.fragment_coin_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoinMainBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If tabs is absent, the break fires with id still set
        // to R.id.tabs, and view_pager2 is never queried.
        missingId: {
            id = R.id.main_toolbar;
            Toolbar mainToolbar = rootView.findViewById(id);
            if (mainToolbar == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = rootView.findViewById(id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Unlike the ConstraintLayout bindings, this cast needs a LinearLayout root; any other
            // type throws ClassCastException.
            return new FragmentCoinMainBinding((LinearLayout) rootView, mainToolbar, tabs, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
