/*
 * Wraps the fragment_coin_alert layout, exposing its root, two RecyclerViews, an ImageView and a
 * TextView as typed final fields. The inflate overloads create the tree and delegate to bind. bind
 * looks each child up in a fixed order and either returns a fully populated instance or throws,
 * naming the first absent id.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnemex.tradingrobot.R;

public final class FragmentCoinAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView alertBuyAdapter;

    @NonNull
    public final RecyclerView alertSellAdapter;

    @NonNull
    public final ImageView circlePrice;

    @NonNull
    public final TextView priceAlert;

    private FragmentCoinAlertBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RecyclerView alertBuyAdapter,
                                     @NonNull RecyclerView alertSellAdapter, @NonNull ImageView circlePrice,
                                     @NonNull TextView priceAlert) {
        this.rootView = rootView;
        this.alertBuyAdapter = alertBuyAdapter;
        this.alertSellAdapter = alertSellAdapter;
        this.circlePrice = circlePrice;
        this.priceAlert = priceAlert;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoinAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoinAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is always false here, and the parent only supplies layout params.
        // Attachment happens below so that bind gets the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_coin_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoinAlertBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the shared error path.
        // Because id is assigned before each lookup, a tree lacking circle_price but holding both
        // lists exits with id equal to R.id.circle_price.
        missingId: {
            id = R.id.alert_buy_adapter;
            RecyclerView alertBuyAdapter = rootView.findViewById(id);
            if (alertBuyAdapter == null) {
                break missingId;
            }

            id = R.id.alert_sell_adapter;
            RecyclerView alertSellAdapter = rootView.findViewById(id);
            if (alertSellAdapter == null) {
                break missingId;
            }

            id = R.id.circle_price;
            ImageView circlePrice = rootView.findViewById(id);
            if (circlePrice == null) {
                break missingId;
            }

            id = R.id.price_alert;
            TextView priceAlert = rootView.findViewById(id);
            if (priceAlert == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root is cast to ConstraintLayout, so
            // any other root type throws ClassCastException.
            return new FragmentCoinAlertBinding((ConstraintLayout) rootView, alertBuyAdapter, alertSellAdapter,
                    circlePrice, priceAlert);
        }
        // Converts the numeric id into its resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
