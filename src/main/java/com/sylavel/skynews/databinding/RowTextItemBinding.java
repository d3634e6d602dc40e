/*
 * Wraps a row whose entire layout is one ScaledTextSizeTextView. inflate builds it from
 * row_text_item and bind exposes that single view both as the root and as rowText.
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

public final class RowTextItemBinding implements ViewBinding {
  @NonNull
  private final ScaledTextSizeTextView rootView;

  @NonNull
  public final ScaledTextSizeTextView rowText;

  private RowTextItemBinding(@NonNull ScaledTextSizeTextView rootView,
      @NonNull ScaledTextSizeTextView rowText) {
    this.rootView = rootView;
    this.rowText = rowText;
  }

  @Override
  @NonNull
  public ScaledTextSizeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the parameter name, before any
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the root is the text view. A root of any other type throws
    // ClassCastException.
    ScaledTextSizeTextView rowText = (ScaledTextSizeTextView) rootView;

    return new RowTextItemBinding((ScaledTextSizeTextView) rootView, rowText);
  }
}
