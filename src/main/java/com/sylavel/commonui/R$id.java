/*
 * Integer ids of views declared in layouts, used with findViewById to reach a view inside an
 * inflated hierarchy. The lookup returns null when the inflated layout lacks that id, for example
 * toolbar searched in a layout that never declares it.
 */
package com.sylavel.commonui;

public final class R$id {
    public static int backToHomePage = 2131361942;
    public static int brightcove_video_view = 2131361978;
    public static int castMiniController = 2131362011;
    public static int cast_mini_player_container = 2131362034;
    public static int media_route_button = 2131362519;
    public static int media_route_button_container = 2131362520;
    public static int news_video_view = 2131362662;
    public static int toolbar = 2131363001;
    public static int video_app_bar = 2131363048;
    public static int video_frame = 2131363052;
    public static int whatsNewButton = 2131363137;
    public static int whatsNewDesc = 2131363138;
    public static int whatsNewImage = 2131363139;
    public static int whatsNewSeparator = 2131363140;
    public static int whatsNewTitle = 2131363141;
    public static int youtube_fragment = 2131363158;
}
