package zallavan.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point of the media measurement: opens media sessions and takes the media data their
 * items save. No upload endpoint is configured in this app, so saved data is only logged.
 */
public class Zallavan
{
    private static final String TAG = "Zallavan";
    private static final List openSessions = Collections.synchronizedList(new ArrayList());
    private static final ExecutorService saveExecutor = Executors.newSingleThreadExecutor();

    private Zallavan()
    {
    }

    /**
     * A new session, kept open until its close() removes it.
     */
    public static ZallavanMediaSession openMediaSession()
    {
        ZallavanMediaSession session = ZallavanMediaSession.openNewSession();
        openSessions.add(session);
        return session;
    }

    static void removeMediaSession(ZallavanMediaSession _session)
    {
        openSessions.remove(_session);
    }

    static void saveMediaData(Map _mediaData)
    {
        Log.d(TAG, "media data: " + _mediaData);
    }

    static void saveMediaDataAsync(final Map _mediaData)
    {
        saveExecutor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                saveMediaData(_mediaData);
            }
        });
    }
}
