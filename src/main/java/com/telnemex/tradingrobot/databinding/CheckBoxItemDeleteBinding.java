/*
 * Holds the check_box_item_delete layout: a LinearLayout root with one CheckBox reached as
 * checkboxViewDelete. Callers either inflate the layout and optionally add it to a parent, or pass
 * an existing root to bind. Either way, bind's lookup yields a complete holder or throws.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnemex.tradingrobot.R;

public final class CheckBoxItemDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxViewDelete;

  /**
   * Private, so only bind can create an instance, and only after its null check has passed.
   */
  private CheckBoxItemDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxViewDelete) {
    this.rootView = rootView;
    this.checkboxViewDelete = checkboxViewDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_box_item_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxItemDeleteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id.
    int id;
    missingId: {
      id = R.id.checkbox_view_delete;
      CheckBox checkboxViewDelete = rootView.findViewById(id);
      if (checkboxViewDelete == null) {
        break missingId;
      }

      return new CheckBoxItemDeleteBinding((LinearLayout) rootView, checkboxViewDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
