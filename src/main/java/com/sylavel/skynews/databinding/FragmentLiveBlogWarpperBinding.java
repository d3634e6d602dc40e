/*
 * Binds the views of the live blog wrapper layout to typed fields. inflate builds the view tree,
 * with a CoordinatorLayout at its root, and hands that root to bind. bind looks up the app bar,
 * the control bar and the fragment container by id. The control bar is an included layout, so it
 * is wrapped in its own ArticleControlsBarBinding instead of being held as a plain view. A binding
 * is built only when every lookup succeeds, so callers never receive one with a missing view.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout `fragment_live_blog_warpper.xml`
 */
public final class FragmentLiveBlogWarpperBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ArticleControlsBarBinding controlBar;

  @NonNull
  public final FrameLayout liveBlogFragmentContainer;

  private FragmentLiveBlogWarpperBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ArticleControlsBarBinding controlBar,
      @NonNull FrameLayout liveBlogFragmentContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.controlBar = controlBar;
    this.liveBlogFragmentContainer = liveBlogFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBlogWarpperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBlogWarpperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is attached by hand afterwards. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_blog_warpper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBlogWarpperBinding bind(@NonNull View rootView) {
    // The lookups run in field order; id holds the one just tried, so the exception names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.control_bar;
      View controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }
      // If a view is missing inside the included layout, ArticleControlsBarBinding.bind throws its
      // own exception before the container lookup runs.
      ArticleControlsBarBinding binding_controlBar = ArticleControlsBarBinding.bind(controlBar);

      id = R.id.liveBlogFragmentContainer;
      FrameLayout liveBlogFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveBlogFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLiveBlogWarpperBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_controlBar, liveBlogFragmentContainer);
    }
    // getResourceName turns the int id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
