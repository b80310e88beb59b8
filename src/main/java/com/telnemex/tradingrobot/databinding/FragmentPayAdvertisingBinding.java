/*
 * Gives typed access to the views of the fragment_pay_advertising layout, whose root must be a
 * ScrollView. Both inflate overloads inflate that layout and pass the result to bind, and bind can
 * also be called on a tree inflated elsewhere. bind checks twenty child ids one after another and
 * stops at the first absent one, throwing with its resource name, so a binding object exists only
 * when every view was found. All fields are final and the constructor is private, so a view
 * swapped out of the tree later is not reflected here.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telnemex.tradingrobot.R;

public final class FragmentPayAdvertisingBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot; bind casts the given root to this type only after
   * every child lookup has passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView buttonCloseView;

  @NonNull
  public final Button buttonPayMonth;

  @NonNull
  public final Button buttonPayYear;

  /**
   * Declared as a TextView rather than a Button. A Button view under button_recovery_pay would
   * still pass bind, since Button extends TextView, but callers see only TextView methods.
   */
  @NonNull
  public final TextView buttonRecoveryPay;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final LinearLayout textGroupAdvantages;

  @NonNull
  public final TextView textLogo;

  @NonNull
  public final TextView textViewBottomAds;

  @NonNull
  public final TextView textViewDiscount;

  /**
   * A LinearLayout container, like textViewYearCart; bind enforces this type when it assigns the
   * lookup result.
   */
  @NonNull
  public final LinearLayout textViewMonthCartMonth;

  @NonNull
  public final TextView textViewNotAds;

  @NonNull
  public final TextView textViewPriceMonth;

  @NonNull
  public final TextView textViewPriceYears;

  @NonNull
  public final TextView textViewTitleMonthCart;

  @NonNull
  public final TextView textViewTitleYearCart;

  @NonNull
  public final LinearLayout textViewYearCart;

  @NonNull
  public final LinearLayout viewGroupCartMonth;

  @NonNull
  public final LinearLayout viewGroupCartYear;

  @NonNull
  public final LinearLayout viewLogo;

  /**
   * Takes the root plus twenty views in the order bind finds them; it is private, so only bind
   * creates instances, after its null checks.
   */
  private FragmentPayAdvertisingBinding(@NonNull ScrollView rootView,
      @NonNull ImageView buttonCloseView, @NonNull Button buttonPayMonth,
      @NonNull Button buttonPayYear, @NonNull TextView buttonRecoveryPay,
      @NonNull ImageView imageLogo, @NonNull Toolbar mainToolbar,
      @NonNull LinearLayout textGroupAdvantages, @NonNull TextView textLogo,
      @NonNull TextView textViewBottomAds, @NonNull TextView textViewDiscount,
      @NonNull LinearLayout textViewMonthCartMonth, @NonNull TextView textViewNotAds,
      @NonNull TextView textViewPriceMonth, @NonNull TextView textViewPriceYears,
      @NonNull TextView textViewTitleMonthCart, @NonNull TextView textViewTitleYearCart,
      @NonNull LinearLayout textViewYearCart, @NonNull LinearLayout viewGroupCartMonth,
      @NonNull LinearLayout viewGroupCartYear, @NonNull LinearLayout viewLogo) {
    this.rootView = rootView;
    this.buttonCloseView = buttonCloseView;
    this.buttonPayMonth = buttonPayMonth;
    this.buttonPayYear = buttonPayYear;
    this.buttonRecoveryPay = buttonRecoveryPay;
    this.imageLogo = imageLogo;
    this.mainToolbar = mainToolbar;
    this.textGroupAdvantages = textGroupAdvantages;
    this.textLogo = textLogo;
    this.textViewBottomAds = textViewBottomAds;
    this.textViewDiscount = textViewDiscount;
    this.textViewMonthCartMonth = textViewMonthCartMonth;
    this.textViewNotAds = textViewNotAds;
    this.textViewPriceMonth = textViewPriceMonth;
    this.textViewPriceYears = textViewPriceYears;
    this.textViewTitleMonthCart = textViewTitleMonthCart;
    this.textViewTitleYearCart = textViewTitleYearCart;
    this.textViewYearCart = textViewYearCart;
    this.viewGroupCartMonth = viewGroupCartMonth;
    this.viewGroupCartYear = viewGroupCartYear;
    this.viewLogo = viewLogo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects; with true
    // it would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_pay_advertising, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayAdvertisingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check leaves id at the lookup that failed and jumps past the return to the error
    // path below.
    missingId: {
      id = R.id.button_close_view;
      // findViewById's generic result is assigned to a fixed view type, so a view of the wrong
      // class under a matching id throws ClassCastException here rather than reaching the null
      // check.
      ImageView buttonCloseView = rootView.findViewById(id);
      if (buttonCloseView == null) {
        break missingId;
      }

      id = R.id.button_pay_month;
      Button buttonPayMonth = rootView.findViewById(id);
      if (buttonPayMonth == null) {
        break missingId;
      }

      id = R.id.button_pay_year;
      Button buttonPayYear = rootView.findViewById(id);
      if (buttonPayYear == null) {
        break missingId;
      }

      id = R.id.button_recovery_pay;
      TextView buttonRecoveryPay = rootView.findViewById(id);
      if (buttonRecoveryPay == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      // main_toolbar also appears in the other layouts here, but the search is limited to
      // rootView's tree, so only this layout's toolbar is found.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.text_group_advantages;
      LinearLayout textGroupAdvantages = rootView.findViewById(id);
      if (textGroupAdvantages == null) {
        break missingId;
      }

      id = R.id.text_logo;
      TextView textLogo = rootView.findViewById(id);
      if (textLogo == null) {
        break missingId;
      }

      id = R.id.text_view_bottom_ads;
      TextView textViewBottomAds = rootView.findViewById(id);
      if (textViewBottomAds == null) {
        break missingId;
      }

      id = R.id.text_view_discount;
      TextView textViewDiscount = rootView.findViewById(id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.text_view_month_cart_month;
      LinearLayout textViewMonthCartMonth = rootView.findViewById(id);
      if (textViewMonthCartMonth == null) {
        break missingId;
      }

      id = R.id.text_view_not_ads;
      TextView textViewNotAds = rootView.findViewById(id);
      if (textViewNotAds == null) {
        break missingId;
      }

      id = R.id.text_view_price_month;
      TextView textViewPriceMonth = rootView.findViewById(id);
      if (textViewPriceMonth == null) {
        break missingId;
      }

      id = R.id.text_view_price_years;
      TextView textViewPriceYears = rootView.findViewById(id);
      if (textViewPriceYears == null) {
        break missingId;
      }

      id = R.id.text_view_title_month_cart;
      TextView textViewTitleMonthCart = rootView.findViewById(id);
      if (textViewTitleMonthCart == null) {
        break missingId;
      }

      id = R.id.text_view_title_year_cart;
      TextView textViewTitleYearCart = rootView.findViewById(id);
      if (textViewTitleYearCart == null) {
        break missingId;
      }

      id = R.id.text_view_year_cart;
      LinearLayout textViewYearCart = rootView.findViewById(id);
      if (textViewYearCart == null) {
        break missingId;
      }

      id = R.id.view_group_cart_month;
      LinearLayout viewGroupCartMonth = rootView.findViewById(id);
      if (viewGroupCartMonth == null) {
        break missingId;
      }

      id = R.id.view_group_cart_year;
      LinearLayout viewGroupCartYear = rootView.findViewById(id);
      if (viewGroupCartYear == null) {
        break missingId;
      }

      id = R.id.view_logo;
      LinearLayout viewLogo = rootView.findViewById(id);
      if (viewLogo == null) {
        break missingId;
      }

      // Reached only if all twenty lookups returned non-null views.
      return new FragmentPayAdvertisingBinding((ScrollView) rootView, buttonCloseView,
          buttonPayMonth, buttonPayYear, buttonRecoveryPay, imageLogo, mainToolbar,
          textGroupAdvantages, textLogo, textViewBottomAds, textViewDiscount, textViewMonthCartMonth,
          textViewNotAds, textViewPriceMonth, textViewPriceYears, textViewTitleMonthCart,
          textViewTitleYearCart, textViewYearCart, viewGroupCartMonth, viewGroupCartYear, viewLogo);
    }
    // Converts the numeric id into a readable resource name; a missing view_logo, for example,
    // yields a name ending in id/view_logo. getResourceName itself throws if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, so it points at the single view that
    // stopped binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
