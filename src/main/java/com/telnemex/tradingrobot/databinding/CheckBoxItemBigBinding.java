/*
 * Binds the check_box_item_big layout, whose root is a LinearLayout rather than a card, holding
 * one CheckBox. inflate builds the tree and calls bind, which finds the checkbox by id and
 * constructs the binding, or throws naming the id when it is absent.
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

/**
 * Unlike the card bindings, this root is a LinearLayout, and getRoot returns it with that type.
 */
public final class CheckBoxItemBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxView;

  private CheckBoxItemBigBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxView) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_box_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root whose subtree holds checkbox_view; any other root fails with a
   * NullPointerException naming that id.
   */
  @NonNull
  public static CheckBoxItemBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox_view;
      CheckBox checkboxView = rootView.findViewById(id);
      if (checkboxView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException even
      // though the checkbox was found.
      return new CheckBoxItemBigBinding((LinearLayout) rootView, checkboxView);
    }
    // Builds the message from the failed id's resource name, so the error names checkbox_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
