/*
 * Keeps a list of media items and a list of attached players. A session is created only through
 * openNewSession. saveCurrentState forwards to each item and then to each player.
 */
package zallavan.analytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Groups media items and attached players. close() closes items, then players, and unregisters the
 * session from Zallavan, leaving both lists empty.
 */
public class ZallavanMediaSession
{
    private final List mediaItems = new ArrayList();
    private final List mediaPlayers = new ArrayList();

    private ZallavanMediaSession()
    {
    }

    /**
     * The constructor is private, so this package-private factory is the only way to create a
     * session.
     */
    static ZallavanMediaSession openNewSession()
    {
        return new ZallavanMediaSession();
    }

    /**
     * Players are appended without a duplicate check, so a player attached twice is saved and
     * closed twice.
     */
    public void attachPlayer(IZallavanMediaPlayer _player)
    {
        mediaPlayers.add(_player);
    }

    public void close()
    {
        for(Iterator it = mediaItems.iterator(); it.hasNext();)
        {
            ZallavanMediaItem item = (ZallavanMediaItem)it.next();
            item.close();
        }
        mediaItems.clear();

        for(Iterator it = mediaPlayers.iterator(); it.hasNext();)
        {
            IZallavanMediaPlayer player = (IZallavanMediaPlayer)it.next();
            player.close();
        }
        mediaPlayers.clear();

        // Unregistering comes last, after every item and player has sent its final data.
        Zallavan.removeMediaSession(this);
    }


    /**
     * Neither list is cleared here, so items and players keep recording after the save.
     */
    void saveCurrentState()
    {
        for(Iterator it = mediaItems.iterator(); it.hasNext();)
        {
            ZallavanMediaItem mediaItem = (ZallavanMediaItem)it.next();
            mediaItem.saveCurrentState();
        }

        for(Iterator it = mediaPlayers.iterator(); it.hasNext();)
        {
            IZallavanMediaPlayer mediaPlayer = (IZallavanMediaPlayer)it.next();
            mediaPlayer.saveCurrentState();
        }
    }
}
