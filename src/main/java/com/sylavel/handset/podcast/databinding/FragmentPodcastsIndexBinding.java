/*
 * Holds typed references to the podcasts index screen's views: a root LinearLayoutCompat, a
 * ViewPager, a TabLayout and a title TextView. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks up each required child by id and either builds the
 * holder or throws if a child is absent.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sylavel.handset.podcast.R;

public final class FragmentPodcastsIndexBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView; bind stores the root under both fields.
   */
  @NonNull
  public final LinearLayoutCompat fragmentPodcastsIndexContainer;

  @NonNull
  public final ViewPager fragmentPodcastsIndexViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  private FragmentPodcastsIndexBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat fragmentPodcastsIndexContainer,
      @NonNull ViewPager fragmentPodcastsIndexViewPager, @NonNull TabLayout tabLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.fragmentPodcastsIndexContainer = fragmentPodcastsIndexContainer;
    this.fragmentPodcastsIndexViewPager = fragmentPodcastsIndexViewPager;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view;
    // attaching happens below only when asked. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.fragment_podcasts_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastsIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of the labeled block leaves id naming the
    // child that was not found.
    missingId: {
      // Needs no lookup, but a root that is not a LinearLayoutCompat throws ClassCastException.
      LinearLayoutCompat fragmentPodcastsIndexContainer = (LinearLayoutCompat) rootView;

      id = R.id.fragment_podcasts_index_view_pager;
      ViewPager fragmentPodcastsIndexViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPodcastsIndexViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPodcastsIndexBinding((LinearLayoutCompat) rootView,
          fragmentPodcastsIndexContainer, fragmentPodcastsIndexViewPager, tabLayout, title);
    }
    // Turns the id into its resource name, so the exception message names the absent view instead
    // of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
