/*
 * Binds the main activity layout, whose CoordinatorLayout root holds a MiniPlayerView, a
 * BottomNavigationView and a FragmentContainerView. inflate builds the view tree and passes its
 * root to bind, and bind can also be called on its own. bind finds the three children in a fixed
 * order and either builds the binding from all of them or throws, naming the first id it could not
 * find. A binding that is returned therefore never holds a null view.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sylavel.handset.podcast.ui.view.MiniPlayerView;

/**
 * A view binding class for the layout `activity_main.xml`
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view's type comes from the podcast UI package. The view found under
   * activity_podcast_mini_player_view must be this type or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MiniPlayerView activityPodcastMiniPlayerView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MiniPlayerView activityPodcastMiniPlayerView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.activityPodcastMiniPlayerView = activityPodcastMiniPlayerView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the inflated root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. Attaching stays a separate step, so the same call works with or without
    // a container.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The lookups run in field order; id holds the one just tried, so the exception names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.activity_podcast_mini_player_view;
      // findChildViewById's result is assigned straight to the typed variable, so a view of the
      // wrong type under this id fails here and not later.
      MiniPlayerView activityPodcastMiniPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (activityPodcastMiniPlayerView == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new ActivityMainBinding((CoordinatorLayout) rootView, activityPodcastMiniPlayerView,
          bottomNavigation, fragmentContainer);
    }
    // Only reached by a break. If bottom_navigation were the missing view, for instance, the
    // message would end in a resource name such as ...:id/bottom_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
