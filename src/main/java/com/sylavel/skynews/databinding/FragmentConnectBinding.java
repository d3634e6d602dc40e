/*
 * Binds the connect screen layout: a LinearLayout root with a MaterialButton, a TextInputLayout,
 * another LinearLayout and a ProgressBar. The two inflate overloads end in bind, which finds all
 * four children in field order. It returns a binding only when every view is present.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout `fragment_connect.xml`
 */
public final class FragmentConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton connect;

  /**
   * This is the TextInputLayout wrapper, not the text field. The field inside is reached through
   * it, for instance with getEditText().
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout others;

  @NonNull
  public final ProgressBar progress;

  private FragmentConnectBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton connect,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayout others,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.connect = connect;
    this.emailLayout = emailLayout;
    this.others = others;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so only the later addView attaches, and that call throws a
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectBinding bind(@NonNull View rootView) {
    // The lookups run in field order; id holds the one just tried, so the exception names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.connect;
      MaterialButton connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.others;
      LinearLayout others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      // R.id values are shared across a module's layouts, so this is the same id used by other
      // layouts. bind only searches under this root.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentConnectBinding((LinearLayout) rootView, connect, emailLayout, others,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
