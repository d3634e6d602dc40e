/*
 * Binds the dummy_space_preference layout, a LinearLayout with no children looked up, so the only
 * possible failures are a null root or a root of the wrong type.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavel.skynews.R;

public final class DummySpacePreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private DummySpacePreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummySpacePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dummy_space_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummySpacePreferenceBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled block. Without this check, casting null would
    // succeed and the binding would silently hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so both fields refer to one object. A root of another type
    // throws a ClassCastException here.
    LinearLayout container = (LinearLayout) rootView;

    return new DummySpacePreferenceBinding((LinearLayout) rootView, container);
  }
}
