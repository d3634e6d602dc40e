/*
 * Wraps the section_item_carousel_item layout, whose root CardView is the only view it exposes.
 * bind looks up no children, so itemCarousel and the private root are the same object.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sylavel.skynews.R;

public final class SectionItemCarouselItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final CardView itemCarousel;

  private SectionItemCarouselItemBinding(@NonNull CardView rootView,
      @NonNull CardView itemCarousel) {
    this.rootView = rootView;
    this.itemCarousel = itemCarousel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only when asked. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.section_item_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemCarouselItemBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null would succeed, and without it a null root
    // would be stored and returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    CardView itemCarousel = (CardView) rootView;

    return new SectionItemCarouselItemBinding((CardView) rootView, itemCarousel);
  }
}
