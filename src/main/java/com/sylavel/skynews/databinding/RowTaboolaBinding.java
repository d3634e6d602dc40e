/*
 * Wraps a row whose layout is a single LinearLayout and performs no child lookups. bind exposes
 * that root both through getRoot and as the classicUnit field.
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

public final class RowTaboolaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classicUnit;

  private RowTaboolaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classicUnit) {
    this.rootView = rootView;
    this.classicUnit = classicUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaboolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_taboola, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaboolaBinding bind(@NonNull View rootView) {
    // An explicit null check makes a null argument fail with a NullPointerException whose message
    // is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // classicUnit is the root itself, so both fields refer to the same object. bind cannot fail
    // for a missing ID, only for a null or non-LinearLayout root.
    LinearLayout classicUnit = (LinearLayout) rootView;

    return new RowTaboolaBinding((LinearLayout) rootView, classicUnit);
  }
}
