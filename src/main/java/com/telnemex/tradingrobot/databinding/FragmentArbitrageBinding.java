/*
 * Wraps the fragment_arbitrage layout so callers reach its root and four child views through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind, and bind can also wrap a tree inflated elsewhere. bind resolves every child by id
 * before building the instance, so a constructed binding never holds a null child.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnemex.tradingrobot.R;

public final class FragmentArbitrageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animateStart;

    @NonNull
    public final RecyclerView arbitrageAdapter;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final ConstraintLayout userGroupFormLayout;

    private FragmentArbitrageBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull LottieAnimationView animateStart,
                                     @NonNull RecyclerView arbitrageAdapter, @NonNull Toolbar mainToolbar,
                                     @NonNull ConstraintLayout userGroupFormLayout) {
        this.rootView = rootView;
        this.animateStart = animateStart;
        this.arbitrageAdapter = arbitrageAdapter;
        this.mainToolbar = mainToolbar;
        this.userGroupFormLayout = userGroupFormLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArbitrageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params come only from
        // the layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArbitrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching happens separately below, so bind always receives the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_arbitrage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArbitrageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the view that failed. For
        // example, a tree without arbitrage_adapter exits here with id set to
        // R.id.arbitrage_adapter, and the later checks never run.
        missingId: {
            id = R.id.animate_start;
            LottieAnimationView animateStart = rootView.findViewById(id);
            if (animateStart == null) {
                break missingId;
            }

            id = R.id.arbitrage_adapter;
            RecyclerView arbitrageAdapter = rootView.findViewById(id);
            if (arbitrageAdapter == null) {
                break missingId;
            }

            id = R.id.main_toolbar;
            Toolbar mainToolbar = rootView.findViewById(id);
            if (mainToolbar == null) {
                break missingId;
            }

            id = R.id.userGroup_form_layout;
            ConstraintLayout userGroupFormLayout = rootView.findViewById(id);
            if (userGroupFormLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentArbitrageBinding((ConstraintLayout) rootView, animateStart, arbitrageAdapter,
                    mainToolbar, userGroupFormLayout);
        }
        // Turns the failing numeric id into its resource name so the error points at the layout
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
