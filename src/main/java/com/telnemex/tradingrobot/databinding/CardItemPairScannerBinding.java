/*
 * Binds the card_item_pair_scanner layout: a CardView root with a chart, an image, five texts and
 * four linear layouts. Both inflate overloads build the tree and hand it to bind, which looks up
 * all eleven children by id in a fixed order and passes them to the private constructor, or throws
 * naming the first id it did not find. Each binding keeps its views in final fields for as long as
 * it lives.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.telnemex.tradingrobot.R;

public final class CardItemPairScannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A LineChart from the MPAndroidChart library; the view under chart_line must be of that class,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final TextView exchangeName;

  @NonNull
  public final ImageView iconExchange;

  @NonNull
  public final LinearLayout linearLayoutPairExchange;

  @NonNull
  public final LinearLayout linearLayoutPrice;

  @NonNull
  public final LinearLayout linearLayoutPriceVolume;

  @NonNull
  public final TextView pairName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePercent;

  @NonNull
  public final LinearLayout threeLinearLayout;

  @NonNull
  public final TextView volume;

  /**
   * Private, so instances come only from bind, and only once every child lookup returned a
   * non-null view.
   */
  private CardItemPairScannerBinding(@NonNull CardView rootView, @NonNull LineChart chartLine,
      @NonNull TextView exchangeName, @NonNull ImageView iconExchange,
      @NonNull LinearLayout linearLayoutPairExchange, @NonNull LinearLayout linearLayoutPrice,
      @NonNull LinearLayout linearLayoutPriceVolume, @NonNull TextView pairName,
      @NonNull TextView price, @NonNull TextView pricePercent,
      @NonNull LinearLayout threeLinearLayout, @NonNull TextView volume) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.exchangeName = exchangeName;
    this.iconExchange = iconExchange;
    this.linearLayoutPairExchange = linearLayoutPairExchange;
    this.linearLayoutPrice = linearLayoutPrice;
    this.linearLayoutPriceVolume = linearLayoutPriceVolume;
    this.pairName = pairName;
    this.price = price;
    this.pricePercent = pricePercent;
    this.threeLinearLayout = threeLinearLayout;
    this.volume = volume;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemPairScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemPairScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the card and bind gets the right root;
    // if attachToParent is set, the card is added to parent afterwards.
    View root = inflater.inflate(R.layout.card_item_pair_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: when price and volume are both absent, price is
   * checked first and named in the exception.
   */
  @NonNull
  public static CardItemPairScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chart_line;
      // findViewById is generic, so this assignment casts to LineChart and throws on a view of an
      // incompatible class.
      LineChart chartLine = rootView.findViewById(id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.exchange_name;
      TextView exchangeName = rootView.findViewById(id);
      if (exchangeName == null) {
        break missingId;
      }

      id = R.id.icon_exchange;
      ImageView iconExchange = rootView.findViewById(id);
      if (iconExchange == null) {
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

      id = R.id.pair_name;
      TextView pairName = rootView.findViewById(id);
      if (pairName == null) {
        break missingId;
      }

      // The ids price and price_percent are separate resources; each must resolve to its own
      // TextView.
      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_percent;
      TextView pricePercent = rootView.findViewById(id);
      if (pricePercent == null) {
        break missingId;
      }

      id = R.id.three_linear_layout;
      LinearLayout threeLinearLayout = rootView.findViewById(id);
      if (threeLinearLayout == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root still has to be a CardView for
      // the cast to pass.
      return new CardItemPairScannerBinding((CardView) rootView, chartLine, exchangeName,
          iconExchange, linearLayoutPairExchange, linearLayoutPrice, linearLayoutPriceVolume,
          pairName, price, pricePercent, threeLinearLayout, volume);
    }
    // Names the first missing child by its resource name, which is unaffected by any later missing
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
