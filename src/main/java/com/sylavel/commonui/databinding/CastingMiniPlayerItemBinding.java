/*
 * Wraps the casting_mini_player_item layout's root view and looks up no children, so getRoot is
 * the binding's only view. Inflation takes the same path as the other bindings: inflate detached,
 * attach by hand if asked, then bind.
 */
package com.sylavel.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavel.commonui.R;

public final class CastingMiniPlayerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CastingMiniPlayerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CastingMiniPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastingMiniPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casting_mini_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastingMiniPlayerItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a Java caller can still pass null; this check fails
    // fast with a clear name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any kind of root view is accepted.
    return new CastingMiniPlayerItemBinding(rootView);
  }
}
