/*
 * Holds the views of the fragment_player layout. They cover casting, a player view, artwork and
 * episode details, the description with its gradient and read-more text, the download controls,
 * and the more-episodes list inside a scroll view. inflate builds the layout and calls bind. bind
 * looks up fifteen children one after another and passes them, with the root, to the private
 * constructor. The first child that is missing ends bind with a NullPointerException that names
 * its id.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sylavel.handset.podcast.ui.view.DownloadButton;

import com.sylavel.handset.podcast.R;

/**
 * Holds the views of fragment_player, the full player sheet.
 */
public final class FragmentPlayerBinding implements ViewBinding {

  /**
   * The root is kept private and returned only through getRoot; no public field exposes it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final TextView description;

  /**
   * The field is typed as a plain View, so any view class in the layout satisfies the lookup for
   * the gradient.
   */
  @NonNull
  public final View descriptionGradient;

  @NonNull
  public final LinearLayoutCompat downButtonLayout;

  /**
   * DownloadButton is this module's own view class. The layout must declare that class under this
   * id, or the assignment in bind throws.
   */
  @NonNull
  public final DownloadButton downloadPodcastButton;

  @NonNull
  public final TextView downloadStatusText;

  /**
   * This is an ExoPlayer 2 PlayerView, so the layout must use that player library's view under
   * this id.
   */
  @NonNull
  public final PlayerView fragmentPlayerPlayerview;

  /**
   * The scroll view is bound as its own field even though the views inside it are also bound one
   * by one.
   */
  @NonNull
  public final NestedScrollView parentScrollview;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final RecyclerView rvMoreEpisodes;

  @NonNull
  public final ImageView viewPlayerArtwork;

  @NonNull
  public final ImageButton viewPlayerEpisodeInfo;

  @NonNull
  public final TextView viewPlayerInfoChannelName;

  @NonNull
  public final TextView viewPlayerInfoIsExplicit;

  @NonNull
  public final TextView viewPlayerInfoTitle;

  /**
   * The constructor takes sixteen arguments, the root followed by the fifteen children in field
   * order. It is private, so bind is the only caller.
   */
  private FragmentPlayerBinding(@NonNull CoordinatorLayout rootView, @NonNull MediaRouteButton castButton, @NonNull TextView description, @NonNull View descriptionGradient, @NonNull LinearLayoutCompat downButtonLayout, @NonNull DownloadButton downloadPodcastButton, @NonNull TextView downloadStatusText, @NonNull PlayerView fragmentPlayerPlayerview, @NonNull NestedScrollView parentScrollview, @NonNull TextView readMore, @NonNull RecyclerView rvMoreEpisodes, @NonNull ImageView viewPlayerArtwork, @NonNull ImageButton viewPlayerEpisodeInfo, @NonNull TextView viewPlayerInfoChannelName, @NonNull TextView viewPlayerInfoIsExplicit, @NonNull TextView viewPlayerInfoTitle) {
    this.rootView = rootView;
    this.castButton = castButton;
    this.description = description;
    this.descriptionGradient = descriptionGradient;
    this.downButtonLayout = downButtonLayout;
    this.downloadPodcastButton = downloadPodcastButton;
    this.downloadStatusText = downloadStatusText;
    this.fragmentPlayerPlayerview = fragmentPlayerPlayerview;
    this.parentScrollview = parentScrollview;
    this.readMore = readMore;
    this.rvMoreEpisodes = rvMoreEpisodes;
    this.viewPlayerArtwork = viewPlayerArtwork;
    this.viewPlayerEpisodeInfo = viewPlayerEpisodeInfo;
    this.viewPlayerInfoChannelName = viewPlayerInfoChannelName;
    this.viewPlayerInfoIsExplicit = viewPlayerInfoIsExplicit;
    this.viewPlayerInfoTitle = viewPlayerInfoTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes without a container to resolve
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    // The root is attached by hand only when asked; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failing lookup throws with the root already in its parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed.
    int id;
    // Each failed lookup breaks out with id holding the missing view's id.
    missingId: {
      // The lookups run in alphabetical order of id name, so only the first missing id in that
      // order reaches the error message.
      id = R.id.castButton;
      // The generic result is cast to the declared type on assignment. If a view of another class
      // holds this id, a ClassCastException is thrown here instead of the NullPointerException
      // below.
      MediaRouteButton castButton = ViewBindings.findChildViewById(rootView, id);
      if (castButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_gradient;
      View descriptionGradient = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGradient == null) {
        break missingId;
      }

      id = R.id.down_button_layout;
      LinearLayoutCompat downButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (downButtonLayout == null) {
        break missingId;
      }

      id = R.id.download_podcast_button;
      // DownloadButton must be the exact class, or a subclass of it, that the layout declares
      // under download_podcast_button.
      DownloadButton downloadPodcastButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadPodcastButton == null) {
        break missingId;
      }

      id = R.id.download_status_text;
      TextView downloadStatusText = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusText == null) {
        break missingId;
      }

      id = R.id.fragment_player_playerview;
      // The cast to PlayerView fails if the layout swaps in a different player view class.
      PlayerView fragmentPlayerPlayerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayerPlayerview == null) {
        break missingId;
      }

      id = R.id.parent_scrollview;
      NestedScrollView parentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollview == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.rv_more_episodes;
      // The more-episodes list is found under rv_more_episodes, wherever it sits below the scroll
      // view.
      RecyclerView rvMoreEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreEpisodes == null) {
        break missingId;
      }

      id = R.id.view_player_artwork;
      ImageView viewPlayerArtwork = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerArtwork == null) {
        break missingId;
      }

      id = R.id.view_player_episode_info;
      ImageButton viewPlayerEpisodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerEpisodeInfo == null) {
        break missingId;
      }

      id = R.id.view_player_info_channel_name;
      TextView viewPlayerInfoChannelName = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerInfoChannelName == null) {
        break missingId;
      }

      id = R.id.view_player_info_is_explicit;
      TextView viewPlayerInfoIsExplicit = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerInfoIsExplicit == null) {
        break missingId;
      }

      id = R.id.view_player_info_title;
      TextView viewPlayerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerInfoTitle == null) {
        break missingId;
      }

      // The root cast requires fragment_player's root to be a CoordinatorLayout, or a
      // ClassCastException is thrown.
      return new FragmentPlayerBinding((CoordinatorLayout) rootView, castButton, description, descriptionGradient, downButtonLayout, downloadPodcastButton, downloadStatusText, fragmentPlayerPlayerview, parentScrollview, readMore, rvMoreEpisodes, viewPlayerArtwork, viewPlayerEpisodeInfo, viewPlayerInfoChannelName, viewPlayerInfoIsExplicit, viewPlayerInfoTitle);
    }
    // getResourceName turns the failing id into its full "package:id/name" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
