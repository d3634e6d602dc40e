/*
 * Declares the view fields and a bindable ChannelInfo variable for a favorite channel item layout,
 * and leaves setChannel to a subclass. getChannel returns mChannel, which is null until something
 * assigns it.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylavel.handset.podcast.model.ChannelInfo;

public abstract class ViewFavoriteChannelSkyBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelDesc;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final TextView channelInfo;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageButton saveIcon;

  @NonNull
  public final View view;

  @NonNull
  public final CardView viewIndexChannelArtworkContainer;

  @Bindable
  protected ChannelInfo mChannel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and gives the number of observable fields
   * that the subclass tracks.
   */
  protected ViewFavoriteChannelSkyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelDesc, ImageView channelImage, TextView channelInfo, TextView channelTitle,
      ImageView playButton, ImageButton saveIcon, View view,
      CardView viewIndexChannelArtworkContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelDesc = channelDesc;
    this.channelImage = channelImage;
    this.channelInfo = channelInfo;
    this.channelTitle = channelTitle;
    this.playButton = playButton;
    this.saveIcon = saveIcon;
    this.view = view;
    this.viewIndexChannelArtworkContainer = viewIndexChannelArtworkContainer;
  }

  /**
   * Accepts null; getChannel reads back whatever value was last stored in mChannel.
   */
  public abstract void setChannel(@Nullable ChannelInfo channel);

  @Nullable
  public ChannelInfo getChannel() {
    return mChannel;
  }
}
