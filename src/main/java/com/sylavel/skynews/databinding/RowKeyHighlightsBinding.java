/*
 * Binds the five views of the row_key_highlights layout under a ConstraintLayout root. inflate
 * creates the tree from the layout and passes it to bind, which fetches bulletin_image,
 * continuity_line, headline, time and view_line in that order. The first absent one aborts binding
 * with a NullPointerException carrying its resource name. If all are found, they are stored in
 * final non-null fields exposed to callers.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class RowKeyHighlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bulletinImage;

  /**
   * Held as a plain View, so only View methods are available on it without a cast; the same
   * applies to viewLine.
   */
  @NonNull
  public final View continuityLine;

  @NonNull
  public final ScaledTextSizeTextView headline;

  @NonNull
  public final ScaledTextSizeTextView time;

  @NonNull
  public final View viewLine;

  private RowKeyHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bulletinImage, @NonNull View continuityLine,
      @NonNull ScaledTextSizeTextView headline, @NonNull ScaledTextSizeTextView time,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bulletinImage = bulletinImage;
    this.continuityLine = continuityLine;
    this.headline = headline;
    this.time = time;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKeyHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params while leaving
    // attachment to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_key_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKeyHighlightsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and runs the throw below, with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.bulletin_image;
      AppCompatImageView bulletinImage = ViewBindings.findChildViewById(rootView, id);
      if (bulletinImage == null) {
        break missingId;
      }

      id = R.id.continuity_line;
      View continuityLine = ViewBindings.findChildViewById(rootView, id);
      if (continuityLine == null) {
        break missingId;
      }

      id = R.id.headline;
      ScaledTextSizeTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.time;
      ScaledTextSizeTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RowKeyHighlightsBinding((ConstraintLayout) rootView, bulletinImage,
          continuityLine, headline, time, viewLine);
    }
    // If headline and time are both absent, for example, the message names headline, because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
