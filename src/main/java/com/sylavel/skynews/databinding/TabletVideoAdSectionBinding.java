/*
 * Binds the tablet_video_ad_section layout, whose FlexboxLayout root holds two included layouts
 * rather than plain views. bind finds the root of each include by id and wraps it with that
 * layout's own binding class, SectionRowAdvertisementBinding or FlashVideoItemBinding. Callers
 * then reach the advertisement and video views through tabAdView and tabVideoView. A missing
 * include makes bind throw with that include's resource name.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.sylavel.skynews.R;

public final class TabletVideoAdSectionBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final SectionRowAdvertisementBinding tabAdView;

  @NonNull
  public final FlashVideoItemBinding tabVideoView;

  private TabletVideoAdSectionBinding(@NonNull FlexboxLayout rootView,
      @NonNull SectionRowAdvertisementBinding tabAdView,
      @NonNull FlashVideoItemBinding tabVideoView) {
    this.rootView = rootView;
    this.tabAdView = tabAdView;
    this.tabVideoView = tabVideoView;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  /**
   * The root is added to parent only after inflation, so a true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static TabletVideoAdSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablet_video_ad_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletVideoAdSectionBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.tabAdView;
      View tabAdView = ViewBindings.findChildViewById(rootView, id);
      if (tabAdView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the video include is checked.
      SectionRowAdvertisementBinding binding_tabAdView = SectionRowAdvertisementBinding.bind(tabAdView);

      id = R.id.tabVideoView;
      View tabVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tabVideoView == null) {
        break missingId;
      }
      FlashVideoItemBinding binding_tabVideoView = FlashVideoItemBinding.bind(tabVideoView);

      // The root must be a FlexboxLayout, or this cast throws.
      return new TabletVideoAdSectionBinding((FlexboxLayout) rootView, binding_tabAdView,
          binding_tabVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
