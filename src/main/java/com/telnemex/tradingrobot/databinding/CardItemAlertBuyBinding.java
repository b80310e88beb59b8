/*
 * Binds the card_item_alert_buy layout, a CardView with a circle image, a Lottie animation view, a
 * line view and a price text, to typed fields. inflate() builds the view tree and bind() resolves
 * the four children by ID, throwing on the first missing one, before wrapping the root. Callers
 * reach the views only through these final fields, set once in the private constructor.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnemex.tradingrobot.R;

public final class CardItemAlertBuyBinding implements ViewBinding {

    private final CardView rootView;

    private CardItemAlertBuyBinding(CardView rootView,
                                    ImageView circleBuy,
                                    LottieAnimationView closeAlertBuy,
                                    View lineBuy,
                                    TextView priceAlertBuy) {
        this.rootView = rootView;
        this.circleBuy = circleBuy;
        this.closeAlertBuy = closeAlertBuy;
        this.lineBuy = lineBuy;
        this.priceAlertBuy = priceAlertBuy;
    }

    public final ImageView circleBuy;
    public final LottieAnimationView closeAlertBuy;
    public final View lineBuy;
    public final  TextView priceAlertBuy;

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Builds a detached card with no parent-derived layout params; the caller adds getRoot() to a
     * container itself.
     */
    public static CardItemAlertBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardItemAlertBuyBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // parent supplies layout params only; the view is attached below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.card_item_alert_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardItemAlertBuyBinding bind(View rootView) {
        ImageView circleBuy = rootView.findViewById(R.id.circle_buy);
        if(circleBuy == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.circle_buy)));
        }
        // closeAlertBuy is typed as LottieAnimationView, so the view with this ID must be that
        // class or the assignment throws ClassCastException rather than reaching the null check.
        LottieAnimationView closeAlertBuy = rootView.findViewById(R.id.close_alert_buy);
        if(closeAlertBuy == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.close_alert_buy)));
        }
        View lineBuy = rootView.findViewById(R.id.line_buy);
        if(lineBuy == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.line_buy)));
        }
        TextView priceAlertBuy = rootView.findViewById(R.id.price_alert_buy);
        if(priceAlertBuy == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.price_alert_buy)));
        }

        // Reached only when all four lookups return views; the root cast to CardView is checked
        // last.
        return new CardItemAlertBuyBinding((CardView) rootView, circleBuy, closeAlertBuy,  lineBuy,  priceAlertBuy);
    }
}
