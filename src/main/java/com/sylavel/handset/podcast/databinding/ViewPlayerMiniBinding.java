/*
 * Turns an inflated view_player_mini tree into one object with typed, non-null references to its
 * seven child views. Both inflate overloads end in bind. bind looks each child up by id in a fixed
 * order and builds the object only when every lookup succeeds. The first missing view ends the
 * search and raises an exception that names it. The root view is cast to ConstraintLayout, so the
 * layout's root must be one.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.sylavel.handset.podcast.R;

/**
 * Holds the views of view_player_mini, the collapsed player bar.
 */
public final class ViewPlayerMiniBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearProgressIndicator miniPlayerProgressBar;

  @NonNull
  public final TextView playerTime;

  @NonNull
  public final PlayerView viewPlayerMini;

  @NonNull
  public final ImageView viewPlayerMiniArtwork;

  @NonNull
  public final TextView viewPlayerMiniChannelName;

  @NonNull
  public final TextView viewPlayerMiniTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ViewPlayerMiniBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull LinearProgressIndicator miniPlayerProgressBar, @NonNull TextView playerTime, @NonNull PlayerView viewPlayerMini, @NonNull ImageView viewPlayerMiniArtwork, @NonNull TextView viewPlayerMiniChannelName, @NonNull TextView viewPlayerMiniTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.miniPlayerProgressBar = miniPlayerProgressBar;
    this.playerTime = playerTime;
    this.viewPlayerMini = viewPlayerMini;
    this.viewPlayerMiniArtwork = viewPlayerMiniArtwork;
    this.viewPlayerMiniChannelName = viewPlayerMiniChannelName;
    this.viewPlayerMiniTitle = viewPlayerMiniTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_player_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerMiniBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read the last id tried.
    int id;
    // Each failed lookup breaks out with id holding the missing view's id.
    missingId: {
      // Lookups run in this order, so when several views are missing, the exception names
      // close_button before any of the others.
      id = R.id.close_button;
      // A view that has this id but a different class fails here with ClassCastException, not with
      // the missing-view message.
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mini_player_progress_bar;
      LinearProgressIndicator miniPlayerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerProgressBar == null) {
        break missingId;
      }

      id = R.id.player_time;
      TextView playerTime = ViewBindings.findChildViewById(rootView, id);
      if (playerTime == null) {
        break missingId;
      }

      id = R.id.view_player_mini;
      PlayerView viewPlayerMini = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerMini == null) {
        break missingId;
      }

      id = R.id.view_player_mini_artwork;
      ImageView viewPlayerMiniArtwork = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerMiniArtwork == null) {
        break missingId;
      }

      id = R.id.view_player_mini_channel_name;
      TextView viewPlayerMiniChannelName = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerMiniChannelName == null) {
        break missingId;
      }

      id = R.id.view_player_mini_title;
      TextView viewPlayerMiniTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerMiniTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast fails if the layout root is not
      // a ConstraintLayout.
      return new ViewPlayerMiniBinding((ConstraintLayout) rootView, closeButton, miniPlayerProgressBar, playerTime, viewPlayerMini, viewPlayerMiniArtwork, viewPlayerMiniChannelName, viewPlayerMiniTitle);
    }
    // Gives the full resource name, such as package:id/player_time, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
