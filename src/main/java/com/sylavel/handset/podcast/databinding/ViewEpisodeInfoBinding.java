/*
 * Holds typed references for an episode info screen under a ConstraintLayout root, including a
 * nested ViewEpisodeInfoControlsBinding for its controls row. bind looks up each child by id. Nine
 * children are required, and a missing one throws NullPointerException with its resource name.
 * Four (blurredBg, guideline2, topGradient, view2) are optional and stay null when absent. The
 * controls child is first found as a plain View and then bound through
 * ViewEpisodeInfoControlsBinding.bind, so its own children are checked as well.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.handset.podcast.R;

public final class ViewEpisodeInfoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind does not require this view; the same holds for guideline2, topGradient
   * and view2, so callers must null-check all four before use.
   */
  @Nullable
  public final ImageView blurredBg;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @Nullable
  public final Guideline guideline2;

  @Nullable
  public final View topGradient;

  @Nullable
  public final View view2;

  @NonNull
  public final ImageView viewEpisodeInfoArtWork;

  @NonNull
  public final CardView viewEpisodeInfoArtWorkContainer;

  /**
   * A nested holder, not a view; its getRoot is the child found under
   * view_episode_info_controls_container.
   */
  @NonNull
  public final ViewEpisodeInfoControlsBinding viewEpisodeInfoControlsContainer;

  @NonNull
  public final TextView viewEpisodeInfoDescription;

  @NonNull
  public final TextView viewEpisodeInfoIsExplicit;

  /**
   * The same object as rootView, stored under a second name.
   */
  @NonNull
  public final ConstraintLayout viewEpisodeInfoRoot;

  @NonNull
  public final TextView viewEpisodeInfoTitle;

  @NonNull
  public final TextView viewEpisodeInfoTitleDatePublished;

  private ViewEpisodeInfoBinding(@NonNull ConstraintLayout rootView, @Nullable ImageView blurredBg,
      @NonNull TextView channelTitle, @NonNull ConstraintLayout constraintLayout2,
      @Nullable Guideline guideline2, @Nullable View topGradient, @Nullable View view2,
      @NonNull ImageView viewEpisodeInfoArtWork,
      @NonNull CardView viewEpisodeInfoArtWorkContainer,
      @NonNull ViewEpisodeInfoControlsBinding viewEpisodeInfoControlsContainer,
      @NonNull TextView viewEpisodeInfoDescription, @NonNull TextView viewEpisodeInfoIsExplicit,
      @NonNull ConstraintLayout viewEpisodeInfoRoot, @NonNull TextView viewEpisodeInfoTitle,
      @NonNull TextView viewEpisodeInfoTitleDatePublished) {
    this.rootView = rootView;
    this.blurredBg = blurredBg;
    this.channelTitle = channelTitle;
    this.constraintLayout2 = constraintLayout2;
    this.guideline2 = guideline2;
    this.topGradient = topGradient;
    this.view2 = view2;
    this.viewEpisodeInfoArtWork = viewEpisodeInfoArtWork;
    this.viewEpisodeInfoArtWorkContainer = viewEpisodeInfoArtWorkContainer;
    this.viewEpisodeInfoControlsContainer = viewEpisodeInfoControlsContainer;
    this.viewEpisodeInfoDescription = viewEpisodeInfoDescription;
    this.viewEpisodeInfoIsExplicit = viewEpisodeInfoIsExplicit;
    this.viewEpisodeInfoRoot = viewEpisodeInfoRoot;
    this.viewEpisodeInfoTitle = viewEpisodeInfoTitle;
    this.viewEpisodeInfoTitleDatePublished = viewEpisodeInfoTitleDatePublished;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEpisodeInfoBinding bind(@NonNull View rootView) {
    // Every break follows an assignment to id by a required lookup, so id is always set when the
    // exception path reads it.
    int id;
    missingId: {
      // optional view, may be absent in some layout variants
      ImageView blurredBg = ViewBindings.findChildViewById(rootView, R.id.blurred_bg);

      id = R.id.channel_title;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Like blurredBg, these three lookups skip the id assignment and the null check. If they are
      // absent, nothing is thrown and the id reported for a later failure is unchanged.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);

      View topGradient = ViewBindings.findChildViewById(rootView, R.id.top_gradient);

      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);

      id = R.id.view_episode_info_art_work;
      ImageView viewEpisodeInfoArtWork = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeInfoArtWork == null) {
        break missingId;
      }

      id = R.id.view_episode_info_art_work_container;
      CardView viewEpisodeInfoArtWorkContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeInfoArtWorkContainer == null) {
        break missingId;
      }

      id = R.id.view_episode_info_controls_container;
      // Looked up as a plain View, so its absence is reported with this id before the nested bind
      // runs.
      View viewEpisodeInfoControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeInfoControlsContainer == null) {
        break missingId;
      }
      // Can throw its own NullPointerException for a missing control, such as the play button,
      // before the remaining children here are checked.
      ViewEpisodeInfoControlsBinding binding_viewEpisodeInfoControlsContainer = ViewEpisodeInfoControlsBinding.bind(viewEpisodeInfoControlsContainer);

      id = R.id.view_episode_info_description;
      TextView viewEpisodeInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeInfoDescription == null) {
        break missingId;
      }

      id = R.id.view_episode_info_is_explicit;
      TextView viewEpisodeInfoIsExplicit = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeInfoIsExplicit == null) {
        break missingId;
      }

      // Cast instead of looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout viewEpisodeInfoRoot = (ConstraintLayout) rootView;

      id = R.id.view_episode_info_title;
      TextView viewEpisodeInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeInfoTitle == null) {
        break missingId;
      }

      id = R.id.view_episode_info_title_date_published;
      TextView viewEpisodeInfoTitleDatePublished = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeInfoTitleDatePublished == null) {
        break missingId;
      }

      return new ViewEpisodeInfoBinding((ConstraintLayout) rootView, blurredBg, channelTitle,
          constraintLayout2, guideline2, topGradient, view2, viewEpisodeInfoArtWork,
          viewEpisodeInfoArtWorkContainer, binding_viewEpisodeInfoControlsContainer,
          viewEpisodeInfoDescription, viewEpisodeInfoIsExplicit, viewEpisodeInfoRoot,
          viewEpisodeInfoTitle, viewEpisodeInfoTitleDatePublished);
    }
    // id holds the last required id assigned, which is the one whose lookup returned null;
    // optional lookups never change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
