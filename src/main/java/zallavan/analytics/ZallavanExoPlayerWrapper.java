/*
 * Listens to an ExoPlayer and turns its state, playing, error and seek callbacks into play, stop
 * and buffering calls on the current ZallavanMediaItem. A new item is built when the player moves
 * to another media item. One is also built when the player becomes ready while the current item
 * has no format yet. Each new item is appended to mediaItems. saveCurrentState and close walk that
 * list. close also force-stops the current item, detaches the listener and drops the current item,
 * so later player callbacks no longer reach the wrapper.
 */
package zallavan.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Turns ExoPlayer callbacks into play segments on the current ZallavanMediaItem. Every item
 * built for a media item is kept in mediaItems so it can be saved and closed later.
 */
public class ZallavanExoPlayerWrapper implements IZallavanMediaPlayer
{
    private final ExoPlayer exoPlayer;
    private final List mediaItems= new ArrayList();
    /**
     * Starts as a placeholder with default settings. It is never added to mediaItems, so
     * saveCurrentState and close here never reach it.
     */
    private ZallavanMediaItem currentMediaItem = ZallavanMediaItem.createItem(new ZallavanMediaSettings());

    private final Player.Listener listener = new Player.Listener()
    {
        @Override
        public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason)
        {
            setNewMediaItem();
            // Clearing the format after building the item makes the next STATE_READY rebuild it,
            // using the formats the player reports at that point.
            currentMediaItem.getSettings().setFormat("");
        }

        @Override
        public void onPlaybackStateChanged(int playbackState)
        {
            if(playbackState==Player.STATE_BUFFERING)
            {
                currentMediaItem.mediaStartBuffering(exoPlayer.getContentPosition());
            }
            else if(playbackState==Player.STATE_READY)
            {
                // An empty format marks an item built without a known track format.
                // setNewMediaItem force-stops it and replaces it.
                if(currentMediaItem.getSettings().getFormat().isEmpty())
                    setNewMediaItem();
            }
            else if(playbackState==Player.STATE_IDLE)
            {
                currentMediaItem.mediaStop(exoPlayer.getContentPosition());
            }
            else if(playbackState==Player.STATE_ENDED)
            {
                currentMediaItem.mediaStop(exoPlayer.getContentPosition());
            }
        }


        @Override
        public void onIsPlayingChanged(boolean isPlaying)
        {
            // Ad playback is never counted. The duration is read again here because setDuration
            // stores 0 while the player reports it unset.
            if (isPlaying && !exoPlayer.isPlayingAd())
            {
                setDuration(currentMediaItem.getSettings());
                currentMediaItem.mediaPlay(exoPlayer.getContentPosition());
            }
            else
            {
                currentMediaItem.mediaStop(exoPlayer.getContentPosition());
                // Pausing while buffering closes the play segment and then starts the buffering
                // clock, so the stall counts as buffering time, not play time.
                if (exoPlayer.getPlaybackState()==Player.STATE_BUFFERING)
                    currentMediaItem.mediaStartBuffering(exoPlayer.getContentPosition());
            }
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error)
        {
            currentMediaItem.mediaStop(exoPlayer.getContentPosition());
        }


        @Override
        public void onPositionDiscontinuity(@androidx.annotation.NonNull Player.PositionInfo oldPosition, @androidx.annotation.NonNull Player.PositionInfo newPosition, int reason)
        {
            // A seek or jump closes the segment at the old position. A new one opens at the new
            // content position only if content is still playing, so the skipped range is not
            // counted.
            currentMediaItem.mediaStop(oldPosition.positionMs);
            if(!exoPlayer.isPlayingAd() && exoPlayer.isPlaying())
                currentMediaItem.mediaPlay(exoPlayer.getContentPosition());
        }
    };

    public ZallavanExoPlayerWrapper(ExoPlayer _player)
    {
        exoPlayer = _player;
        exoPlayer.addListener(listener);
    }


    /**
     * Force-stops the current item, then builds settings from the player's current media item. The
     * name comes from title, else displayTitle. The type comes from the live flag and whether a
     * video or audio format exists. The format is that track's sample MIME type. If there is no
     * current media item, it returns after the force-stop and keeps the old item.
     */
    private void setNewMediaItem()
    {
        if(currentMediaItem!=null)
            currentMediaItem.mediaForceStop();

        MediaItem newItem = exoPlayer.getCurrentMediaItem();
        if (newItem == null)
            return;

        ZallavanMediaSettings settings = new ZallavanMediaSettings();
        MediaMetadata mediaMetadata = newItem.mediaMetadata;
        if (mediaMetadata.title!=null)
            settings.setName(mediaMetadata.title.toString());
        else if (mediaMetadata.displayTitle!=null)
            settings.setName(mediaMetadata.displayTitle.toString());

        // For a live item with neither a video nor an audio format, this block alone sets the
        // type, which is AUDIO_LIVE. When a format exists, the branches below set the type again.
        if (exoPlayer.isCurrentMediaItemLive())
        {
            if (exoPlayer.getVideoFormat()!=null)
                settings.setType(ZallavanMediaSettings.MediaType.VIDEO_LIVE);
            else
            {
                settings.setType(ZallavanMediaSettings.MediaType.AUDIO_LIVE);
            }
        }
        settings.setPlayerName("EmbeddedExoPlayer");

        if (exoPlayer.getVideoFormat()!=null)
        {
            if(exoPlayer.isCurrentMediaItemLive())
                settings.setType(ZallavanMediaSettings.MediaType.VIDEO_LIVE);
            else
                settings.setType(ZallavanMediaSettings.MediaType.VIDEO_ON_DEMAND);

            settings.setFormat(exoPlayer.getVideoFormat().sampleMimeType);
        }
        else if (exoPlayer.getAudioFormat()!=null)
        {
            if(exoPlayer.isCurrentMediaItemLive())
                settings.setType(ZallavanMediaSettings.MediaType.AUDIO_LIVE);
            else
                settings.setType(ZallavanMediaSettings.MediaType.AUDIO_ON_DEMAND);

            settings.setFormat(exoPlayer.getAudioFormat().sampleMimeType);
        }

        setDuration(settings);


        // If content is already playing, the new item opens a segment here. Otherwise it waits
        // for the next play callback.
        currentMediaItem = ZallavanMediaItem.createItem(settings);
        mediaItems.add(currentMediaItem);
        if (exoPlayer.isPlaying() && !exoPlayer.isPlayingAd())
            currentMediaItem.mediaPlay(exoPlayer.getContentPosition());
    }


    @Override
    public void saveCurrentState()
    {
        // Sends and resets the collected segments and buffering time of every item built so far.
        // The items stay in the list and keep recording.
        for(Iterator it = mediaItems.iterator(); it.hasNext();)
        {
            ZallavanMediaItem item = (ZallavanMediaItem)it.next();
            item.saveCurrentState();
        }
    }

    @Override
    public void close()
    {
        // The force-stop closes the running segment by elapsed wall-clock time before each item
        // closes and saves.
        if(currentMediaItem!=null)
            currentMediaItem.mediaForceStop();

        for(Iterator it = mediaItems.iterator(); it.hasNext();)
        {
            ZallavanMediaItem item = (ZallavanMediaItem)it.next();
            item.close();
        }
        mediaItems.clear();

        exoPlayer.removeListener(listener);
        currentMediaItem = null;
    }


    /**
     * ExoPlayer reports the content duration in milliseconds. C.TIME_UNSET is stored as 0.
     */
    private void setDuration(ZallavanMediaSettings _settings)
    {
        if (exoPlayer.getContentDuration()==C.TIME_UNSET)
            _settings.setDuration(0);
        else
            _settings.setDuration(exoPlayer.getContentDuration());
    }
}
