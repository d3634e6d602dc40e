/*
 * Wraps the menu-section screen layout so callers reach its views through fields instead of
 * repeated lookups. inflate builds the view tree and passes it to bind. bind finds the fragment
 * container and the included header, and turns the header into a HeaderBinding. It then returns
 * one object holding all three references. Callers add getRoot() to the screen, and bind can also
 * be called alone on a tree that already exists.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

/**
 * A view binding class for the layout `fragment_menu_section.xml`
 */
public final class FragmentMenuSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final HeaderBinding header;

  private FragmentMenuSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull HeaderBinding header) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the result as the inflated
    // root rather than the parent, while parent still supplies layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it still names the view that was absent;
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is an included layout, so it is found as a plain View and its own children are
      // bound by HeaderBinding; if it is absent the block ends with id set to R.id.header.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header != null) {
        HeaderBinding binding_header = HeaderBinding.bind(header);
        return new FragmentMenuSectionBinding((ConstraintLayout) rootView, fragmentContainer,
            binding_header);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
