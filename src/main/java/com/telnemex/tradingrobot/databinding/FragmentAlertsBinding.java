/*
 * Binds the fragment_alerts screen: a ConstraintLayout root with seven views found by id, namely a
 * RecyclerView, a Toolbar, a TextView, an ImageView, two LinearLayouts and a nested
 * ConstraintLayout. inflate produces the tree and bind turns it into a holder, throwing on the
 * first missing id, so code that gets an instance can use every field without null checks.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnemex.tradingrobot.R;

public final class FragmentAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmDelete;

  @NonNull
  public final LinearLayout animateStart;

  /**
   * Despite its name, this field holds the RecyclerView itself; the holder keeps no adapter.
   */
  @NonNull
  public final RecyclerView exchangeAlertsAdapter;

  @NonNull
  public final ConstraintLayout formLayoutAlerts;

  @NonNull
  public final LinearLayout layoutDeleteBottom;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView textEmpty;

  /**
   * Argument order mirrors bind; the two LinearLayout parameters sit apart in the list, so keep
   * them matched to animateStart and layoutDeleteBottom when editing.
   */
  private FragmentAlertsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarmDelete,
      @NonNull LinearLayout animateStart, @NonNull RecyclerView exchangeAlertsAdapter,
      @NonNull ConstraintLayout formLayoutAlerts, @NonNull LinearLayout layoutDeleteBottom,
      @NonNull Toolbar mainToolbar, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.alarmDelete = alarmDelete;
    this.animateStart = animateStart;
    this.exchangeAlertsAdapter = exchangeAlertsAdapter;
    this.formLayoutAlerts = formLayoutAlerts;
    this.layoutDeleteBottom = layoutDeleteBottom;
    this.mainToolbar = mainToolbar;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; attachToParent separately decides
    // whether parent.addView runs, and passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id.
    int id;
    // Every failure shares one exit: any break lands after this block, where id holds the
    // identifier of the lookup that just failed.
    missingId: {
      id = R.id.alarm_delete;
      ImageView alarmDelete = rootView.findViewById(id);
      if (alarmDelete == null) {
        break missingId;
      }

      id = R.id.animate_start;
      LinearLayout animateStart = rootView.findViewById(id);
      if (animateStart == null) {
        break missingId;
      }

      id = R.id.exchange_alerts_adapter;
      RecyclerView exchangeAlertsAdapter = rootView.findViewById(id);
      if (exchangeAlertsAdapter == null) {
        break missingId;
      }

      id = R.id.form_layout_alerts;
      ConstraintLayout formLayoutAlerts = rootView.findViewById(id);
      if (formLayoutAlerts == null) {
        break missingId;
      }

      id = R.id.layout_delete_bottom;
      LinearLayout layoutDeleteBottom = rootView.findViewById(id);
      if (layoutDeleteBottom == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      // Only a fully resolved set of seven views gets here; the cast of rootView requires the
      // layout's top element to be a ConstraintLayout.
      return new FragmentAlertsBinding((ConstraintLayout) rootView, alarmDelete, animateStart,
          exchangeAlertsAdapter, formLayoutAlerts, layoutDeleteBottom, mainToolbar, textEmpty);
    }
    // Example: if text_empty is the only missing id, six lookups succeed, the seventh breaks, and
    // the message names text_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
