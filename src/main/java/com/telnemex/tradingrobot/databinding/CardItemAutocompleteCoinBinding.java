/*
 * Binds the card_item_autocomplete_coin layout, a CardView root with one text and one image.
 * inflate builds the view tree and passes it to bind, which looks up both children by id and only
 * then constructs the binding, so any instance holds two non-null views.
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

import com.telnemex.tradingrobot.R;

public final class CardItemAutocompleteCoinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exchangeNameAuto;

  @NonNull
  public final ImageView iconExchangeAuto;

  /**
   * Private; bind calls it only after exchange_name_auto and icon_exchange_auto were both found.
   */
  private CardItemAutocompleteCoinBinding(@NonNull CardView rootView,
      @NonNull TextView exchangeNameAuto, @NonNull ImageView iconExchangeAuto) {
    this.rootView = rootView;
    this.exchangeNameAuto = exchangeNameAuto;
    this.iconExchangeAuto = iconExchangeAuto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemAutocompleteCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card receives no container layout parameters; add getRoot to a hierarchy
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemAutocompleteCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_autocomplete_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * exchange_name_auto is checked first, so when both ids are absent the exception names
   * exchange_name_auto.
   */
  @NonNull
  public static CardItemAutocompleteCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exchange_name_auto;
      TextView exchangeNameAuto = rootView.findViewById(id);
      if (exchangeNameAuto == null) {
        break missingId;
      }

      id = R.id.icon_exchange_auto;
      ImageView iconExchangeAuto = rootView.findViewById(id);
      if (iconExchangeAuto == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new CardItemAutocompleteCoinBinding((CardView) rootView, exchangeNameAuto,
          iconExchangeAuto);
    }
    // Resolves the failed id to its resource name, which the message reports inside a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
