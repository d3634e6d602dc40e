/*
 * Gives typed access to a play-button layout made of a ConstraintLayout root, a play image and a
 * video length label. Only bind is offered, so the view must already exist when it is called. bind
 * finds both children or throws, naming the first one absent.
 */
package com.sylavel.skynews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class PlayButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final ScaledTextSizeTextView videoLength;

  @NonNull
  public final ConstraintLayout videoPlay;

  private PlayButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPlay, @NonNull ScaledTextSizeTextView videoLength,
      @NonNull ConstraintLayout videoPlay) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.videoLength = videoLength;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so if both children are missing the error names img_play.
      id = R.id.img_play;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.videoLength;
      ScaledTextSizeTextView videoLength = ViewBindings.findChildViewById(rootView, id);
      if (videoLength == null) {
        break missingId;
      }

      // videoPlay is the root itself cast, the same object that getRoot() returns. A root of
      // another type throws ClassCastException.
      ConstraintLayout videoPlay = (ConstraintLayout) rootView;

      return new PlayButtonLayoutBinding((ConstraintLayout) rootView, imgPlay, videoLength,
          videoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
