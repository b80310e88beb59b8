/*
 * Binds the card_item_pair_arbitrage layout: a CardView root with eight text views and three
 * linear layouts. inflate builds the view tree and calls bind, which finds all eleven children by
 * id in a fixed order and passes them to the private constructor, or throws with the name of the
 * first id that is absent. A binding therefore never holds a null child, and its fields never
 * change after construction.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnemex.tradingrobot.R;

/**
 * Every public field is final and non-null, so callers can set text on any of them without null
 * checks.
 */
public final class CardItemPairArbitrageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exchangeOne;

  @NonNull
  public final TextView exchangeTwo;

  @NonNull
  public final LinearLayout linearLayoutPairExchange;

  @NonNull
  public final LinearLayout linearLayoutPriceVolume;

  @NonNull
  public final TextView pair;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView priceOne;

  @NonNull
  public final TextView priceTwo;

  @NonNull
  public final LinearLayout threeLinearLayout;

  @NonNull
  public final TextView volumeOne;

  @NonNull
  public final TextView volumeTwo;

  /**
   * Private, so an instance exists only after bind found all eleven children.
   */
  private CardItemPairArbitrageBinding(@NonNull CardView rootView, @NonNull TextView exchangeOne,
      @NonNull TextView exchangeTwo, @NonNull LinearLayout linearLayoutPairExchange,
      @NonNull LinearLayout linearLayoutPriceVolume, @NonNull TextView pair,
      @NonNull TextView percent, @NonNull TextView priceOne, @NonNull TextView priceTwo,
      @NonNull LinearLayout threeLinearLayout, @NonNull TextView volumeOne,
      @NonNull TextView volumeTwo) {
    this.rootView = rootView;
    this.exchangeOne = exchangeOne;
    this.exchangeTwo = exchangeTwo;
    this.linearLayoutPairExchange = linearLayoutPairExchange;
    this.linearLayoutPriceVolume = linearLayoutPriceVolume;
    this.pair = pair;
    this.percent = percent;
    this.priceOne = priceOne;
    this.priceTwo = priceTwo;
    this.threeLinearLayout = threeLinearLayout;
    this.volumeOne = volumeOne;
    this.volumeTwo = volumeTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemPairArbitrageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the card gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemPairArbitrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters; the inflater is told not to
    // attach, so it returns the card root itself.
    View root = inflater.inflate(R.layout.card_item_pair_arbitrage, parent, false);
    // Attaching needs a non-null parent; a true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order and stop at the first null; if percent and volume_two are both
   * absent, the exception names percent, since percent is checked first.
   */
  @NonNull
  public static CardItemPairArbitrageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exchange_one;
      TextView exchangeOne = rootView.findViewById(id);
      if (exchangeOne == null) {
        break missingId;
      }

      id = R.id.exchange_two;
      TextView exchangeTwo = rootView.findViewById(id);
      if (exchangeTwo == null) {
        break missingId;
      }

      id = R.id.linear_layout_pair_exchange;
      LinearLayout linearLayoutPairExchange = rootView.findViewById(id);
      if (linearLayoutPairExchange == null) {
        break missingId;
      }

      id = R.id.linear_layout_price_volume;
      LinearLayout linearLayoutPriceVolume = rootView.findViewById(id);
      if (linearLayoutPriceVolume == null) {
        break missingId;
      }

      // findViewById also matches the root view itself, not only its descendants, so a root
      // carrying this id would be returned here.
      id = R.id.pair;
      TextView pair = rootView.findViewById(id);
      if (pair == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.price_one;
      TextView priceOne = rootView.findViewById(id);
      if (priceOne == null) {
        break missingId;
      }

      id = R.id.price_two;
      TextView priceTwo = rootView.findViewById(id);
      if (priceTwo == null) {
        break missingId;
      }

      id = R.id.three_linear_layout;
      LinearLayout threeLinearLayout = rootView.findViewById(id);
      if (threeLinearLayout == null) {
        break missingId;
      }

      id = R.id.volume_one;
      TextView volumeOne = rootView.findViewById(id);
      if (volumeOne == null) {
        break missingId;
      }

      id = R.id.volume_two;
      TextView volumeTwo = rootView.findViewById(id);
      if (volumeTwo == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups pass; a root of another type throws
      // ClassCastException instead.
      return new CardItemPairArbitrageBinding((CardView) rootView, exchangeOne, exchangeTwo,
          linearLayoutPairExchange, linearLayoutPriceVolume, pair, percent, priceOne, priceTwo,
          threeLinearLayout, volumeOne, volumeTwo);
    }
    // Reports the first missing child by its full resource name inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
