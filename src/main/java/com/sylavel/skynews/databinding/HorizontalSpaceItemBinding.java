/*
 * Wraps a layout made of a single view with no children. inflate and bind simply expose that one
 * view as both the root and emptySpaceView.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavel.skynews.R;

/**
 * A view binding class for the layout `horizontal_space_item.xml`
 */
public final class HorizontalSpaceItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View emptySpaceView;

  private HorizontalSpaceItemBinding(@NonNull View rootView, @NonNull View emptySpaceView) {
    this.rootView = rootView;
    this.emptySpaceView = emptySpaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalSpaceItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so the only check is this explicit null
    // test, which throws a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptySpaceView is the root itself, so both fields refer to one object.
    View emptySpaceView = (View) rootView;

    return new HorizontalSpaceItemBinding(rootView, emptySpaceView);
  }
}
