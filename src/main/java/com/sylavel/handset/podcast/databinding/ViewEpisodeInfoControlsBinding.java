/*
 * Holds typed references to an episode controls row under a LinearLayout root: a download status
 * text, pause and play buttons, a DownloadButton and a duration text. bind looks up all five by id
 * in that order and returns the holder, or throws NullPointerException naming the first one that
 * is absent. ViewEpisodeInfoBinding calls bind for its nested controls container.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.ui.view.DownloadButton;

public final class ViewEpisodeInfoControlsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadStatusText;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  /**
   * Typed as the app's DownloadButton view, so if the layout puts another view class under this
   * id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DownloadButton viewEpisodeInfoControlsDownloadButton;

  @NonNull
  public final TextView viewEpisodeInfoControlsDuration;

  private ViewEpisodeInfoControlsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadStatusText, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay,
      @NonNull DownloadButton viewEpisodeInfoControlsDownloadButton,
      @NonNull TextView viewEpisodeInfoControlsDuration) {
    this.rootView = rootView;
    this.downloadStatusText = downloadStatusText;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.viewEpisodeInfoControlsDownloadButton = viewEpisodeInfoControlsDownloadButton;
    this.viewEpisodeInfoControlsDuration = viewEpisodeInfoControlsDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEpisodeInfoControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the id of the missing view for the
    // message below.
    missingId: {
      id = R.id.download_status_text;
      TextView downloadStatusText = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusText == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.view_episode_info_controls_download_button;
      DownloadButton viewEpisodeInfoControlsDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeInfoControlsDownloadButton == null) {
        break missingId;
      }

      id = R.id.view_episode_info_controls_duration;
      TextView viewEpisodeInfoControlsDuration = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeInfoControlsDuration == null) {
        break missingId;
      }

      // The root is cast without any lookup and must be a LinearLayout.
      return new ViewEpisodeInfoControlsBinding((LinearLayout) rootView, downloadStatusText,
          exoPause, exoPlay, viewEpisodeInfoControlsDownloadButton,
          viewEpisodeInfoControlsDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the status text and the pause button are found but the play button is absent,
    // the message carries the resource name of exo_play.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
