/*
 * Binds the image gallery layout, whose ConstraintLayout root holds a close ImageView, a
 * ScrollingPagerIndicator and a ViewPager2. Both inflate methods end in bind, and bind can also be
 * handed a root that is already inflated. bind finds each child by id once and stores it in a
 * final field, so later reads need no lookup. The constructor is private, so a binding exists only
 * after bind has found every view.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sylavel.skynews.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * A view binding class for the layout `activity_image_gallery.xml`
 */
public final class ActivityImageGalleryBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  private ActivityImageGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ScrollingPagerIndicator pageIndicator,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only supplies layout params, and the explicit
    // addView below does the attaching. If attachToParent is true while parent is null, that
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    // The lookups run in field order; id holds the one just tried, so the exception names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of another layout.
      return new ActivityImageGalleryBinding((ConstraintLayout) rootView, closeButton,
          pageIndicator, pager);
    }
    // Reached only by a break, and getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
