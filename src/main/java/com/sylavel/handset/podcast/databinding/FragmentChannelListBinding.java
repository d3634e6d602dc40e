/*
 * Holds the views of the fragment_channel_list layout: a list, its swipe-to-refresh wrapper and an
 * included loading/error view. inflate builds the layout and passes its root to bind. bind looks
 * up each required child by id, wraps the include in its own binding and hands the results to the
 * private constructor. When a lookup fails, bind throws a NullPointerException that names the
 * missing id, so a layout edit that drops or renames one of these ids fails at bind time.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.handset.podcast.R;

/**
 * Holds the views of fragment_channel_list. The loading/error view is an included layout, exposed
 * as its own binding.
 */
public final class FragmentChannelListBinding implements ViewBinding {

  /**
   * This is the same object as fragmentChannelListContainer; getRoot returns this field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentChannelListContainer;

  @NonNull
  public final RecyclerView fragmentChannelListRecycleview;

  @NonNull
  public final SwipeRefreshLayout fragmentChannelListSwipeToRefresh;

  @NonNull
  public final ViewLoadingWithErrorBinding viewLoadingWithErrorContainer;

  /**
   * The constructor is private, so bind is the only way to get an instance.
   */
  private FragmentChannelListBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout fragmentChannelListContainer, @NonNull RecyclerView fragmentChannelListRecycleview, @NonNull SwipeRefreshLayout fragmentChannelListSwipeToRefresh, @NonNull ViewLoadingWithErrorBinding viewLoadingWithErrorContainer) {
    this.rootView = rootView;
    this.fragmentChannelListContainer = fragmentChannelListContainer;
    this.fragmentChannelListRecycleview = fragmentChannelListRecycleview;
    this.fragmentChannelListSwipeToRefresh = fragmentChannelListSwipeToRefresh;
    this.viewLoadingWithErrorContainer = viewLoadingWithErrorContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent ViewGroup to resolve against
    // when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChannelListBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the error message after the block can
    // still read the last id tried.
    int id;
    // Each failed lookup breaks out with id holding the missing view's id.
    missingId: {
      // The root is this view itself, so no lookup is made.
      CoordinatorLayout fragmentChannelListContainer = (CoordinatorLayout) rootView;

      id = R.id.fragment_channel_list_recycleview;
      // findChildViewById looks among rootView's children and their descendants and returns null
      // when no view carries the id.
      RecyclerView fragmentChannelListRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChannelListRecycleview == null) {
        break missingId;
      }

      id = R.id.fragment_channel_list_swipe_to_refresh;
      SwipeRefreshLayout fragmentChannelListSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChannelListSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.view_loading_with_error_container;
      View viewLoadingWithErrorContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingWithErrorContainerRoot == null) {
        break missingId;
      }
      // The include's root is bound on its own, so the views inside it are reached through
      // ViewLoadingWithErrorBinding rather than through fields here.
      ViewLoadingWithErrorBinding viewLoadingWithErrorContainer = ViewLoadingWithErrorBinding.bind(viewLoadingWithErrorContainerRoot);

      // This cast and the earlier one both require the root to be a CoordinatorLayout; any other
      // root class throws ClassCastException.
      return new FragmentChannelListBinding((CoordinatorLayout) rootView, fragmentChannelListContainer, fragmentChannelListRecycleview, fragmentChannelListSwipeToRefresh, viewLoadingWithErrorContainer);
    }
    // getResourceName gives the full "package:id/name" form, for example ending in
    // id/fragment_channel_list_swipe_to_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
