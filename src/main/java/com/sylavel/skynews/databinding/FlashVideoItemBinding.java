/*
 * Binds the flash_video_item layout: a MaterialCardView root with a SkyVideoView player, a live
 * kicker and four text views for a subscribe button, a subscription-required label and two
 * captions. inflate creates the view and hands it to bind. bind requires all six children, stops
 * at the first missing one with a NullPointerException naming its id, and otherwise fills the
 * final fields through the private constructor.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.LiveKickerTextView;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;
import com.sylavel.skynews.ui.common.view.SkyVideoView;

public final class FlashVideoItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as ScaledTextSizeTextView, so if the layout placed a plain Button under this id, bind
   * would fail with a ClassCastException.
   */
  @NonNull
  public final ScaledTextSizeTextView btSubscribeNow;

  @NonNull
  public final ScaledTextSizeTextView labelSubscriptionRequired;

  @NonNull
  public final LiveKickerTextView liveKicker;

  @NonNull
  public final SkyVideoView player;

  @NonNull
  public final ScaledTextSizeTextView txtSkyOnFlash;

  @NonNull
  public final ScaledTextSizeTextView txtStreamNow;

  private FlashVideoItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ScaledTextSizeTextView btSubscribeNow,
      @NonNull ScaledTextSizeTextView labelSubscriptionRequired,
      @NonNull LiveKickerTextView liveKicker, @NonNull SkyVideoView player,
      @NonNull ScaledTextSizeTextView txtSkyOnFlash,
      @NonNull ScaledTextSizeTextView txtStreamNow) {
    this.rootView = rootView;
    this.btSubscribeNow = btSubscribeNow;
    this.labelSubscriptionRequired = labelSubscriptionRequired;
    this.liveKicker = liveKicker;
    this.player = player;
    this.txtSkyOnFlash = txtSkyOnFlash;
    this.txtStreamNow = txtStreamNow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params while inflating. The view is attached
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.flash_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_subscribe_now;
      ScaledTextSizeTextView btSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btSubscribeNow == null) {
        break missingId;
      }

      id = R.id.labelSubscriptionRequired;
      ScaledTextSizeTextView labelSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (labelSubscriptionRequired == null) {
        break missingId;
      }

      // DefconItemBinding also uses the live_kicker id. Here the lookup searches the views below
      // this card's root, so it finds this card's own kicker.
      id = R.id.live_kicker;
      LiveKickerTextView liveKicker = ViewBindings.findChildViewById(rootView, id);
      if (liveKicker == null) {
        break missingId;
      }

      id = R.id.player;
      // If the player id holds a view that is not a SkyVideoView, the typed assignment throws a
      // ClassCastException.
      SkyVideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.txt_sky_on_flash;
      ScaledTextSizeTextView txtSkyOnFlash = ViewBindings.findChildViewById(rootView, id);
      if (txtSkyOnFlash == null) {
        break missingId;
      }

      id = R.id.txt_stream_now;
      ScaledTextSizeTextView txtStreamNow = ViewBindings.findChildViewById(rootView, id);
      if (txtStreamNow == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all six lookups pass.
      return new FlashVideoItemBinding((MaterialCardView) rootView, btSubscribeNow,
          labelSubscriptionRequired, liveKicker, player, txtSkyOnFlash, txtStreamNow);
    }
    // The id left over from the failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
