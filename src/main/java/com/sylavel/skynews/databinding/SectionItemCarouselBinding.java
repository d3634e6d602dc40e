/*
 * Binds a carousel section row: a ConstraintLayout root with fire, title and follow-button text
 * views, a RecyclerView list, a divider and two image views that may be absent. inflate builds the
 * tree from section_item_carousel and bind resolves the children. Missing required children throw
 * a NullPointerException that names the ID, while the two image lookups may return null and are
 * stored as null. The root is also exposed as sectionRowCarousel.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class SectionItemCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaledTextSizeTextView carouselFire;

  @NonNull
  public final RecyclerView carouselList;

  @NonNull
  public final View divider;

  @NonNull
  public final ScaledTextSizeTextView followBtn;

  /**
   * Unlike the other fields, rightArrow and rightArrow1 can be null, so callers must check them
   * before use.
   */
  @Nullable
  public final AppCompatImageView rightArrow;

  @Nullable
  public final AppCompatImageView rightArrow1;

  @NonNull
  public final ConstraintLayout sectionRowCarousel;

  @NonNull
  public final ScaledTextSizeTextView title;

  private SectionItemCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaledTextSizeTextView carouselFire, @NonNull RecyclerView carouselList,
      @NonNull View divider, @NonNull ScaledTextSizeTextView followBtn,
      @Nullable AppCompatImageView rightArrow, @Nullable AppCompatImageView rightArrow1,
      @NonNull ConstraintLayout sectionRowCarousel, @NonNull ScaledTextSizeTextView title) {
    this.rootView = rootView;
    this.carouselFire = carouselFire;
    this.carouselList = carouselList;
    this.divider = divider;
    this.followBtn = followBtn;
    this.rightArrow = rightArrow;
    this.rightArrow1 = rightArrow1;
    this.sectionRowCarousel = sectionRowCarousel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Required lookups run in the order carousel_fire, carousel_list, divider, followBtn, then
      // title, and stop at the first null.
      id = R.id.carousel_fire;
      ScaledTextSizeTextView carouselFire = ViewBindings.findChildViewById(rootView, id);
      if (carouselFire == null) {
        break missingId;
      }

      id = R.id.carousel_list;
      RecyclerView carouselList = ViewBindings.findChildViewById(rootView, id);
      if (carouselList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.followBtn;
      ScaledTextSizeTextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      // The arrows are optional and may be absent from some layout variants.
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, R.id.right_arrow);

      AppCompatImageView rightArrow1 = ViewBindings.findChildViewById(rootView, R.id.right_arrow);

      // sectionRowCarousel is the root cast to ConstraintLayout, not a separate child.
      ConstraintLayout sectionRowCarousel = (ConstraintLayout) rootView;

      // title is checked last, after the image lookups, which never leave the block. If only title
      // is absent, the exception names title.
      id = R.id.title;
      ScaledTextSizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The two image fields go in as they were found, possibly null, while the other fields have
      // all passed null checks.
      return new SectionItemCarouselBinding((ConstraintLayout) rootView, carouselFire, carouselList,
          divider, followBtn, rightArrow, rightArrow1, sectionRowCarousel, title);
    }
    // id holds the last required ID assigned before the break, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
