/*
 * Binds the card_depth layout, a CardView holding a price text and a volume text, to typed fields.
 * inflate() creates the view tree and bind() resolves both texts by ID before wrapping the root.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnemex.tradingrobot.R;

public final class CardDepthBinding implements ViewBinding {

    private final CardView rootView;

    private CardDepthBinding(CardView rootView,
                             TextView textviewPrice,
                             TextView textviewVolume) {
        this.rootView = rootView;
        this.textviewPrice = textviewPrice;
        this.textviewVolume = textviewVolume;
    }

    public final  TextView textviewPrice;
    public final TextView textviewVolume;

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static CardDepthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true the root is added to parent
     * afterwards, so parent must then be non-null.
     */
    public static CardDepthBinding inflate(LayoutInflater inflater, ViewGroup parent,boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_depth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardDepthBinding bind(View rootView) {
        // A missing textview_price throws a NullPointerException naming that ID before
        // textview_volume is searched.
        TextView textviewPrice = rootView.findViewById(R.id.textview_price);
        if(textviewPrice == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.textview_price)));
        }
        TextView textviewVolume = rootView.findViewById(R.id.textview_volume);
        if(textviewVolume == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.textview_volume)));
        }
        // The CardView cast runs only after both lookups succeed, so it throws ClassCastException
        // only when the texts exist but the root is not a CardView.
        return new CardDepthBinding((CardView) rootView,textviewPrice,textviewVolume);
    }
}
