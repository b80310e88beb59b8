/*
 * Binds the bottom_sheets_filter_arbitrage layout to typed fields for a filter sheet with a market
 * chip group and a spread range slider. inflate() creates the view tree and passes it to bind(),
 * which looks up each of the five child views by ID, throws on the first one missing, and only
 * then wraps the root. Fields are final and set once, so a binding stays tied to the view tree it
 * was built from.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;
import com.telnemex.tradingrobot.R;

public final class BottomSheetsFilterArbitrageBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private BottomSheetsFilterArbitrageBinding(ConstraintLayout rootView,
                                       View bottomLine,
                                       ChipGroup groupMarket,
                                       RangeSlider seekBarSpread,
                                       TextView textViewTitleMarket,
                                       TextView textViewTitleSpread) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.groupMarket = groupMarket;
        this.seekBarSpread = seekBarSpread;
        this.textViewTitleMarket = textViewTitleMarket;
        this.textViewTitleSpread = textViewTitleSpread;
    }

    public final View bottomLine;
    public final  ChipGroup groupMarket;
    public final RangeSlider seekBarSpread;
    public final TextView textViewTitleMarket;
    public final TextView textViewTitleSpread;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form inflates with no parent and no attachment, so the root gets no
     * layout params from a container until the caller adds it somewhere.
     */
    public static BottomSheetsFilterArbitrageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetsFilterArbitrageBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root from the parent's
        // layout params without adding it; attaching happens below, and a true flag with a null
        // parent would throw at addView.
        View root = inflater.inflate(R.layout.bottom_sheets_filter_arbitrage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order; each searches only rootView's subtree, so IDs also used in other
     * layouts resolve to this sheet's views.
     */
    public static BottomSheetsFilterArbitrageBinding bind(View rootView) {
        View bottomLine = rootView.findViewById(R.id.bottom_line);
        if(bottomLine == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.bottom_line)));
        }
        ChipGroup groupMarket = rootView.findViewById(R.id.group_market);
        if(groupMarket == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.group_market)));
        }
        RangeSlider seekBarSpread = rootView.findViewById(R.id.seekBar_spread);
        if(seekBarSpread == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.seekBar_spread)));
        }
        TextView textViewTitleMarket = rootView.findViewById(R.id.text_view_title_market);
        if(textViewTitleMarket == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.text_view_title_market)));
        }
        TextView textViewTitleSpread = rootView.findViewById(R.id.text_view_title_spread);
        if(textViewTitleSpread == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.text_view_title_spread)));
        }
        // The ConstraintLayout cast happens last, so a wrong root type is reported only after all
        // five lookups succeed.
        return new BottomSheetsFilterArbitrageBinding((ConstraintLayout) rootView,  bottomLine,  groupMarket,  seekBarSpread,  textViewTitleMarket,  textViewTitleSpread);
    }
}
