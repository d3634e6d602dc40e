/*
 * Holds typed references to the views of the menu_item layout, so callers can reach the chevron,
 * icon, divider, title and sub-section list without repeated lookups. inflate builds the layout
 * and hands its root to bind. bind finds each required child in a fixed order and either
 * constructs the binding or throws, naming the first ID it could not find.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final FrameLayout chevronFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * This is the root itself, cast to ConstraintLayout, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout menuItem;

  @NonNull
  public final RecyclerView rvSubSection;

  @NonNull
  public final ScaledTextSizeTextView title;

  private MenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull FrameLayout chevronFrame, @NonNull View divider, @NonNull ImageView icon,
      @NonNull ConstraintLayout menuItem, @NonNull RecyclerView rvSubSection,
      @NonNull ScaledTextSizeTextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.chevronFrame = chevronFrame;
    this.divider = divider;
    this.icon = icon;
    this.menuItem = menuItem;
    this.rvSubSection = rvSubSection;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which
    // bind needs. The addView call then attaches it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup, so after a break it names exactly the missing
    // view.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.chevron_frame;
      FrameLayout chevronFrame = ViewBindings.findChildViewById(rootView, id);
      if (chevronFrame == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout menuItem = (ConstraintLayout) rootView;

      id = R.id.rvSubSection;
      RecyclerView rvSubSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSubSection == null) {
        break missingId;
      }

      id = R.id.title;
      ScaledTextSizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MenuItemBinding((ConstraintLayout) rootView, chevron, chevronFrame, divider, icon,
          menuItem, rvSubSection, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
