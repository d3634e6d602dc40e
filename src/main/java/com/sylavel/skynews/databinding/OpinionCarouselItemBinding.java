/*
 * Binds the opinion_carousel_item layout: a ConstraintLayout root with a RecyclerView carousel
 * inside. inflate creates the views, and bind finds the list by ID and then reuses the root as
 * sectionRowCarousel, so those two fields refer to one object.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

public final class OpinionCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carouselList;

  @NonNull
  public final ConstraintLayout sectionRowCarousel;

  private OpinionCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carouselList, @NonNull ConstraintLayout sectionRowCarousel) {
    this.rootView = rootView;
    this.carouselList = carouselList;
    this.sectionRowCarousel = sectionRowCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpinionCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts. parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.opinion_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpinionCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is the only required child. If it is absent, control leaves the block with id
      // still set to carousel_list, so the error names it.
      id = R.id.carousel_list;
      RecyclerView carouselList = ViewBindings.findChildViewById(rootView, id);
      if (carouselList == null) {
        break missingId;
      }

      ConstraintLayout sectionRowCarousel = (ConstraintLayout) rootView;

      return new OpinionCarouselItemBinding((ConstraintLayout) rootView, carouselList,
          sectionRowCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
