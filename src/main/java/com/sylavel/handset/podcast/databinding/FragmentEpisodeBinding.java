/*
 * Holds the views of the fragment_episode layout: a download status text and two included layouts,
 * the episode info and the loading/error view, each wrapped in its own binding. inflate builds the
 * layout and passes its root to bind. bind looks up each child in turn and fills the private
 * constructor. When a child is missing, bind throws a NullPointerException naming the first id
 * that failed.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.handset.podcast.R;

/**
 * Holds the views of fragment_episode. The episode info and the loading/error view are included
 * layouts, exposed as their own bindings.
 */
public final class FragmentEpisodeBinding implements ViewBinding {

  /**
   * getRoot returns this field; it is the same object as fragmentEpisodeContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView downloadStatusText;

  @NonNull
  public final CoordinatorLayout fragmentEpisodeContainer;

  @NonNull
  public final ViewEpisodeInfoBinding rootViewEpisodeInfo;

  @NonNull
  public final ViewLoadingWithErrorBinding rootViewLoadingWithError;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private FragmentEpisodeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView downloadStatusText, @NonNull CoordinatorLayout fragmentEpisodeContainer, @NonNull ViewEpisodeInfoBinding rootViewEpisodeInfo, @NonNull ViewLoadingWithErrorBinding rootViewLoadingWithError) {
    this.rootView = rootView;
    this.downloadStatusText = downloadStatusText;
    this.fragmentEpisodeContainer = fragmentEpisodeContainer;
    this.rootViewEpisodeInfo = rootViewEpisodeInfo;
    this.rootViewLoadingWithError = rootViewLoadingWithError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id still throws once the root is attached.
    return bind(root);
  }

  @NonNull
  public static FragmentEpisodeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the failing id survives the break.
    int id;
    // Each failed lookup breaks out with id holding the missing view's id.
    missingId: {
      // download_status_text is checked first, so when several views are missing, the message
      // names this one.
      id = R.id.download_status_text;
      TextView downloadStatusText = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusText == null) {
        break missingId;
      }

      // The root is this view itself, so no lookup is made.
      CoordinatorLayout fragmentEpisodeContainer = (CoordinatorLayout) rootView;

      id = R.id.root_view_episode_info;
      View rootViewEpisodeInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (rootViewEpisodeInfoRoot == null) {
        break missingId;
      }
      // Binding the include's root here means that a view missing inside the include fails in
      // ViewEpisodeInfoBinding.bind, not in this method.
      ViewEpisodeInfoBinding rootViewEpisodeInfo = ViewEpisodeInfoBinding.bind(rootViewEpisodeInfoRoot);

      id = R.id.root_view_loading_with_error;
      View rootViewLoadingWithErrorRoot = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLoadingWithErrorRoot == null) {
        break missingId;
      }
      // The loading/error include is bound the same way, through its own binding class.
      ViewLoadingWithErrorBinding rootViewLoadingWithError = ViewLoadingWithErrorBinding.bind(rootViewLoadingWithErrorRoot);

      return new FragmentEpisodeBinding((CoordinatorLayout) rootView, downloadStatusText, fragmentEpisodeContainer, rootViewEpisodeInfo, rootViewLoadingWithError);
    }
    // The message uses the full resource name of the id that failed, found through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
