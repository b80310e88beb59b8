/*
 * Holds typed references to the views of the card_item_alert_main layout, whose root is a
 * CardView, so callers reach the switch, the two images, the three rows and the five texts without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind, which
 * finds each required child by id and passes them all to the private constructor. A binding
 * therefore exists only when all eleven children were found; otherwise bind throws and names the
 * first id it could not find.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnemex.tradingrobot.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class CardItemAlertMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView rather than
   * as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Switch alertActive;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView exchangeNameAlert;

  @NonNull
  public final ImageView iconExchangeAlert;

  @NonNull
  public final LinearLayout linearLayoutPairExchange;

  @NonNull
  public final LinearLayout linearLayoutPrice;

  @NonNull
  public final LinearLayout linearLayoutPriceVolume;

  @NonNull
  public final TextView pairNameAlert;

  @NonNull
  public final TextView priceAlert;

  @NonNull
  public final TextView priceNowAlert;

  @NonNull
  public final TextView timeAlert;

  /**
   * Private, so bind is the only way to create a binding, and bind calls it only after every
   * lookup returned a non-null view.
   */
  private CardItemAlertMainBinding(@NonNull CardView rootView, @NonNull Switch alertActive,
      @NonNull ImageView alertIcon, @NonNull TextView exchangeNameAlert,
      @NonNull ImageView iconExchangeAlert, @NonNull LinearLayout linearLayoutPairExchange,
      @NonNull LinearLayout linearLayoutPrice, @NonNull LinearLayout linearLayoutPriceVolume,
      @NonNull TextView pairNameAlert, @NonNull TextView priceAlert,
      @NonNull TextView priceNowAlert, @NonNull TextView timeAlert) {
    this.rootView = rootView;
    this.alertActive = alertActive;
    this.alertIcon = alertIcon;
    this.exchangeNameAlert = exchangeNameAlert;
    this.iconExchangeAlert = iconExchangeAlert;
    this.linearLayoutPairExchange = linearLayoutPairExchange;
    this.linearLayoutPrice = linearLayoutPrice;
    this.linearLayoutPriceVolume = linearLayoutPriceVolume;
    this.pairNameAlert = pairNameAlert;
    this.priceAlert = priceAlert;
    this.priceNowAlert = priceNowAlert;
    this.timeAlert = timeAlert;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static CardItemAlertMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemAlertMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attach
    // stays false so the inflater returns the card itself rather than the parent it would return
    // after attaching.
    View root = inflater.inflate(R.layout.card_item_alert_main, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // that ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated; the lookups run in a fixed order and stop at
   * the first null, so if both price_alert and timeAlert are missing, the exception names
   * price_alert.
   */
  @NonNull
  public static CardItemAlertMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The success path returns from inside this block, so the code after it runs only when a break
    // was taken.
    missingId: {
      id = R.id.alert_active;
      Switch alertActive = rootView.findViewById(id);
      if (alertActive == null) {
        break missingId;
      }

      id = R.id.alert_icon;
      ImageView alertIcon = rootView.findViewById(id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.exchange_name_alert;
      TextView exchangeNameAlert = rootView.findViewById(id);
      if (exchangeNameAlert == null) {
        break missingId;
      }

      id = R.id.icon_exchange_alert;
      ImageView iconExchangeAlert = rootView.findViewById(id);
      if (iconExchangeAlert == null) {
        break missingId;
      }

      id = R.id.linear_layout_pair_exchange;
      LinearLayout linearLayoutPairExchange = rootView.findViewById(id);
      if (linearLayoutPairExchange == null) {
        break missingId;
      }

      id = R.id.linear_layout_price;
      LinearLayout linearLayoutPrice = rootView.findViewById(id);
      if (linearLayoutPrice == null) {
        break missingId;
      }

      id = R.id.linear_layout_price_volume;
      LinearLayout linearLayoutPriceVolume = rootView.findViewById(id);
      if (linearLayoutPriceVolume == null) {
        break missingId;
      }

      id = R.id.pair_name_alert;
      TextView pairNameAlert = rootView.findViewById(id);
      if (pairNameAlert == null) {
        break missingId;
      }

      id = R.id.price_alert;
      TextView priceAlert = rootView.findViewById(id);
      if (priceAlert == null) {
        break missingId;
      }

      id = R.id.price_now_alert;
      TextView priceNowAlert = rootView.findViewById(id);
      if (priceNowAlert == null) {
        break missingId;
      }

      id = R.id.timeAlert;
      TextView timeAlert = rootView.findViewById(id);
      if (timeAlert == null) {
        break missingId;
      }

      // The root's type is checked only here, after every child was found; a root that is not a
      // CardView raises ClassCastException instead of the missing-view error.
      return new CardItemAlertMainBinding((CardView) rootView, alertActive, alertIcon,
          exchangeNameAlert, iconExchangeAlert, linearLayoutPairExchange, linearLayoutPrice,
          linearLayoutPriceVolume, pairNameAlert, priceAlert, priceNowAlert, timeAlert);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
