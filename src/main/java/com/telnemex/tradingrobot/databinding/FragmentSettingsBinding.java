/*
 * Binds the fragment_settings layout, whose root is a ConstraintLayout, to seven typed references:
 * three text views, three nested ConstraintLayouts and a toolbar. Inflation goes through either
 * inflate overload and always ends in bind, which can also take a tree inflated by other means.
 * bind checks the ids in field order and throws on the first one absent, naming it, so every
 * public field is non-null once an instance exists.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnemex.tradingrobot.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is kept private while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertsText;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final ConstraintLayout formAlertsView;

  @NonNull
  public final ConstraintLayout formExchangesView;

  @NonNull
  public final ConstraintLayout formSubscriptionView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView subscriptionText;

  /**
   * Private, so the only caller is bind, after all seven lookups succeeded.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertsText,
      @NonNull TextView exchangeText, @NonNull ConstraintLayout formAlertsView,
      @NonNull ConstraintLayout formExchangesView, @NonNull ConstraintLayout formSubscriptionView,
      @NonNull Toolbar mainToolbar, @NonNull TextView subscriptionText) {
    this.rootView = rootView;
    this.alertsText = alertsText;
    this.exchangeText = exchangeText;
    this.formAlertsView = formAlertsView;
    this.formExchangesView = formExchangesView;
    this.formSubscriptionView = formSubscriptionView;
    this.mainToolbar = mainToolbar;
    this.subscriptionText = subscriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent-based layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; with true it would
    // return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching happens here only when asked, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id naming the lookup that failed; the constructor below runs
    // only after falling through every check.
    missingId: {
      id = R.id.alerts_text;
      TextView alertsText = rootView.findViewById(id);
      if (alertsText == null) {
        break missingId;
      }

      id = R.id.exchange_text;
      TextView exchangeText = rootView.findViewById(id);
      if (exchangeText == null) {
        break missingId;
      }

      id = R.id.form_alerts_view;
      ConstraintLayout formAlertsView = rootView.findViewById(id);
      if (formAlertsView == null) {
        break missingId;
      }

      id = R.id.form_exchanges_view;
      ConstraintLayout formExchangesView = rootView.findViewById(id);
      if (formExchangesView == null) {
        break missingId;
      }

      id = R.id.form_subscription_view;
      ConstraintLayout formSubscriptionView = rootView.findViewById(id);
      if (formSubscriptionView == null) {
        break missingId;
      }

      // Searching only rootView's own tree keeps this main_toolbar separate from toolbars with the
      // same id in other layouts.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.subscription_text;
      TextView subscriptionText = rootView.findViewById(id);
      if (subscriptionText == null) {
        break missingId;
      }

      // The cast here makes a root of any other type throw ClassCastException, after the lookups
      // have passed.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, alertsText, exchangeText,
          formAlertsView, formExchangesView, formSubscriptionView, mainToolbar, subscriptionText);
    }
    // For a missing alerts_text, for example, the message ends with id/alerts_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
