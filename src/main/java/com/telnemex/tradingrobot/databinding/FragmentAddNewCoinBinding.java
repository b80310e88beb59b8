/*
 * Binds the fragment_add_new_coin screen: a ConstraintLayout root plus seventeen views reached by
 * id. These are two TextInputLayouts, a TextInputEditText, a MaterialAutoCompleteTextView, a
 * KLineView chart, a CheckBox, a ProgressBar, two ImageViews, five TextViews, a Toolbar, a nested
 * ConstraintLayout and a LinearLayout. The static inflate methods create the tree and pass its
 * root to bind, which walks the ids in a fixed order and throws on the first missing one. Callers
 * then reach each view through the public final fields.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.allenex.klinelib.chart.KLineView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telnemex.tradingrobot.R;

public final class FragmentAddNewCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout autocompleteTextInputLayout;

  /**
   * Typed as an ImageView, not a Button, so only View-level APIs such as click listeners apply to
   * it.
   */
  @NonNull
  public final ImageView buttonSearch;

  @NonNull
  public final KLineView chartLineNew;

  @NonNull
  public final CheckBox checkBoxAdd;

  @NonNull
  public final TextInputEditText editTextPair;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView exchangeNameNew;

  @NonNull
  public final ImageView iconExchangeNew;

  @NonNull
  public final ConstraintLayout layoutNewCoin;

  @NonNull
  public final LinearLayout layoutPairSearch;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView pairNameNew;

  @NonNull
  public final TextView percentPriceNew;

  @NonNull
  public final TextView priceNew;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialAutoCompleteTextView textAutocomplete;

  @NonNull
  public final TextInputLayout textInput;

  /**
   * Takes seventeen child views plus the root, in the same order as bind's lookups; several share
   * a type (five TextView, two ImageView, two TextInputLayout), so a swapped argument would still
   * compile.
   */
  private FragmentAddNewCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout autocompleteTextInputLayout, @NonNull ImageView buttonSearch,
      @NonNull KLineView chartLineNew, @NonNull CheckBox checkBoxAdd,
      @NonNull TextInputEditText editTextPair, @NonNull TextView errorText,
      @NonNull TextView exchangeNameNew, @NonNull ImageView iconExchangeNew,
      @NonNull ConstraintLayout layoutNewCoin, @NonNull LinearLayout layoutPairSearch,
      @NonNull Toolbar mainToolbar, @NonNull TextView pairNameNew, @NonNull TextView percentPriceNew,
      @NonNull TextView priceNew, @NonNull ProgressBar progressBar,
      @NonNull MaterialAutoCompleteTextView textAutocomplete,
      @NonNull TextInputLayout textInput) {
    // Plain stores into final fields; no checks are repeated here, since bind has already ruled
    // out nulls.
    this.rootView = rootView;
    this.autocompleteTextInputLayout = autocompleteTextInputLayout;
    this.buttonSearch = buttonSearch;
    this.chartLineNew = chartLineNew;
    this.checkBoxAdd = checkBoxAdd;
    this.editTextPair = editTextPair;
    this.errorText = errorText;
    this.exchangeNameNew = exchangeNameNew;
    this.iconExchangeNew = iconExchangeNew;
    this.layoutNewCoin = layoutNewCoin;
    this.layoutPairSearch = layoutPairSearch;
    this.mainToolbar = mainToolbar;
    this.pairNameNew = pairNameNew;
    this.percentPriceNew = percentPriceNew;
    this.priceNew = priceNew;
    this.progressBar = progressBar;
    this.textAutocomplete = textAutocomplete;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here; through the one-argument overload it
    // is null, and those params are not generated.
    View root = inflater.inflate(R.layout.fragment_add_new_coin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; the view is added before bind runs,
      // so if bind then throws, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewCoinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id.
    int id;
    // Lookups run in field order and the first failure wins; a layout missing both button_search
    // and progress_bar reports only button_search.
    missingId: {
      id = R.id.autocomplete_textInputLayout;
      TextInputLayout autocompleteTextInputLayout = rootView.findViewById(id);
      if (autocompleteTextInputLayout == null) {
        break missingId;
      }

      id = R.id.button_search;
      ImageView buttonSearch = rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.chart_line_new;
      // Assigning the generic findViewById result to KLineView casts at this line, so a view of
      // another class under this id throws ClassCastException here instead of breaking out.
      KLineView chartLineNew = rootView.findViewById(id);
      if (chartLineNew == null) {
        break missingId;
      }

      id = R.id.check_box_add;
      CheckBox checkBoxAdd = rootView.findViewById(id);
      if (checkBoxAdd == null) {
        break missingId;
      }

      id = R.id.editText_pair;
      // editText_pair is looked up on its own; bind does not check which TextInputLayout, if
      // either, contains it.
      TextInputEditText editTextPair = rootView.findViewById(id);
      if (editTextPair == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.exchange_name_new;
      TextView exchangeNameNew = rootView.findViewById(id);
      if (exchangeNameNew == null) {
        break missingId;
      }

      id = R.id.icon_exchange_new;
      ImageView iconExchangeNew = rootView.findViewById(id);
      if (iconExchangeNew == null) {
        break missingId;
      }

      id = R.id.layout_new_coin;
      ConstraintLayout layoutNewCoin = rootView.findViewById(id);
      if (layoutNewCoin == null) {
        break missingId;
      }

      id = R.id.layout_pair_search;
      LinearLayout layoutPairSearch = rootView.findViewById(id);
      if (layoutPairSearch == null) {
        break missingId;
      }

      // Same main_toolbar id as in the alert screens; the search is confined to this rootView, so
      // only this layout's toolbar is returned.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.pair_name_new;
      TextView pairNameNew = rootView.findViewById(id);
      if (pairNameNew == null) {
        break missingId;
      }

      id = R.id.percent_price_new;
      TextView percentPriceNew = rootView.findViewById(id);
      if (percentPriceNew == null) {
        break missingId;
      }

      id = R.id.price_new;
      TextView priceNew = rootView.findViewById(id);
      if (priceNew == null) {
        break missingId;
      }

      // A null from any lookup, such as progress_bar here, skips every remaining lookup and the
      // return below.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_autocomplete;
      // As with the chart, a view of another class under text_autocomplete fails with
      // ClassCastException at this assignment rather than being reported as missing.
      MaterialAutoCompleteTextView textAutocomplete = rootView.findViewById(id);
      if (textAutocomplete == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputLayout textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found, which is what lets every field carry
      // @NonNull.
      return new FragmentAddNewCoinBinding((ConstraintLayout) rootView,
          autocompleteTextInputLayout, buttonSearch, chartLineNew, checkBoxAdd, editTextPair,
          errorText, exchangeNameNew, iconExchangeNew, layoutNewCoin, layoutPairSearch, mainToolbar,
          pairNameNew, percentPriceNew, priceNew, progressBar, textAutocomplete, textInput);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.telnemex.tradingrobot:id/text_input". The thrown type is NullPointerException, so
    // callers cannot tell this failure from other null errors by type alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
