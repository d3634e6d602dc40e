/*
 * Holds typed references to the children of a download button layout under a FrameLayout root: a
 * border view, an image button, a percentage text and two progress bars. inflate creates the tree
 * from its layout resource and passes it to bind. bind looks up all five children by id and
 * returns the holder, or throws NullPointerException naming the first child it cannot find.
 * getRoot returns the FrameLayout that also fills the container field.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.handset.podcast.R;

public final class ViewDownloadButtonBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewDownloadButtonBorder;

  /**
   * The same object as rootView; bind stores the root under both names.
   */
  @NonNull
  public final FrameLayout viewDownloadButtonContainer;

  @NonNull
  public final ImageButton viewDownloadButtonImage;

  @NonNull
  public final TextView viewDownloadButtonPercentage;

  @NonNull
  public final ProgressBar viewDownloadButtonProgress;

  /**
   * A second progress bar, kept apart from viewDownloadButtonProgress; bind requires both to
   * exist.
   */
  @NonNull
  public final ProgressBar viewDownloadButtonProgressQueued;

  private ViewDownloadButtonBinding(@NonNull FrameLayout rootView,
      @NonNull View viewDownloadButtonBorder, @NonNull FrameLayout viewDownloadButtonContainer,
      @NonNull ImageButton viewDownloadButtonImage,
      @NonNull TextView viewDownloadButtonPercentage,
      @NonNull ProgressBar viewDownloadButtonProgress,
      @NonNull ProgressBar viewDownloadButtonProgressQueued) {
    this.rootView = rootView;
    this.viewDownloadButtonBorder = viewDownloadButtonBorder;
    this.viewDownloadButtonContainer = viewDownloadButtonContainer;
    this.viewDownloadButtonImage = viewDownloadButtonImage;
    this.viewDownloadButtonPercentage = viewDownloadButtonPercentage;
    this.viewDownloadButtonProgress = viewDownloadButtonProgress;
    this.viewDownloadButtonProgressQueued = viewDownloadButtonProgressQueued;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_download_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: border, image, percentage, progress, queued progress. Each one
    // assigns id first, so the id left after a break is the first absent child.
    missingId: {
      id = R.id.view_download_button_border;
      View viewDownloadButtonBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadButtonBorder == null) {
        break missingId;
      }

      // The container needs no lookup, but a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout viewDownloadButtonContainer = (FrameLayout) rootView;

      id = R.id.view_download_button_image;
      ImageButton viewDownloadButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadButtonImage == null) {
        break missingId;
      }

      id = R.id.view_download_button_percentage;
      TextView viewDownloadButtonPercentage = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadButtonPercentage == null) {
        break missingId;
      }

      id = R.id.view_download_button_progress;
      ProgressBar viewDownloadButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadButtonProgress == null) {
        break missingId;
      }

      id = R.id.view_download_button_progress_queued;
      ProgressBar viewDownloadButtonProgressQueued = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadButtonProgressQueued == null) {
        break missingId;
      }

      return new ViewDownloadButtonBinding((FrameLayout) rootView, viewDownloadButtonBorder,
          viewDownloadButtonContainer, viewDownloadButtonImage, viewDownloadButtonPercentage,
          viewDownloadButtonProgress, viewDownloadButtonProgressQueued);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if a layout lacks the percentage text, bind finds the border and the image, stops
    // at the percentage, and the message carries that text view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
