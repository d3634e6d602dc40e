/*
 * Declares the five views and the bindable channel of the featured channel card. inflate and bind
 * pass the layout id to the data-binding runtime, which builds ViewIndexHeroItemBindingImpl. That
 * class's setChannel stores the channel, marks it dirty and requests a rebind. The rebind fills
 * the title and description and loads the artwork from the image URL; channelInfo and saveIcon
 * stay with the caller.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.model.ChannelInfo;

/**
 * A data-binding base for view_index_hero_item, the featured channel at the top of the podcast index. The adapter sets the episode count
 * text and the save icon itself.
 */
public abstract class ViewIndexHeroItemBinding extends ViewDataBinding {
  /**
   * The fields take binding slots 1 to 5 in this order, the same order as the constructor's
   * arguments. Keep both orders in step, or a field would receive the wrong view.
   */
  @NonNull
  public final TextView channelDesc;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final TextView channelInfo;

  @NonNull
  public final TextView channelTitle;

  /**
   * No binding expression touches this button, so its state must be set by the caller for each
   * channel.
   */
  @NonNull
  public final ImageButton saveIcon;

  @Bindable
  protected ChannelInfo mChannel;

  /**
   * _localFieldCount counts observed fields, and the Impl passes 0.
   */
  protected ViewIndexHeroItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelDesc, ImageView channelImage, TextView channelInfo, TextView channelTitle, ImageButton saveIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelDesc = channelDesc;
    this.channelImage = channelImage;
    this.channelInfo = channelInfo;
    this.channelTitle = channelTitle;
    this.saveIcon = saveIcon;
  }

  /**
   * Assigning mChannel directly neither flags the change nor schedules a rebind, so callers use
   * this method; the views then update when pending bindings run.
   */
  public abstract void setChannel(@Nullable ChannelInfo channel);

  @Nullable
  public ChannelInfo getChannel() {
    return mChannel;
  }

  @NonNull
  public static ViewIndexHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an androidx.databinding.DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static ViewIndexHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIndexHeroItemBinding>inflateInternal(inflater, R.layout.view_index_hero_item, root, attachToRoot, component);
  }

  public static ViewIndexHeroItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIndexHeroItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIndexHeroItemBinding)bind(component, view, R.layout.view_index_hero_item);
  }
}
