/*
 * Wraps the fragment_dto layout, whose single looked-up child is a WebView under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind finds the WebView and throws
 * a NullPointerException naming its id if it is absent.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnemex.tradingrobot.R;

public final class FragmentDtoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    private FragmentDtoBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDtoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent supplies layout params only. Attaching afterward keeps the returned view as
        // the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_dto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDtoBinding bind(@NonNull View rootView) {
        // With only one required view, no labelled block is needed, so the check and the error are
        // written inline.
        int id = R.id.webView;
        WebView webView = rootView.findViewById(id);
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new FragmentDtoBinding((ConstraintLayout) rootView, webView);
    }
}
