/*
 * Binds the card_item_exchange_setting layout, a CardView root with a material switch, an image
 * and a text. Both inflate overloads end in bind, which looks up the three children in order and
 * builds the binding only when none is missing, otherwise throwing with the name of the first
 * absent id.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnemex.tradingrobot.R;

public final class CardItemExchangeSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the Material Components SwitchMaterial, so the view with this id must be that class
   * or a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final SwitchMaterial activeExchange;

  @NonNull
  public final ImageView logoExchange;

  @NonNull
  public final TextView nameExchange;

  /**
   * Private; instances come only from bind, which passes three non-null children and a root
   * already cast to CardView.
   */
  private CardItemExchangeSettingBinding(@NonNull CardView rootView,
      @NonNull SwitchMaterial activeExchange, @NonNull ImageView logoExchange,
      @NonNull TextView nameExchange) {
    this.rootView = rootView;
    this.activeExchange = activeExchange;
    this.logoExchange = logoExchange;
    this.nameExchange = nameExchange;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemExchangeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemExchangeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, when requested, happens in the next step so that
    // bind receives the card and not the parent.
    View root = inflater.inflate(R.layout.card_item_exchange_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks active_exchange, then logo_exchange, then name_exchange; if only name_exchange is
   * absent, the first two lookups succeed and the exception names name_exchange.
   */
  @NonNull
  public static CardItemExchangeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.active_exchange;
      SwitchMaterial activeExchange = rootView.findViewById(id);
      if (activeExchange == null) {
        break missingId;
      }

      id = R.id.logo_exchange;
      ImageView logoExchange = rootView.findViewById(id);
      if (logoExchange == null) {
        break missingId;
      }

      id = R.id.name_exchange;
      TextView nameExchange = rootView.findViewById(id);
      if (nameExchange == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded.
      return new CardItemExchangeSettingBinding((CardView) rootView, activeExchange, logoExchange,
          nameExchange);
    }
    // The id still holds the value of the failed check, so its resource name identifies exactly
    // which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
