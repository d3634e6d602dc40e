/*
 * Binds a thumbnail row: a ConstraintLayout holding a gradient view, description and title text
 * views, a premium-video blocker, an image and a nested play-button layout. inflate creates the
 * tree from row_thumbnail_item and bind resolves all six children. The play-button child is
 * wrapped in its own PlayButtonLayoutBinding, so its inner views are reached through
 * videoButtonLayout rather than directly.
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
import com.sylavel.skynews.ui.common.view.PremiumVideoBlockerView;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class RowThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgGradient;

  @NonNull
  public final ScaledTextSizeTextView description;

  @NonNull
  public final PremiumVideoBlockerView premiumVideoBlocker;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final ScaledTextSizeTextView title;

  @NonNull
  public final PlayButtonLayoutBinding videoButtonLayout;

  private RowThumbnailItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgGradient,
      @NonNull ScaledTextSizeTextView description,
      @NonNull PremiumVideoBlockerView premiumVideoBlocker,
      @NonNull AppCompatImageView thumbnail, @NonNull ScaledTextSizeTextView title,
      @NonNull PlayButtonLayoutBinding videoButtonLayout) {
    this.rootView = rootView;
    this.bgGradient = bgGradient;
    this.description = description;
    this.premiumVideoBlocker = premiumVideoBlocker;
    this.thumbnail = thumbnail;
    this.title = title;
    this.videoButtonLayout = videoButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; attaching happens only through addView when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_thumbnail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowThumbnailItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bg_gradient, description, premium_video_blocker, thumbnail, title,
    // video_button_layout. For example, if thumbnail is absent, the first three succeed, the block
    // exits with id set to thumbnail, and title is never searched.
    missingId: {
      id = R.id.bg_gradient;
      View bgGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.description;
      ScaledTextSizeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.premium_video_blocker;
      PremiumVideoBlockerView premiumVideoBlocker = ViewBindings.findChildViewById(rootView, id);
      if (premiumVideoBlocker == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      ScaledTextSizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_button_layout;
      // This child is fetched as a plain View because it is the root of a separate layout with its
      // own binding class.
      View videoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoButtonLayout == null) {
        break missingId;
      }
      // Nested bind checks the play-button layout's own children. A failure there throws from
      // PlayButtonLayoutBinding, not from the message below.
      PlayButtonLayoutBinding binding_videoButtonLayout = PlayButtonLayoutBinding.bind(videoButtonLayout);

      // Every field passed here has already passed a null check, which keeps the @NonNull
      // annotations true. The root cast assumes a ConstraintLayout.
      return new RowThumbnailItemBinding((ConstraintLayout) rootView, bgGradient, description,
          premiumVideoBlocker, thumbnail, title, binding_videoButtonLayout);
    }
    // This line is reached only through a break, and id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
