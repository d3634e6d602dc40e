/*
 * Wraps the section_item_opinion layout. It exposes kicker, image, label, summary, time, title and
 * video views, plus a nested VideoPlayItemBinding for the video_play_item child. inflate creates
 * the layout and passes the root to bind. bind resolves each child in a fixed order. Three
 * container views are optional and may be null. Every other child must exist, or bind throws
 * naming the first missing one. sectionHero is the root itself rather than a looked-up child.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.KickerView;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class SectionItemOpinionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null, because bind stores the bottom_section lookup result without checking it.
   */
  @Nullable
  public final ConstraintLayout bottomSection;

  @NonNull
  public final ScaledTextSizeTextView category;

  @NonNull
  public final ScaledTextSizeTextView commentCount;

  /**
   * May be null, because bind keeps the R.id.constraintLayout lookup result unchecked.
   */
  @Nullable
  public final ConstraintLayout constraintLayout;

  /**
   * May be null, for the same reason as constraintLayout, using R.id.constraintLayout2.
   */
  @Nullable
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final KickerView heroKicker;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final LinearLayout label;

  /**
   * The same object as rootView, set from the root cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout sectionHero;

  @NonNull
  public final ScaledTextSizeTextView summary;

  @NonNull
  public final ScaledTextSizeTextView time;

  @NonNull
  public final ScaledTextSizeTextView title;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Holds a binding built from the video_play_item view, not the view itself.
   */
  @NonNull
  public final VideoPlayItemBinding videoPlayItem;

  @NonNull
  public final VideoView videoView;

  private SectionItemOpinionBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout bottomSection, @NonNull ScaledTextSizeTextView category,
      @NonNull ScaledTextSizeTextView commentCount, @Nullable ConstraintLayout constraintLayout,
      @Nullable ConstraintLayout constraintLayout2, @NonNull KickerView heroKicker,
      @NonNull AppCompatImageView image, @NonNull CardView imageCard, @NonNull LinearLayout label,
      @NonNull ConstraintLayout sectionHero, @NonNull ScaledTextSizeTextView summary,
      @NonNull ScaledTextSizeTextView time, @NonNull ScaledTextSizeTextView title,
      @NonNull FrameLayout videoLayout, @NonNull VideoPlayItemBinding videoPlayItem,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.category = category;
    this.commentCount = commentCount;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.heroKicker = heroKicker;
    this.image = image;
    this.imageCard = imageCard;
    this.label = label;
    this.sectionHero = sectionHero;
    this.summary = summary;
    this.time = time;
    this.title = title;
    this.videoLayout = videoLayout;
    this.videoPlayItem = videoPlayItem;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.section_item_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemOpinionBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so a missing one can be named in the error.
    int id;
    // The optional lookups inside this block never assign id, so only required views can be
    // reported as missing.
    missingId: {
      // Optional views: not present in every layout variant.
      ConstraintLayout bottomSection = ViewBindings.findChildViewById(rootView, R.id.bottom_section);

      // First required lookup; id is set before each one so that a break leaves it naming the view
      // that failed.
      id = R.id.category;
      ScaledTextSizeTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.comment_count;
      ScaledTextSizeTextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      // Both constraint layout lookups are kept even when null, with no break.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView,
          R.id.constraintLayout);

      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView,
          R.id.constraintLayout2);

      id = R.id.hero_kicker;
      KickerView heroKicker = ViewBindings.findChildViewById(rootView, id);
      if (heroKicker == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.label;
      LinearLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // No lookup here, so id is unchanged. A root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout sectionHero = (ConstraintLayout) rootView;

      id = R.id.summary;
      ScaledTextSizeTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.time;
      ScaledTextSizeTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      ScaledTextSizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Example: if every view up to title exists but videoLayout does not, the break leaves id as
      // R.id.videoLayout. video_play_item and videoView are then never looked up.
      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The child is first checked as a plain View, so its absence is reported like any other
      // missing view.
      id = R.id.video_play_item;
      View videoPlayItem = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayItem == null) {
        break missingId;
      }
      // Only reached when the child exists. Any exception thrown by the nested bind is not caught
      // here and leaves this method directly.
      VideoPlayItemBinding binding_videoPlayItem = VideoPlayItemBinding.bind(videoPlayItem);

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Of the arguments, only bottomSection, constraintLayout and constraintLayout2 can be null
      // here.
      return new SectionItemOpinionBinding((ConstraintLayout) rootView, bottomSection, category,
          commentCount, constraintLayout, constraintLayout2, heroKicker, image, imageCard, label,
          sectionHero, summary, time, title, videoLayout, binding_videoPlayItem, videoView);
    }
    // Names the id held when the break happened; optional views never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
