/*
 * Integer ids of layout resources, passed to inflation or setContentView to build a view tree.
 */
package com.sylavel.commonui;

public final class R$layout {
    public static int activity_video_player = 2131558438;
    public static int back_to_home = 2131558442;
    public static int casting_mini_player_item = 2131558471;
    public static int news_video_view_item = 2131558651;
    public static int whats_new_list_item = 2131558771;
    public static int youtube_activity = 2131558772;
}
