/*
 * Binds the menu_item_subheading layout, whose ConstraintLayout root holds one title text view.
 * inflate creates the layout, and bind casts the root and finds the title, throwing if that view
 * is absent.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class MenuItemSubheadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuItemSubheading;

  @NonNull
  public final ScaledTextSizeTextView title;

  private MenuItemSubheadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuItemSubheading, @NonNull ScaledTextSizeTextView title) {
    this.rootView = rootView;
    this.menuItemSubheading = menuItemSubheading;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemSubheadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root itself for bind. The later
    // addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_subheading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemSubheadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout menuItemSubheading = (ConstraintLayout) rootView;

      // The title is found with the platform ID android.R.id.title rather than an app ID, so the
      // layout must tag it with that framework ID. If it is absent, the error message carries the
      // android package name.
      id = android.R.id.title;
      ScaledTextSizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MenuItemSubheadingBinding((ConstraintLayout) rootView, menuItemSubheading, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
