/*
 * Binds the fragment_scanner layout. The inflate overloads inflate it and hand the tree to bind,
 * which looks up four views by id and returns a binding holding them together with the
 * ConstraintLayout root. The first id not found stops the lookups and is reported by resource name
 * in a NullPointerException, so a partly filled binding is never created.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnemex.tradingrobot.R;

public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animateStart;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView scannerAdapter;

  /**
   * A ConstraintLayout nested under the root, separate from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout scannerFormLayout;

  private FragmentScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animateStart, @NonNull Toolbar mainToolbar,
      @NonNull RecyclerView scannerAdapter, @NonNull ConstraintLayout scannerFormLayout) {
    this.rootView = rootView;
    this.animateStart = animateStart;
    this.mainToolbar = mainToolbar;
    this.scannerAdapter = scannerAdapter;
    this.scannerFormLayout = scannerFormLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back for bind, while parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animate_start;
      // If the animate_start view exists but is not a LottieAnimationView, this assignment throws
      // ClassCastException instead of reaching the null check.
      LottieAnimationView animateStart = rootView.findViewById(id);
      if (animateStart == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.scanner_adapter;
      RecyclerView scannerAdapter = rootView.findViewById(id);
      if (scannerAdapter == null) {
        break missingId;
      }

      id = R.id.scanner_form_layout;
      ConstraintLayout scannerFormLayout = rootView.findViewById(id);
      if (scannerFormLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentScannerBinding((ConstraintLayout) rootView, animateStart, mainToolbar,
          scannerAdapter, scannerFormLayout);
    }
    // id holds the last id assigned, which names the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
