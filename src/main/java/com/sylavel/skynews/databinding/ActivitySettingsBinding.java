/*
 * Binds the settings layout: a LinearLayout root holding a FrameLayout container and a top bar
 * that has its own nested TopNavigationLayoutBinding. inflate creates the tree and hands the root
 * to bind, which can also be called on its own. bind finds the container, then finds the top bar
 * view and wraps it in its nested binding before building this object.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

/**
 * A view binding class for the layout `activity_settings.xml`
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout settingsContainer;

  /**
   * A nested binding rather than a View, so the top bar's own children are reached through this
   * object.
   */
  @NonNull
  public final TopNavigationLayoutBinding topBar;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout settingsContainer, @NonNull TopNavigationLayoutBinding topBar) {
    this.rootView = rootView;
    this.settingsContainer = settingsContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The lookups run in field order; id holds the one just tried, so the exception names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.settings_container;
      FrameLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View, because the next step builds its typed binding from it.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after the null check. Anything thrown by TopNavigationLayoutBinding.bind
      // propagates unchanged and does not go through the missingId message.
      TopNavigationLayoutBinding binding_topBar = TopNavigationLayoutBinding.bind(topBar);

      // The cast requires a LinearLayout root.
      return new ActivitySettingsBinding((LinearLayout) rootView, settingsContainer,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
