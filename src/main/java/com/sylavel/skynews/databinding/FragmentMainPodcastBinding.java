/*
 * Binds the podcast screen layout to typed fields for its back button, its toolbar and the
 * FragmentContainerView that hosts the podcast navigation. Its root is a CoordinatorLayout.
 * inflate builds the view tree and passes the root to bind, which looks up each view by id and
 * constructs the binding only if all three are found. A missing view ends in a
 * NullPointerException that names its resource id. A layout edit that renames or removes one of
 * these ids therefore fails at bind time rather than later, when the field is used.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

/**
 * A view binding class for the layout `fragment_main_podcast.xml`
 */
public final class FragmentMainPodcastBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FragmentContainerView podcastNavHostFragment;

  @NonNull
  public final Toolbar podcastToolbar;

  private FragmentMainPodcastBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backButton, @NonNull FragmentContainerView podcastNavHostFragment,
      @NonNull Toolbar podcastToolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.podcastNavHostFragment = podcastNavHostFragment;
    this.podcastToolbar = podcastToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_main_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPodcastBinding bind(@NonNull View rootView) {
    // The lookups run in field order; id holds the one just tried, so the exception names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.podcast_nav_host_fragment;
      // If a view has this id but a different type, it passes the null check, and the implicit
      // generic cast throws ClassCastException.
      FragmentContainerView podcastNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (podcastNavHostFragment == null) {
        break missingId;
      }

      id = R.id.podcastToolbar;
      Toolbar podcastToolbar = ViewBindings.findChildViewById(rootView, id);
      if (podcastToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentMainPodcastBinding((CoordinatorLayout) rootView, backButton,
          podcastNavHostFragment, podcastToolbar);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
