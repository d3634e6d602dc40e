/*
 * Binds the shared_video_view_item layout, whose root is a LinearLayout, to typed fields. These
 * cover an animation area with a VideoView and caption, caption bar and shadow views, two
 * rounded-corner containers, a cover, a player container, a premium-content blocker, a thumbnail
 * and an included play-button layout. inflate builds the layout and passes it to bind. bind checks
 * all thirteen children in a fixed order and throws a NullPointerException naming the first absent
 * ID, so no field of a built instance is null.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.PremiumVideoBlockerView;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class SharedVideoViewItemBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout so getRoot needs no cast by callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaledTextSizeTextView animationCaptionText;

  @NonNull
  public final ConstraintLayout animationLayout;

  /**
   * A platform android.widget.VideoView, distinct from the media player classes used elsewhere.
   */
  @NonNull
  public final VideoView animationView;

  @NonNull
  public final View articleBgShadowBottom;

  @NonNull
  public final View captionBarOpaque;

  @NonNull
  public final ScaledTextSizeTextView captionText;

  /**
   * clRoundCorner and clRoundedCorner come from two different IDs, and both views must exist in
   * the layout.
   */
  @NonNull
  public final ConstraintLayout clRoundCorner;

  @NonNull
  public final ConstraintLayout clRoundedCorner;

  @NonNull
  public final ConstraintLayout cover;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PremiumVideoBlockerView premiumVideoBlocker;

  /**
   * Nested binding for the included play-button layout, built from the video_button_layout child.
   */
  @NonNull
  public final PlayButtonLayoutBinding videoButtonLayout;

  @NonNull
  public final AppCompatImageView videoThumbnail;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private SharedVideoViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ScaledTextSizeTextView animationCaptionText,
      @NonNull ConstraintLayout animationLayout, @NonNull VideoView animationView,
      @NonNull View articleBgShadowBottom, @NonNull View captionBarOpaque,
      @NonNull ScaledTextSizeTextView captionText, @NonNull ConstraintLayout clRoundCorner,
      @NonNull ConstraintLayout clRoundedCorner, @NonNull ConstraintLayout cover,
      @NonNull FrameLayout playerContainer, @NonNull PremiumVideoBlockerView premiumVideoBlocker,
      @NonNull PlayButtonLayoutBinding videoButtonLayout,
      @NonNull AppCompatImageView videoThumbnail) {
    this.rootView = rootView;
    this.animationCaptionText = animationCaptionText;
    this.animationLayout = animationLayout;
    this.animationView = animationView;
    this.articleBgShadowBottom = articleBgShadowBottom;
    this.captionBarOpaque = captionBarOpaque;
    this.captionText = captionText;
    this.clRoundCorner = clRoundCorner;
    this.clRoundedCorner = clRoundedCorner;
    this.cover = cover;
    this.playerContainer = playerContainer;
    this.premiumVideoBlocker = premiumVideoBlocker;
    this.videoButtonLayout = videoButtonLayout;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedVideoViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; when attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.shared_video_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedVideoViewItemBinding bind(@NonNull View rootView) {
    // Each required lookup writes its ID here first, so the failure path after the block can name
    // it.
    int id;
    missingId: {
      id = R.id.animationCaptionText;
      // The search reaches descendants at any depth below the root, so views inside inner
      // containers are found directly from the root.
      ScaledTextSizeTextView animationCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (animationCaptionText == null) {
        break missingId;
      }

      id = R.id.animationLayout;
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      VideoView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.articleBgShadowBottom;
      View articleBgShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (articleBgShadowBottom == null) {
        break missingId;
      }

      id = R.id.captionBarOpaque;
      View captionBarOpaque = ViewBindings.findChildViewById(rootView, id);
      if (captionBarOpaque == null) {
        break missingId;
      }

      id = R.id.captionText;
      ScaledTextSizeTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.clRoundCorner;
      ConstraintLayout clRoundCorner = ViewBindings.findChildViewById(rootView, id);
      if (clRoundCorner == null) {
        break missingId;
      }

      id = R.id.clRoundedCorner;
      ConstraintLayout clRoundedCorner = ViewBindings.findChildViewById(rootView, id);
      if (clRoundedCorner == null) {
        break missingId;
      }

      id = R.id.cover;
      ConstraintLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.premium_video_blocker;
      PremiumVideoBlockerView premiumVideoBlocker = ViewBindings.findChildViewById(rootView, id);
      if (premiumVideoBlocker == null) {
        break missingId;
      }

      id = R.id.video_button_layout;
      View videoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoButtonLayout == null) {
        break missingId;
      }
      // The nested bind runs before the thumbnail lookup, so a missing thumbnail is reported only
      // after the included layout has been bound.
      PlayButtonLayoutBinding binding_videoButtonLayout = PlayButtonLayoutBinding.bind(videoButtonLayout);

      id = R.id.video_thumbnail;
      AppCompatImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all checks; a root of another type
      // throws ClassCastException at this point, not before the lookups.
      return new SharedVideoViewItemBinding((LinearLayout) rootView, animationCaptionText,
          animationLayout, animationView, articleBgShadowBottom, captionBarOpaque, captionText,
          clRoundCorner, clRoundedCorner, cover, playerContainer, premiumVideoBlocker,
          binding_videoButtonLayout, videoThumbnail);
    }
    // Reached only through a break; for example, if premium_video_blocker is absent, id holds that
    // ID and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
