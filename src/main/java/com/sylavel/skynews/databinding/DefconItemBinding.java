/*
 * Binds the defcon_item layout: a ConstraintLayout card with text fields for category, comment
 * count, header, stand-first and time, two kicker views, an image, four plain background and
 * shadow views, and a FrameLayout next to a media3 PlayerView. inflate creates the layout and
 * delegates to bind. bind looks up all fourteen children in a fixed order and aborts at the first
 * missing one with a NullPointerException naming its id. Otherwise it passes every reference to
 * the private constructor, and the resulting final fields stay tied to that one view tree.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.KickerView;
import com.sylavel.skynews.ui.common.view.LiveKickerTextView;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class DefconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaledTextSizeTextView category;

  @NonNull
  public final ScaledTextSizeTextView commentCount;

  /**
   * Typed only as View because bind asks nothing more of it; the same holds for the other three
   * defconBg fields.
   */
  @NonNull
  public final View defconBgBottom;

  @NonNull
  public final View defconBgShadowBottom;

  @NonNull
  public final View defconBgShadowTop;

  @NonNull
  public final View defconBgTopBar;

  @NonNull
  public final AppCompatImageView defconImage;

  @NonNull
  public final KickerView genericKicker;

  @NonNull
  public final ScaledTextSizeTextView header;

  @NonNull
  public final LiveKickerTextView liveKicker;

  @NonNull
  public final ScaledTextSizeTextView standFirst;

  @NonNull
  public final ScaledTextSizeTextView time;

  /**
   * videoLayout and videoView are separate lookups, so bind does not check that the player sits
   * inside this FrameLayout. Each only has to exist somewhere below the root.
   */
  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final PlayerView videoView;

  private DefconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaledTextSizeTextView category, @NonNull ScaledTextSizeTextView commentCount,
      @NonNull View defconBgBottom, @NonNull View defconBgShadowBottom,
      @NonNull View defconBgShadowTop, @NonNull View defconBgTopBar,
      @NonNull AppCompatImageView defconImage, @NonNull KickerView genericKicker,
      @NonNull ScaledTextSizeTextView header, @NonNull LiveKickerTextView liveKicker,
      @NonNull ScaledTextSizeTextView standFirst, @NonNull ScaledTextSizeTextView time,
      @NonNull FrameLayout videoLayout, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.category = category;
    this.commentCount = commentCount;
    this.defconBgBottom = defconBgBottom;
    this.defconBgShadowBottom = defconBgShadowBottom;
    this.defconBgShadowTop = defconBgShadowTop;
    this.defconBgTopBar = defconBgTopBar;
    this.defconImage = defconImage;
    this.genericKicker = genericKicker;
    this.header = header;
    this.liveKicker = liveKicker;
    this.standFirst = standFirst;
    this.time = time;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params during inflation. Attaching happens afterwards
    // through addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.defcon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefconItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the failure path after the labeled block can report
    // which of the fourteen views was missing.
    int id;
    missingId: {
      id = R.id.category;
      // If comment_count and videoView are both absent, only comment_count is reported, because it
      // is checked earlier.
      ScaledTextSizeTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.comment_count;
      ScaledTextSizeTextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.defconBgBottom;
      View defconBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (defconBgBottom == null) {
        break missingId;
      }

      id = R.id.defconBgShadowBottom;
      View defconBgShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (defconBgShadowBottom == null) {
        break missingId;
      }

      id = R.id.defconBgShadowTop;
      View defconBgShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (defconBgShadowTop == null) {
        break missingId;
      }

      id = R.id.defconBgTopBar;
      View defconBgTopBar = ViewBindings.findChildViewById(rootView, id);
      if (defconBgTopBar == null) {
        break missingId;
      }

      id = R.id.defconImage;
      AppCompatImageView defconImage = ViewBindings.findChildViewById(rootView, id);
      if (defconImage == null) {
        break missingId;
      }

      id = R.id.generic_kicker;
      KickerView genericKicker = ViewBindings.findChildViewById(rootView, id);
      if (genericKicker == null) {
        break missingId;
      }

      id = R.id.header;
      ScaledTextSizeTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.live_kicker;
      LiveKickerTextView liveKicker = ViewBindings.findChildViewById(rootView, id);
      if (liveKicker == null) {
        break missingId;
      }

      id = R.id.stand_first;
      ScaledTextSizeTextView standFirst = ViewBindings.findChildViewById(rootView, id);
      if (standFirst == null) {
        break missingId;
      }

      id = R.id.time;
      ScaledTextSizeTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      // If the videoView id holds a view that is not a PlayerView, the typed assignment throws a
      // ClassCastException instead of taking the missing-view path.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast rather than searched, so
      // a root that is not a ConstraintLayout throws a ClassCastException here.
      return new DefconItemBinding((ConstraintLayout) rootView, category, commentCount,
          defconBgBottom, defconBgShadowBottom, defconBgShadowTop, defconBgTopBar, defconImage,
          genericKicker, header, liveKicker, standFirst, time, videoLayout, videoView);
    }
    // getResourceName turns the stored id into its package, type and entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
