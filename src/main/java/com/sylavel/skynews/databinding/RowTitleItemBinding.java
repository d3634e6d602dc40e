/*
 * Wraps a title row whose whole layout is one ScaledTextSizeTextView. bind exposes that view as
 * both getRoot and the textview field, without searching for children.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class RowTitleItemBinding implements ViewBinding {
  @NonNull
  private final ScaledTextSizeTextView rootView;

  @NonNull
  public final ScaledTextSizeTextView textview;

  private RowTitleItemBinding(@NonNull ScaledTextSizeTextView rootView,
      @NonNull ScaledTextSizeTextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ScaledTextSizeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTitleItemBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException naming the parameter, so it fails before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textview and rootView are the same object. A root of any other type fails with
    // ClassCastException.
    ScaledTextSizeTextView textview = (ScaledTextSizeTextView) rootView;

    return new RowTitleItemBinding((ScaledTextSizeTextView) rootView, textview);
  }
}
