package com.sylavel.handset.podcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavel.handset.podcast.BR;
import com.sylavel.handset.podcast.R;

/**
 * Binds view_favorite_channel_sky, a saved channel tile: the channel's title, description and
 * artwork (through app:bindImage).
 */
@SuppressWarnings("unchecked")
public class ViewFavoriteChannelSkyBindingImpl extends ViewFavoriteChannelSkyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag; the other views are found by id in
        // slots 1 to 8, in the order of the base constructor's arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.channelDesc, 1);
        sViewsWithIds.put(R.id.channelImage, 2);
        sViewsWithIds.put(R.id.channelInfo, 3);
        sViewsWithIds.put(R.id.channelTitle, 4);
        sViewsWithIds.put(R.id.playButton, 5);
        sViewsWithIds.put(R.id.saveIcon, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.view_index_channel_artwork_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFavoriteChannelSkyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewFavoriteChannelSkyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields: the variable is a plain object, rebound by each set call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies past the one mapped flag (0x1 channel) and means "rebind all".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.channel == variableId) {
            setChannel((com.sylavel.handset.podcast.model.ChannelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannel(@Nullable com.sylavel.handset.podcast.model.ChannelInfo Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field ever changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylavel.handset.podcast.model.ChannelInfo channel = mChannel;
        java.lang.String channelTitle = null;
        java.lang.String channelDescription = null;
        java.lang.String channelImageUrl = null;

        // 0x3 covers channel (0x1) and invalidate-all (0x2). A null channel clears the texts and
        // leaves the image as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                if (channel != null) {
                    channelTitle = channel.getTitle();
                    channelDescription = channel.getDescription();
                    channelImageUrl = channel.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelTitle, channelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelDesc, channelDescription);
            com.sylavel.handset.podcast.ui.adapter.PodcastChannelsAdapterKt.loadImage(this.channelImage, channelImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): null
    flag mapping end*/
}
