/*
 * Binds the sky_video_view_item layout to typed fields: a ConstraintLayout root holding a
 * play/pause button frame, its icon, and a NewsVideoView from the com.sylavel.commonui package.
 * inflate builds the layout and passes it to bind. bind requires all three children and throws a
 * NullPointerException naming the first one absent.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.commonui.brighcove.NewsVideoView;
import com.sylavel.skynews.R;

public final class SkyVideoViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btPlayPause;

  @NonNull
  public final AppCompatImageView btPlayPauseIcon;

  /**
   * Video view from another package; this binding only stores the reference.
   */
  @NonNull
  public final NewsVideoView newsVideoView;

  private SkyVideoViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btPlayPause, @NonNull AppCompatImageView btPlayPauseIcon,
      @NonNull NewsVideoView newsVideoView) {
    this.rootView = rootView;
    this.btPlayPause = btPlayPause;
    this.btPlayPauseIcon = btPlayPauseIcon;
    this.newsVideoView = newsVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkyVideoViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.sky_video_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkyVideoViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_play_pause;
      // Lookups run in the order button, icon, video view; the first missing one ends the search,
      // so only its ID appears in the error even if later ones are absent too.
      FrameLayout btPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btPlayPause == null) {
        break missingId;
      }

      id = R.id.bt_play_pause_icon;
      AppCompatImageView btPlayPauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (btPlayPauseIcon == null) {
        break missingId;
      }

      id = R.id.news_video_view;
      NewsVideoView newsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (newsVideoView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SkyVideoViewItemBinding((ConstraintLayout) rootView, btPlayPause, btPlayPauseIcon,
          newsVideoView);
    }
    // Converts the failed ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
