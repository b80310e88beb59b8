/*
 * Binds the card_item_alert_sell layout: a CardView root holding an image, a Lottie animation
 * view, a plain View and a price text. inflate builds the tree and delegates to bind, which finds
 * the four children by id in a fixed order and either wraps them in a new binding or throws naming
 * the first missing id.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnemex.tradingrobot.R;

public final class CardItemAlertSellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView circleSell;

  @NonNull
  public final LottieAnimationView closeAlertSell;

  /**
   * Typed only as View, so a widget of any class carrying the line_sell id satisfies the lookup.
   */
  @NonNull
  public final View lineSell;

  @NonNull
  public final TextView priceAlertSell;

  /**
   * Reachable only from bind, after all four children were found.
   */
  private CardItemAlertSellBinding(@NonNull CardView rootView, @NonNull ImageView circleSell,
      @NonNull LottieAnimationView closeAlertSell, @NonNull View lineSell,
      @NonNull TextView priceAlertSell) {
    this.rootView = rootView;
    this.circleSell = circleSell;
    this.closeAlertSell = closeAlertSell;
    this.lineSell = lineSell;
    this.priceAlertSell = priceAlertSell;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemAlertSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemAlertSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent false the caller gets
    // an unattached card and must add getRoot itself.
    View root = inflater.inflate(R.layout.card_item_alert_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemAlertSellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circle_sell;
      ImageView circleSell = rootView.findViewById(id);
      if (circleSell == null) {
        break missingId;
      }

      id = R.id.close_alert_sell;
      // findViewById is generic, so a view with this id but an incompatible class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      LottieAnimationView closeAlertSell = rootView.findViewById(id);
      if (closeAlertSell == null) {
        break missingId;
      }

      id = R.id.line_sell;
      View lineSell = rootView.findViewById(id);
      if (lineSell == null) {
        break missingId;
      }

      id = R.id.price_alert_sell;
      TextView priceAlertSell = rootView.findViewById(id);
      if (priceAlertSell == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root itself must also be a
      // CardView or the cast throws.
      return new CardItemAlertSellBinding((CardView) rootView, circleSell, closeAlertSell, lineSell,
          priceAlertSell);
    }
    // For example, if circle_sell is found but close_alert_sell is absent, the checks stop there
    // and the message names close_alert_sell even when later ids are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
