/*
 * Binds the font size setting layout, a LinearLayout root with one SeekBar. inflate creates the
 * tree and passes it to bind, which throws a NullPointerException naming the seek bar id if it is
 * absent.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

/**
 * A view binding class for the layout `fragment_custom_font_setting.xml`
 */
public final class FragmentCustomFontSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child the binding exposes, and so the only view found by id.
   */
  @NonNull
  public final SeekBar textSizeSeekBar;

  private FragmentCustomFontSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar textSizeSeekBar) {
    this.rootView = rootView;
    this.textSizeSeekBar = textSizeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not shaped by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only supplies layout params; the attach step follows separately.
    View root = inflater.inflate(R.layout.fragment_custom_font_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomFontSettingBinding bind(@NonNull View rootView) {
    // The lookups run in field order; id holds the one just tried, so the exception names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.text_size_seek_bar;
      SeekBar textSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSeekBar == null) {
        break missingId;
      }

      // With a single lookup, a break here can only name text_size_seek_bar. The cast requires a
      // LinearLayout root.
      return new FragmentCustomFontSettingBinding((LinearLayout) rootView, textSizeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
