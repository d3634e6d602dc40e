/*
 * Binds the about screen layout: a LinearLayout root with two TextViews and two entries that each
 * get their own CustomPreferenceBinding. inflate builds the tree and hands it to bind. bind runs
 * its four lookups in field order and wraps each of the two preference views in a nested binding
 * as soon as it is found. Either a complete object is returned, or an exception names the first
 * missing id.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

/**
 * A view binding class for the layout `fragment_about.xml`
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandVersion;

  /**
   * A nested binding over the delete_my_account subtree. Its inner views are reached through it,
   * not through this class.
   */
  @NonNull
  public final CustomPreferenceBinding deleteMyAccount;

  @NonNull
  public final TextView labelSylaVel;

  @NonNull
  public final CustomPreferenceBinding privacyPolicy;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView brandVersion,
      @NonNull CustomPreferenceBinding deleteMyAccount, @NonNull TextView labelSylaVel,
      @NonNull CustomPreferenceBinding privacyPolicy) {
    this.rootView = rootView;
    this.brandVersion = brandVersion;
    this.deleteMyAccount = deleteMyAccount;
    this.labelSylaVel = labelSylaVel;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The lookups run in field order; id holds the one just tried, so the exception names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.brand_version;
      TextView brandVersion = ViewBindings.findChildViewById(rootView, id);
      if (brandVersion == null) {
        break missingId;
      }

      id = R.id.delete_my_account;
      // Kept as a plain View, because its typed binding is made on the next step.
      View deleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteMyAccount == null) {
        break missingId;
      }
      // privacyPolicy gets its own CustomPreferenceBinding instance from the same bind method, so
      // each one refers only to its own subtree. Exceptions from this call skip the missingId
      // message.
      CustomPreferenceBinding binding_deleteMyAccount = CustomPreferenceBinding.bind(deleteMyAccount);

      // This id is in camel case, unlike most others here. The R.id name must match the layout id
      // exactly.
      id = R.id.labelSylaVel;
      TextView labelSylaVel = ViewBindings.findChildViewById(rootView, id);
      if (labelSylaVel == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      View privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }
      CustomPreferenceBinding binding_privacyPolicy = CustomPreferenceBinding.bind(privacyPolicy);

      // The cast requires a LinearLayout root, and the two nested bindings are passed in the same
      // order as the fields.
      return new FragmentAboutBinding((LinearLayout) rootView, brandVersion,
          binding_deleteMyAccount, labelSylaVel, binding_privacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
