/*
 * Holds typed references to the views of the fragment_pair layout so callers reach them without
 * their own lookups. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated tree straight to bind. bind finds eleven
 * child views by id, in a fixed order, under the root. It builds the object only if all of them
 * are present; otherwise it throws, naming the first id it could not find. The references are
 * final and set once, so the binding reflects the tree as it was when bind ran.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.telnemex.tradingrobot.R;

public final class FragmentPairBinding implements ViewBinding {
  /**
   * Root of the inflated layout; its declared type means bind accepts only a tree whose top view
   * is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView exchangeOneAsksAdapter;

  @NonNull
  public final RecyclerView exchangeOneBidsAdapter;

  @NonNull
  public final RecyclerView exchangeTwoAsksAdapter;

  @NonNull
  public final RecyclerView exchangeTwoBidsAdapter;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout linearLayoutGroup;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView textViewPercent;

  @NonNull
  public final TextView textViewTitleExchangeOneDepth;

  @NonNull
  public final TextView textViewTitleExchangeTwoDepth;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private FragmentPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView exchangeOneAsksAdapter, @NonNull RecyclerView exchangeOneBidsAdapter,
      @NonNull RecyclerView exchangeTwoAsksAdapter, @NonNull RecyclerView exchangeTwoBidsAdapter,
      @NonNull LineChart lineChart, @NonNull LinearLayout linearLayoutGroup,
      @NonNull Toolbar mainToolbar, @NonNull ProgressBar spinner, @NonNull TextView textViewPercent,
      @NonNull TextView textViewTitleExchangeOneDepth,
      @NonNull TextView textViewTitleExchangeTwoDepth) {
    this.rootView = rootView;
    this.exchangeOneAsksAdapter = exchangeOneAsksAdapter;
    this.exchangeOneBidsAdapter = exchangeOneBidsAdapter;
    this.exchangeTwoAsksAdapter = exchangeTwoAsksAdapter;
    this.exchangeTwoBidsAdapter = exchangeTwoBidsAdapter;
    this.lineChart = lineChart;
    this.linearLayoutGroup = linearLayoutGroup;
    this.mainToolbar = mainToolbar;
    this.spinner = spinner;
    this.textViewPercent = textViewPercent;
    this.textViewTitleExchangeOneDepth = textViewTitleExchangeOneDepth;
    this.textViewTitleExchangeTwoDepth = textViewTitleExchangeTwoDepth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than parent.
    // Passing parent still lets it build layout parameters that suit that container.
    View root = inflater.inflate(R.layout.fragment_pair, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw with id still holding the failed lookup.
    missingId: {
      id = R.id.exchangeOne_asks_adapter;
      RecyclerView exchangeOneAsksAdapter = rootView.findViewById(id);
      if (exchangeOneAsksAdapter == null) {
        break missingId;
      }

      id = R.id.exchangeOne_bids_adapter;
      RecyclerView exchangeOneBidsAdapter = rootView.findViewById(id);
      if (exchangeOneBidsAdapter == null) {
        break missingId;
      }

      id = R.id.exchangeTwo_asks_adapter;
      RecyclerView exchangeTwoAsksAdapter = rootView.findViewById(id);
      if (exchangeTwoAsksAdapter == null) {
        break missingId;
      }

      id = R.id.exchangeTwo_bids_adapter;
      RecyclerView exchangeTwoBidsAdapter = rootView.findViewById(id);
      if (exchangeTwoBidsAdapter == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.linear_layout_group;
      LinearLayout linearLayoutGroup = rootView.findViewById(id);
      if (linearLayoutGroup == null) {
        break missingId;
      }

      // findViewById searches only this tree, so the main_toolbar id also used by the other
      // layouts here does not interfere.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text_view_percent;
      TextView textViewPercent = rootView.findViewById(id);
      if (textViewPercent == null) {
        break missingId;
      }

      id = R.id.text_view_title_exchangeOne_depth;
      TextView textViewTitleExchangeOneDepth = rootView.findViewById(id);
      if (textViewTitleExchangeOneDepth == null) {
        break missingId;
      }

      id = R.id.text_view_title_exchangeTwo_depth;
      TextView textViewTitleExchangeTwoDepth = rootView.findViewById(id);
      if (textViewTitleExchangeTwoDepth == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so no argument here is null.
      return new FragmentPairBinding((ConstraintLayout) rootView, exchangeOneAsksAdapter,
          exchangeOneBidsAdapter, exchangeTwoAsksAdapter, exchangeTwoBidsAdapter, lineChart,
          linearLayoutGroup, mainToolbar, spinner, textViewPercent, textViewTitleExchangeOneDepth,
          textViewTitleExchangeTwoDepth);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // spinner gives a name ending in id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId is unrelated to the block label of the same name, because Java
    // keeps labels in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
