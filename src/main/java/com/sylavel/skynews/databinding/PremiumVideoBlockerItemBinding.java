/*
 * Binds the premium_video_blocker_item layout. It is a ConstraintLayout panel with a premium
 * label, watch message, video icon, title and duration, login and subscribe text views, a
 * highlight bar and a separator. inflate creates the layout and passes its root to bind. bind
 * finds nine required children in a fixed order and throws, naming the first one missing; one
 * further child, imageView, is looked up without being required.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

public final class PremiumVideoBlockerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View highlightBar;

  /**
   * This field may be null because bind stores the lookup result without checking it, so any code
   * that uses it needs its own null check.
   */
  @Nullable
  public final ImageView imageView;

  @NonNull
  public final ImageView imgVideoIcon;

  @NonNull
  public final TextView labelPremium;

  @NonNull
  public final TextView labelVideoWatchMessage;

  @NonNull
  public final TextView loginCta;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subscribeCta;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final TextView videoTittle;

  private PremiumVideoBlockerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View highlightBar, @Nullable ImageView imageView, @NonNull ImageView imgVideoIcon,
      @NonNull TextView labelPremium, @NonNull TextView labelVideoWatchMessage,
      @NonNull TextView loginCta, @NonNull View separator, @NonNull TextView subscribeCta,
      @NonNull TextView videoDuration, @NonNull TextView videoTittle) {
    this.rootView = rootView;
    this.highlightBar = highlightBar;
    this.imageView = imageView;
    this.imgVideoIcon = imgVideoIcon;
    this.labelPremium = labelPremium;
    this.labelVideoWatchMessage = labelVideoWatchMessage;
    this.loginCta = loginCta;
    this.separator = separator;
    this.subscribeCta = subscribeCta;
    this.videoDuration = videoDuration;
    this.videoTittle = videoTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumVideoBlockerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. The later addView call
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.premium_video_blocker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumVideoBlockerItemBinding bind(@NonNull View rootView) {
    // id tracks the current required lookup, and it is what the error reports when the block is
    // left early.
    int id;
    missingId: {
      id = R.id.highlight_bar;
      View highlightBar = ViewBindings.findChildViewById(rootView, id);
      if (highlightBar == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);

      // The optional imageView lookup above does not assign id, so a missing imageView never
      // reaches the error path. id moves on to img_video_icon here.
      id = R.id.img_video_icon;
      ImageView imgVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoIcon == null) {
        break missingId;
      }

      id = R.id.label_premium;
      TextView labelPremium = ViewBindings.findChildViewById(rootView, id);
      if (labelPremium == null) {
        break missingId;
      }

      id = R.id.label_video_watch_message;
      TextView labelVideoWatchMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelVideoWatchMessage == null) {
        break missingId;
      }

      id = R.id.login_cta;
      TextView loginCta = ViewBindings.findChildViewById(rootView, id);
      if (loginCta == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subscribe_cta;
      TextView subscribeCta = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCta == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_tittle;
      TextView videoTittle = ViewBindings.findChildViewById(rootView, id);
      if (videoTittle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every required lookup succeeded. A
      // root of another type throws ClassCastException rather than the missing-view error.
      return new PremiumVideoBlockerItemBinding((ConstraintLayout) rootView, highlightBar, imageView,
          imgVideoIcon, labelPremium, labelVideoWatchMessage, loginCta, separator, subscribeCta,
          videoDuration, videoTittle);
    }
    // For example, if every view except subscribe_cta is present, id still holds
    // R.id.subscribe_cta, and getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
