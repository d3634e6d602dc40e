/*
 * Binds the home screen layout: a CoordinatorLayout root with a ComposeView in the app bar, the
 * AppBarLayout itself, and a FragmentContainerView. Callers use inflate, which ends in bind, or
 * call bind on an existing root. bind checks the three ids in field order, builds the binding only
 * when all are present, and otherwise throws with the first missing id's name.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout `fragment_home.xml`
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ComposeView, so the app bar's content can be set from Compose, for example with setContent,
   * while the rest of the screen uses Views.
   */
  @NonNull
  public final ComposeView appBarContent;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A FragmentContainerView, so fragments can be placed into it by id through a fragment
   * transaction.
   */
  @NonNull
  public final FragmentContainerView fragmentPlaceholder;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView appBarContent, @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentContainerView fragmentPlaceholder) {
    this.rootView = rootView;
    this.appBarContent = appBarContent;
    this.appBarLayout = appBarLayout;
    this.fragmentPlaceholder = fragmentPlaceholder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only, and attaching is the separate step that
    // follows.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The lookups run in field order; id holds the one just tried, so the exception names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_content;
      ComposeView appBarContent = ViewBindings.findChildViewById(rootView, id);
      if (appBarContent == null) {
        break missingId;
      }

      // appBarLayout is the same R.id name used in fragment_article. Each bind only searches under
      // its own root, so the two layouts do not clash.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentPlaceholder;
      FragmentContainerView fragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceholder == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarContent, appBarLayout,
          fragmentPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
