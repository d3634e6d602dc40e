/*
 * Wraps a screen with three buttons (connect, login, subscribe) and a status text. inflate creates
 * the view tree and passes it to bind. bind checks for each of the four views in turn and stores
 * them with the root. It returns either a complete binding or throws NullPointerException naming
 * the first view it could not find.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sylavel.skynews.R;

/**
 * A view binding class for the layout `fragment_test_subscription.xml`
 */
public final class FragmentTestSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton connect;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final MaterialButton subscribe;

  private FragmentTestSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton connect, @NonNull MaterialButton login,
      @NonNull MaterialTextView status, @NonNull MaterialButton subscribe) {
    this.rootView = rootView;
    this.connect = connect;
    this.login = login;
    this.status = status;
    this.subscribe = subscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater apply parent's layout params; the
    // explicit addView then attaches only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The order is connect, login, status, subscribe. If only subscribe is absent, the first three
    // lookups succeed, id ends as R.id.subscribe, and that name appears in the exception message.
    missingId: {
      id = R.id.connect;
      MaterialButton connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subscribe;
      MaterialButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point, so the constructor receives only non-null
      // views; the cast requires a ConstraintLayout root.
      return new FragmentTestSubscriptionBinding((ConstraintLayout) rootView, connect, login,
          status, subscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
