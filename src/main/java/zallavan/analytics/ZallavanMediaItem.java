/*
 * Records one media item's playback as segments with start and end values, plus total buffering
 * time, and hands them to Zallavan as a string map. For live items and ads, player positions are
 * replaced by elapsed wall-clock milliseconds: play opens a segment at 0, and stop ends it at the
 * time since that play. Stop, force-stop and start-buffering each close the open segment and keep
 * it only if it spans more than 1000 ms. saveCurrentState sends and clears the data and leaves the
 * item usable. close sends it a last time and marks the session invalid, after which every
 * recording method returns at once.
 */
package zallavan.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZallavanMediaItem
{
    /**
     * Wall-clock start of the current buffering spell, or 0 when not buffering.
     */
    private long bufferingStart = 0;
    /**
     * Milliseconds of buffering accumulated since the last save.
     */
    private long bufferingTime = 0;
    /**
     * Wall-clock time of the last play, or 0 while not playing.
     */
    private long playStart = 0;

    private boolean sessionValid = true;

    private final List segments = new ArrayList();
    private ZallavanSegment currentSegment;

    private ZallavanMediaSettings settings;


    /**
     * Set for live and ad items, whose segments hold elapsed milliseconds instead of player
     * positions.
     */
    private boolean dummyPlaybackPosition = false;

    private ZallavanMediaItem()
    {
    }

    /* factory method */
    public static ZallavanMediaItem createItem(ZallavanMediaSettings _settings)
    {
        ZallavanMediaItem item = new ZallavanMediaItem();
        item.settings = _settings;

        if (_settings.getType().equals(ZallavanMediaSettings.MediaType.VIDEO_LIVE) || _settings.getType().equals(ZallavanMediaSettings.MediaType.AUDIO_LIVE) || _settings.getType().equals(ZallavanMediaSettings.MediaType.AD))
            item.dummyPlaybackPosition = true;
        return item;
    }

    public void mediaPlay(long playbackPosition)
    {
        if (!sessionValid)
            return;

        long usePos = playbackPosition;

        if(dummyPlaybackPosition)
            usePos = 0;

        playStart = System.currentTimeMillis();

        // Ends any buffering spell, adding the stall up to this moment to bufferingTime.
        mediaStopBuffering();

        currentSegment = new ZallavanSegment();
        currentSegment.first = usePos;
    }

    public void mediaStop(long playbackPosition)
    {
        if (!sessionValid)
            return;

        long usePos = playbackPosition;

        // Example: play at wall clock 10000 opens a segment at 0. A stop at 13500 ends it at 3500,
        // which is kept because it exceeds 1000.
        if(dummyPlaybackPosition)
        {
            if(playStart!=0)
                usePos = System.currentTimeMillis() - playStart;
            else
                usePos = 0;
        }
        playStart = 0;

        mediaStopBuffering();

        // A stop at 0, or at or before the segment start, drops the segment. So does a span of
        // 1000 ms or less: 5000 to 5800 is discarded.
        if (usePos > 0)
        {
            if (currentSegment!=null && currentSegment.first<usePos)
            {
                currentSegment.second = usePos;

                if (currentSegment.second-currentSegment.first>1000)
                    segments.add(currentSegment);
            }
        }
        currentSegment = null;
    }


    /**
     * Ends the segment at its start plus the wall-clock time since play, ignoring player positions
     * for every item type. The wrapper calls this when switching items and when closing.
     */
    public void mediaForceStop()
    {
        if (!sessionValid)
            return;

        long usePos = 0;
        if (playStart != 0)
            usePos = System.currentTimeMillis() - playStart;
        playStart = 0;

        mediaStopBuffering();

        if (usePos > 0)
        {
            if (currentSegment!=null)
            {
                currentSegment.second = currentSegment.first + usePos;
                if (currentSegment.second-currentSegment.first>1000)
                    segments.add(currentSegment);
            }
        }
        currentSegment = null;
    }


    /**
     * Closes the running segment like mediaStop does and starts the buffering clock. Clearing
     * playStart keeps a later stop from counting the stall as play.
     */
    public void mediaStartBuffering(long playbackPosition)
    {
        if (!sessionValid)
            return;

        long usePos = playbackPosition;

        bufferingStart = System.currentTimeMillis();

        if(dummyPlaybackPosition)
        {
            if(playStart!=0)
                usePos = System.currentTimeMillis() - playStart;
            else
                usePos = 0;
        }

        playStart = 0;

        if (usePos > 0)
        {
            if (currentSegment!=null && currentSegment.first<usePos)
            {
                currentSegment.second = usePos;

                if (currentSegment.second-currentSegment.first>1000)
                    segments.add(currentSegment);
            }
        }
        currentSegment = null;
    }

    public void mediaStopBuffering()
    {
        if (!sessionValid)
            return;

        if(bufferingStart!=0)
            bufferingTime += System.currentTimeMillis() - bufferingStart;
        bufferingStart = 0;
    }


    public void saveCurrentState()
    {
        saveData(false);
    }

    public void close()
    {
        if (!sessionValid)
            return;

        // Closes an open segment before the session is marked invalid, because mediaStop returns
        // early after that.
        if(playStart!=0)
            mediaStop(System.currentTimeMillis() - playStart);
        sessionValid = false;

        currentSegment = null;
        bufferingStart = 0;

        saveData(true);
    }


    /**
     * Builds a start/end JSON object for each segment and sums their lengths. Nothing is sent when
     * the total is 0 or less, but the finally block still clears segments and buffering time, so
     * buffering without play is dropped. Exceptions are swallowed. On close the map goes to
     * saveMediaDataAsync, otherwise to saveMediaData.
     */
    private synchronized void saveData(boolean isSessionClose)
    {
        try
        {
            JSONArray segmentsArray = new JSONArray();
            long totalTime = 0;

            for(Iterator it = segments.iterator(); it.hasNext();)
            {
                ZallavanSegment segment = (ZallavanSegment)it.next();
                totalTime += segment.second - segment.first;

                JSONObject o = new JSONObject();
                o.put("start", segment.first);
                o.put("end", segment.second);
                segmentsArray.put(o);
            }

            if (totalTime <= 0)
                return;

            Map mediaData = new HashMap<>();
            mediaData.put("upload_media_name", settings.getName());
            mediaData.put("upload_media_player_name", settings.getPlayerName());
            mediaData.put("upload_media_player_id", settings.getPlayerID());
            mediaData.put("upload_media_category", settings.getCategory());
            mediaData.put("upload_media_format", settings.getFormat());
            mediaData.put("upload_media_type", settings.getType().name());

            // Live items report Long.MAX_VALUE as their duration. Like every number in the map, it
            // is stored as decimal text.
            if (settings.getType().equals(ZallavanMediaSettings.MediaType.VIDEO_LIVE) || settings.getType().equals(ZallavanMediaSettings.MediaType.AUDIO_LIVE))
                mediaData.put("upload_media_duration", "" + Long.MAX_VALUE);
            else
                mediaData.put("upload_media_duration", "" + settings.getDuration());

            mediaData.put("upload_media_buffering", "" + bufferingTime);
            mediaData.put("upload_media_time", "" + totalTime);
            mediaData.put("upload_media_segments", segmentsArray.toString());

            if (isSessionClose)
                Zallavan.saveMediaDataAsync(mediaData);
            else
                Zallavan.saveMediaData(mediaData);
        }
        catch(Exception e)
        {
        }
        finally
        {
            bufferingTime = 0;
            segments.clear();
        }
    }



    public ZallavanMediaSettings getSettings()
    {
        return settings;
    }
}
