/*
 * Binds the bottom_sheets_filter_scanner layout to typed fields for a filter sheet with market and
 * time chip groups, price-percent and volume range sliders and four title texts. inflate() builds
 * the view tree and hands it to bind(), which resolves all nine child views by ID and constructs
 * the binding only when every lookup succeeds. The class holds no state beyond these final
 * references and the root returned by getRoot().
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

public final class BottomSheetsFilterScannerBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Private so instances come only from bind(), which guarantees every field is non-null at
     * construction.
     */
    private BottomSheetsFilterScannerBinding(ConstraintLayout rootView,
                                     View bottomLine,
                                     ChipGroup groupMarket,
                                     ChipGroup groupTime,
                                     RangeSlider seekBarPricePercent,
                                     RangeSlider seekBarVolume,
                                     TextView textViewTitleMarket,
                                     TextView textViewTitlePerformance,
                                     TextView textViewTitleRelativeVolume,
                                     TextView textViewTitleTime) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.groupMarket = groupMarket;
        this.groupTime = groupTime;
        this.seekBarPricePercent = seekBarPricePercent;
        this.seekBarVolume = seekBarVolume;
        this.textViewTitleMarket = textViewTitleMarket;
        this.textViewTitlePerformance = textViewTitlePerformance;
        this.textViewTitleRelativeVolume = textViewTitleRelativeVolume;
        this.textViewTitleTime = textViewTitleTime;
    }

    public final View bottomLine;
    public final  ChipGroup groupMarket;
    public final  ChipGroup groupTime;
    public final RangeSlider seekBarPricePercent;
    public final RangeSlider seekBarVolume;
    public final TextView textViewTitleMarket;
    public final TextView textViewTitlePerformance;
    public final TextView textViewTitleRelativeVolume;
    public final TextView textViewTitleTime;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false); the root is detached and has no parent-derived
     * layout params.
     */
    public static BottomSheetsFilterScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetsFilterScannerBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation rather than by the inflater, so bind() sees
        // the same root whether or not it was added to parent; parent must be non-null when the
        // flag is true.
        View root = inflater.inflate(R.layout.bottom_sheets_filter_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is checked in the order the fields are declared, and the first missing view
     * throws a NullPointerException whose message carries that view's resource name, so later
     * views are never searched. For example, a layout lacking seekBar_volume fails on the fifth
     * lookup, leaving the four title texts unchecked.
     */
    public static BottomSheetsFilterScannerBinding bind(View rootView) {
        // bottom_line, group_market and text_view_title_market are IDs shared with the arbitrage
        // sheet; findViewById searches only this root's subtree, so they resolve to this sheet's
        // views.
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
        ChipGroup groupTime = rootView.findViewById(R.id.group_time);
        if(groupTime == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.group_time)));
        }
        // The lookup returns whatever view has the ID, so a view of another type surfaces as a
        // ClassCastException at this assignment rather than at the null check.
        RangeSlider seekBarPricePercent = rootView.findViewById(R.id.seekBar_pricePercent);
        if(seekBarPricePercent == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.seekBar_pricePercent)));
        }
        RangeSlider seekBarVolume = rootView.findViewById(R.id.seekBar_volume);
        if(seekBarVolume == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.seekBar_volume)));
        }
        TextView textViewTitleMarket = rootView.findViewById(R.id.text_view_title_market);
        if(textViewTitleMarket == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.text_view_title_market)));
        }
        TextView textViewTitlePerformance = rootView.findViewById(R.id.text_view_title_performance);
        if(textViewTitlePerformance == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.text_view_title_performance)));
        }
        TextView textViewTitleRelativeVolume = rootView.findViewById(R.id.text_view_title_relative_volume);
        if(textViewTitleRelativeVolume == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.text_view_title_relative_volume)));
        }
        TextView textViewTitleTime = rootView.findViewById(R.id.text_view_title_time);
        if(textViewTitleTime == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.text_view_title_time)));
        }
        // The root is cast to ConstraintLayout only after all nine lookups pass, so a wrong root
        // type surfaces after, not before, the missing-view checks.
        return new BottomSheetsFilterScannerBinding((ConstraintLayout) rootView, bottomLine, groupMarket, groupTime,  seekBarPricePercent,  seekBarVolume,  textViewTitleMarket,  textViewTitlePerformance,  textViewTitleRelativeVolume,  textViewTitleTime);
    }
}
