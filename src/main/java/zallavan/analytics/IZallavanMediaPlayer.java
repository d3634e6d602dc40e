package zallavan.analytics;

/**
 * A player attached to a media session: the session asks it to save what was played so far, and
 * closes it with the session.
 */
public interface IZallavanMediaPlayer
{
    void saveCurrentState();

    void close();
}
