/*
 * Wraps the fragment_exchange layout and exposes its RecyclerView, Toolbar and inner
 * ConstraintLayout as typed final fields alongside the root. The inflate overloads build the tree
 * and delegate to bind. bind looks up the three ids in order and either returns a complete
 * instance or throws for the first one absent.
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

import com.telnemex.tradingrobot.R;

public final class FragmentExchangeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView exchangeSettingAdapter;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final ConstraintLayout userGroupFormLayout;

    private FragmentExchangeBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RecyclerView exchangeSettingAdapter,
                                    @NonNull Toolbar mainToolbar,
                                    @NonNull ConstraintLayout userGroupFormLayout) {
        this.rootView = rootView;
        this.exchangeSettingAdapter = exchangeSettingAdapter;
        this.mainToolbar = mainToolbar;
        this.userGroupFormLayout = userGroupFormLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is used only for layout params; attaching is done separately so that bind
        // gets the layout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExchangeBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each lookup, a tree missing main_toolbar breaks out with id
        // equal to R.id.main_toolbar. The error then names that view, and userGroup_form_layout is
        // never searched.
        missingId: {
            id = R.id.exchange_setting_adapter;
            RecyclerView exchangeSettingAdapter = rootView.findViewById(id);
            if (exchangeSettingAdapter == null) {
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

            // Requires a ConstraintLayout root; any other type throws ClassCastException.
            return new FragmentExchangeBinding((ConstraintLayout) rootView, exchangeSettingAdapter, mainToolbar,
                    userGroupFormLayout);
        }
        // Resolves the failing id to its resource name so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
