/*
 * Binds the button_item layout, whose root is itself a MaterialButton, so the binding holds no
 * child views and getRoot() is the button.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.telnemex.tradingrobot.R;

public final class ButtonItemBinding implements ViewBinding {

    private final MaterialButton  rootView;

    private ButtonItemBinding(MaterialButton  rootView) {
        this.rootView = rootView;
    }

    @Override
    public MaterialButton getRoot() {
        return rootView;
    }

    public static ButtonItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonItemBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated against parent for layout params only; a true attachToParent with a null parent
        // would throw at addView.
        View root = inflater.inflate(R.layout.button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonItemBinding bind(View rootView) {
        // Unlike bindings that look up child IDs, this one only checks for a null root, then
        // casts; a root of another type throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ButtonItemBinding((MaterialButton ) rootView);
    }
}
