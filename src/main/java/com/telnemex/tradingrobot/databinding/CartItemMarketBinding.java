/*
 * Binds the cart_item_market layout, a CardView root with one CheckedTextView. inflate builds the
 * tree and calls bind, which finds that single child by id and constructs the binding, or throws
 * naming the id if it is absent.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnemex.tradingrobot.R;

public final class CartItemMarketBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only child held; its checked state lives in the view itself, not in the binding.
   */
  @NonNull
  public final CheckedTextView checkedTextViewMarket;

  private CartItemMarketBinding(@NonNull CardView rootView,
      @NonNull CheckedTextView checkedTextViewMarket) {
    this.rootView = rootView;
    this.checkedTextViewMarket = checkedTextViewMarket;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent false the card is returned
    // unattached.
    View root = inflater.inflate(R.layout.cart_item_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One lookup decides the outcome: a found checked_textView_market yields a binding, and a
   * missing one throws with that id's name.
   */
  @NonNull
  public static CartItemMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checked_textView_market;
      CheckedTextView checkedTextViewMarket = rootView.findViewById(id);
      if (checkedTextViewMarket == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after the lookup has
      // already succeeded.
      return new CartItemMarketBinding((CardView) rootView, checkedTextViewMarket);
    }
    // Converts the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
