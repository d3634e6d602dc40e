/*
 * Binds the section screen layout: a ConstraintLayout root with a back button LinearLayout, a
 * FrameLayout container and a TextView title. Callers inflate through either inflate overload,
 * which both end in bind, or call bind on an existing root. bind resolves the three children once,
 * in field order, and stores them in final fields. It throws if any is absent, so no field is ever
 * null.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

/**
 * A view binding class for the layout `activity_section.xml`
 */
public final class ActivitySectionBinding implements ViewBinding {
  /**
   * Kept private and returned as a ConstraintLayout by getRoot, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The back control's type is LinearLayout, not a button, so code changing the layout must keep a
   * LinearLayout under back_button_layout or bind fails on the assignment.
   */
  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backButtonLayout, @NonNull FrameLayout container,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.container = container;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params, because attaching is done by hand on the
    // next step.
    View root = inflater.inflate(R.layout.activity_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionBinding bind(@NonNull View rootView) {
    // The lookups run in field order; id holds the one just tried, so the exception names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.back_button_layout;
      LinearLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, which getRoot relies on.
      return new ActivitySectionBinding((ConstraintLayout) rootView, backButtonLayout, container,
          toolbarTitle);
    }
    // Only a break reaches this, so id is the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
