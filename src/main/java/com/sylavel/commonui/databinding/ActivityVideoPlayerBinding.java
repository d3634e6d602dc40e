/*
 * Binds the activity_video_player layout to typed fields for a cast mini player container, a
 * NewsVideoView, a toolbar and an app bar. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up the four children in a fixed order, casts the root to
 * ConstraintLayout and wraps them all. The first lookup that returns null ends the search with a
 * NullPointerException naming that id.
 */
package com.sylavel.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylavel.commonui.R;
import com.sylavel.commonui.brighcove.NewsVideoView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout castMiniPlayerContainer;

  @NonNull
  public final NewsVideoView newsVideoView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout videoAppBar;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout castMiniPlayerContainer, @NonNull NewsVideoView newsVideoView,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout videoAppBar) {
    this.rootView = rootView;
    this.castMiniPlayerContainer = castMiniPlayerContainer;
    this.newsVideoView = newsVideoView;
    this.toolbar = toolbar;
    this.videoAppBar = videoAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the XML root have no parent to build layout params
    // from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent only supplies layout params here and
    // attachment happens below.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break skips the return and falls to the throw, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.cast_mini_player_container;
      FrameLayout castMiniPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (castMiniPlayerContainer == null) {
        break missingId;
      }

      id = R.id.news_video_view;
      NewsVideoView newsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (newsVideoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_app_bar;
      AppBarLayout videoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (videoAppBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, castMiniPlayerContainer,
          newsVideoView, toolbar, videoAppBar);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
