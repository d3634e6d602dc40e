/*
 * Binds the three views of the row_button_item layout under a LinearLayout root: button,
 * progressBar and showCommentsBar. inflate builds the tree and calls bind. bind looks up the three
 * IDs in that order and throws a NullPointerException naming the first one missing; otherwise it
 * wraps them in a new instance.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class RowButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaledTextSizeTextView button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout showCommentsBar;

  private RowButtonItemBinding(@NonNull LinearLayout rootView, @NonNull ScaledTextSizeTextView button,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout showCommentsBar) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.showCommentsBar = showCommentsBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.row_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowButtonItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the absent view.
    int id;
    missingId: {
      id = R.id.button;
      ScaledTextSizeTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.showCommentsBar;
      FrameLayout showCommentsBar = ViewBindings.findChildViewById(rootView, id);
      if (showCommentsBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RowButtonItemBinding((LinearLayout) rootView, button, progressBar, showCommentsBar);
    }
    // Reached only after a break; turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
