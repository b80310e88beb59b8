/*
 * Binds the fragment_add_alert screen: a ConstraintLayout root and thirteen views found by id,
 * among them a Toolbar, a TextInputEditText inside a TextInputLayout, three Buttons, an ImageView
 * and several TextViews. inflate builds the view tree and delegates to bind, which fetches each
 * view in a fixed order and stops at the first absent one. A returned holder therefore has every
 * field filled, and because the fields are final, its references never change.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telnemex.tradingrobot.R;

public final class FragmentAddAlertBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddAlert;

  @NonNull
  public final TextInputEditText editTextPrice;

  @NonNull
  public final TextView exchangeNameAlert;

  @NonNull
  public final LinearLayout formPriceLayout;

  @NonNull
  public final ImageView iconExchangeAlert;

  @NonNull
  public final ConstraintLayout layoutAlertCoin;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final Button minusPercent;

  @NonNull
  public final TextView pairNameAlert;

  @NonNull
  public final Button plusPercent;

  @NonNull
  public final TextView priceAlert;

  @NonNull
  public final TextView pricePercentAlert;

  @NonNull
  public final TextInputLayout textInput;

  /**
   * Arguments follow the same order as the lookups in bind; swapping two of the same type, such as
   * the Button or TextView parameters, would still compile but bind the wrong view.
   */
  private FragmentAddAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddAlert, @NonNull TextInputEditText editTextPrice,
      @NonNull TextView exchangeNameAlert, @NonNull LinearLayout formPriceLayout,
      @NonNull ImageView iconExchangeAlert, @NonNull ConstraintLayout layoutAlertCoin,
      @NonNull Toolbar mainToolbar, @NonNull Button minusPercent, @NonNull TextView pairNameAlert,
      @NonNull Button plusPercent, @NonNull TextView priceAlert,
      @NonNull TextView pricePercentAlert, @NonNull TextInputLayout textInput) {
    this.rootView = rootView;
    this.buttonAddAlert = buttonAddAlert;
    this.editTextPrice = editTextPrice;
    this.exchangeNameAlert = exchangeNameAlert;
    this.formPriceLayout = formPriceLayout;
    this.iconExchangeAlert = iconExchangeAlert;
    this.layoutAlertCoin = layoutAlertCoin;
    this.mainToolbar = mainToolbar;
    this.minusPercent = minusPercent;
    this.pairNameAlert = pairNameAlert;
    this.plusPercent = plusPercent;
    this.priceAlert = priceAlert;
    this.pricePercentAlert = pricePercentAlert;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is this layout's root; letting inflate attach would
    // make it return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_add_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAlertBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id.
    int id;
    // Each step sets id before its lookup, so when a break happens, id still names the view that
    // was not found.
    missingId: {
      id = R.id.button_add_alert;
      // findViewById searches rootView and its descendants and returns null when nothing matches.
      Button buttonAddAlert = rootView.findViewById(id);
      if (buttonAddAlert == null) {
        break missingId;
      }

      id = R.id.editText_price;
      TextInputEditText editTextPrice = rootView.findViewById(id);
      if (editTextPrice == null) {
        break missingId;
      }

      id = R.id.exchange_name_alert;
      TextView exchangeNameAlert = rootView.findViewById(id);
      if (exchangeNameAlert == null) {
        break missingId;
      }

      id = R.id.form_price_layout;
      LinearLayout formPriceLayout = rootView.findViewById(id);
      if (formPriceLayout == null) {
        break missingId;
      }

      id = R.id.icon_exchange_alert;
      ImageView iconExchangeAlert = rootView.findViewById(id);
      if (iconExchangeAlert == null) {
        break missingId;
      }

      id = R.id.layout_alert_coin;
      ConstraintLayout layoutAlertCoin = rootView.findViewById(id);
      if (layoutAlertCoin == null) {
        break missingId;
      }

      // The other fragment layouts here also use main_toolbar; each lookup runs only within its
      // own rootView, so the shared id does not mix views between screens.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.minusPercent;
      Button minusPercent = rootView.findViewById(id);
      if (minusPercent == null) {
        break missingId;
      }

      id = R.id.pair_name_alert;
      TextView pairNameAlert = rootView.findViewById(id);
      if (pairNameAlert == null) {
        break missingId;
      }

      id = R.id.plusPercent;
      Button plusPercent = rootView.findViewById(id);
      if (plusPercent == null) {
        break missingId;
      }

      id = R.id.price_alert;
      TextView priceAlert = rootView.findViewById(id);
      if (priceAlert == null) {
        break missingId;
      }

      id = R.id.price_percent_alert;
      TextView pricePercentAlert = rootView.findViewById(id);
      if (pricePercentAlert == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputLayout textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new FragmentAddAlertBinding((ConstraintLayout) rootView, buttonAddAlert, editTextPrice,
          exchangeNameAlert, formPriceLayout, iconExchangeAlert, layoutAlertCoin, mainToolbar,
          minusPercent, pairNameAlert, plusPercent, priceAlert, pricePercentAlert, textInput);
    }
    // Example: if editText_price is absent, id was last set to R.id.editText_price, the views
    // after it are never searched, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
