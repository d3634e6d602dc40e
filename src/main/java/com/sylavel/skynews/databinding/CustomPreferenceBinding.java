/*
 * Wraps a preference row laid out as a LinearLayout root with a title text view, built only from
 * an existing view through bind.
 */
package com.sylavel.skynews.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class CustomPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScaledTextSizeTextView title;

  private CustomPreferenceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ScaledTextSizeTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as container. This cast runs before any id is set, so a root of another
      // type throws a ClassCastException rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      // Uses the platform title id rather than one from the app's R, so the row must declare that
      // id for bind to succeed.
      id = android.R.id.title;
      ScaledTextSizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomPreferenceBinding((LinearLayout) rootView, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
