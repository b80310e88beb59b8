/*
 * Wraps the fragment_coincard layout and exposes seven children: a MaterialButtonToggleGroup, a
 * nested ConstraintLayout, a KLineView, a LinearLayout, two RecyclerViews and a ProgressBar.
 * Callers either inflate the layout through the overloads, which hand the new tree to bind, or
 * call bind on an existing tree. bind resolves the ids in the order the fields are declared and
 * stops at the first missing one, throwing a NullPointerException that names it. A constructed
 * binding therefore never holds a null child.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.allenex.klinelib.chart.KLineView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.telnemex.tradingrobot.R;

public final class FragmentCoincardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonToggleGroup chipButtonTime;

    @NonNull
    public final ConstraintLayout constantLayoutCoin;

    @NonNull
    public final KLineView klineview;

    @NonNull
    public final LinearLayout linearLayoutCandlechart;

    @NonNull
    public final RecyclerView recycleDepthAsk;

    @NonNull
    public final RecyclerView recycleDepthBid;

    @NonNull
    public final ProgressBar spinner;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private FragmentCoincardBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull MaterialButtonToggleGroup chipButtonTime,
                                    @NonNull ConstraintLayout constantLayoutCoin,
                                    @NonNull KLineView klineview, @NonNull LinearLayout linearLayoutCandlechart,
                                    @NonNull RecyclerView recycleDepthAsk,
                                    @NonNull RecyclerView recycleDepthBid, @NonNull ProgressBar spinner) {
        this.rootView = rootView;
        this.chipButtonTime = chipButtonTime;
        this.constantLayoutCoin = constantLayoutCoin;
        this.klineview = klineview;
        this.linearLayoutCandlechart = linearLayoutCandlechart;
        this.recycleDepthAsk = recycleDepthAsk;
        this.recycleDepthBid = recycleDepthBid;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoincardBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree without a parent, so there is no attachment and no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoincardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only informs the root's layout params. Attaching is a separate step so that
        // bind receives the layout root.
        View root = inflater.inflate(R.layout.fragment_coincard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoincardBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so the shared error path below reports the view that
        // failed. For example, if klineview is missing, the two earlier lookups succeed, the break
        // fires with id set to R.id.klineview, and the last four lookups are skipped.
        missingId: {
            id = R.id.chip_button_time;
            MaterialButtonToggleGroup chipButtonTime = rootView.findViewById(id);
            if (chipButtonTime == null) {
                break missingId;
            }

            id = R.id.constant_layout_coin;
            ConstraintLayout constantLayoutCoin = rootView.findViewById(id);
            if (constantLayoutCoin == null) {
                break missingId;
            }

            id = R.id.klineview;
            KLineView klineview = rootView.findViewById(id);
            if (klineview == null) {
                break missingId;
            }

            id = R.id.linear_layout_candlechart;
            LinearLayout linearLayoutCandlechart = rootView.findViewById(id);
            if (linearLayoutCandlechart == null) {
                break missingId;
            }

            id = R.id.recycle_depth_ask;
            RecyclerView recycleDepthAsk = rootView.findViewById(id);
            if (recycleDepthAsk == null) {
                break missingId;
            }

            id = R.id.recycle_depth_bid;
            RecyclerView recycleDepthBid = rootView.findViewById(id);
            if (recycleDepthBid == null) {
                break missingId;
            }

            id = R.id.spinner;
            ProgressBar spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }

            // Reached only after all seven lookups return views. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentCoincardBinding((ConstraintLayout) rootView, chipButtonTime, constantLayoutCoin,
                    klineview, linearLayoutCandlechart, recycleDepthAsk, recycleDepthBid, spinner);
        }
        // The message carries the resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
