/*
 * Binds a small video item that shows an icon image and a ScaledTextSizeTextView for the video's
 * duration inside a ConstraintLayout root. There is no inflate method, so the view arrives already
 * inflated. bind looks up both children and returns a binding that holds them, or throws naming
 * whichever one is missing first.
 */
package com.sylavel.skynews.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class VideoPlayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFooterIc;

  @NonNull
  public final ScaledTextSizeTextView videoDuration;

  private VideoPlayItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFooterIc,
      @NonNull ScaledTextSizeTextView videoDuration) {
    this.rootView = rootView;
    this.imageFooterIc = imageFooterIc;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      // image_footer_ic is checked before video_duration, so if both are missing the exception
      // names image_footer_ic.
      id = R.id.image_footer_ic;
      ImageView imageFooterIc = ViewBindings.findChildViewById(rootView, id);
      if (imageFooterIc == null) {
        break missingId;
      }

      id = R.id.video_duration;
      ScaledTextSizeTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when both children were found.
      return new VideoPlayItemBinding((ConstraintLayout) rootView, imageFooterIc, videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
