/*
 * Holds the descriptive fields sent with each media record. The getters never return null: strings
 * fall back to empty and the type to VIDEO_ON_DEMAND.
 */
package zallavan.analytics;

public class ZallavanMediaSettings
{
    /**
     * Milliseconds, as set by the player wrapper, where 0 stands for an unset duration.
     */
    private long duration;
    private String name;
    private String playerName;
    private String playerID;
    private String category;
    private String format;
    private MediaType type;

    /**
     * Live types and AD make ZallavanMediaItem time segments by wall clock. Only the two live
     * types report a duration of Long.MAX_VALUE.
     */
    public enum MediaType {
        VIDEO_ON_DEMAND, VIDEO_LIVE, AUDIO_ON_DEMAND, AUDIO_LIVE, AD
    }

    public MediaType getType()
    {
        // An item whose type is never set counts as on-demand video, so its segments use player
        // positions.
        if(type==null)
            return MediaType.VIDEO_ON_DEMAND;
        return type;
    }

    public String getCategory()
    {
        if(category==null)
            return "";
        return category;
    }

    public long getDuration()
    {
        return duration;
    }

    public String getFormat()
    {
        if(format==null)
            return "";
        return format;
    }

    public String getName()
    {
        if(name==null)
            return "";
        return name;
    }

    public String getPlayerID()
    {
        if(playerID==null)
            return "";
        return playerID;
    }

    public String getPlayerName()
    {
        if(playerName==null)
            return "";
        return playerName;
    }


    public void setDuration(long _duration)
    {
        duration = _duration;
    }

    public void setFormat(String _format)
    {
        format = _format;
    }

    public void setName(String _name)
    {
        name = _name;
    }

    public void setPlayerName(String _playerName)
    {
        playerName = _playerName;
    }

    public void setType(MediaType _type)
    {
        type = _type;
    }
}
