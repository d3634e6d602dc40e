/*
 * Declares the data-binding base class for fragment_podcast_browse. It exposes four views as final
 * fields and keeps the model variable in mModel. Its static inflate and bind methods route through
 * ViewDataBinding and DataBindingUtil's default component. A subclass must supply setModel;
 * getModel returns whatever that setter stored.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.ui.viewmodel.PodcastIndexViewModel;

/**
 * A data-binding base for fragment_podcast_browse. FragmentPodcastBrowseBindingImpl observes
 * model.loading and implements setModel.
 */
public abstract class FragmentPodcastBrowseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CardView bannerImageCard;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected PodcastIndexViewModel mModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected FragmentPodcastBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, CardView bannerImageCard, RecyclerView channelList,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerImageCard = bannerImageCard;
    this.channelList = channelList;
    this.progressBar = progressBar;
  }

  /**
   * Subclasses store the model and schedule the binding work that depends on it.
   */
  public abstract void setModel(@Nullable PodcastIndexViewModel model);

  @Nullable
  public PodcastIndexViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPodcastBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds as its default at call time, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an androidx.databinding.DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates its binding through the registered mappers.
    // For this layout, DataBinderMapperImpl supplies the Impl when the root tag matches.
    return ViewDataBinding.<FragmentPodcastBrowseBinding>inflateInternal(inflater, R.layout.fragment_podcast_browse, root, attachToRoot, component);
  }

  public static FragmentPodcastBrowseBinding bind(@NonNull View view) {
    // bind delegates with the default component, the same one that inflate uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl builds FragmentPodcastBrowseBindingImpl for this
    // layout id. A view whose root tag does not match makes the mapper throw
    // IllegalArgumentException first.
    return (FragmentPodcastBrowseBinding)bind(component, view, R.layout.fragment_podcast_browse);
  }
}
