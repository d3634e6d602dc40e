/*
 * Integer ids of drawable resources such as icons and backgrounds. A view or image call takes the
 * id and the resources system loads the image, so code reaches these drawables only through these
 * fields and never through the raw numbers.
 */
package com.sylavel.commonui;

public final class R$drawable {
    public static int background_temp_4_3 = 2131230856;
    public static int circular_semi_transparent_black_bg = 2131230947;
    public static int ic_chevron_left = 2131231132;
    public static int ic_chevron_right = 2131231137;
    public static int ic_close = 2131231140;
    public static int ic_comment_outlined = 2131231151;
    public static int ic_comments = 2131231153;
    public static int ic_comments_white = 2131231159;
    public static int ic_filled_circle = 2131231179;
    public static int ic_handle = 2131231220;
    public static int ic_placeholder = 2131231389;
    public static int ic_play_rounded_filled = 2131231394;
    public static int ic_premium_video = 2131231400;
    public static int play_sharp_filled = 2131231597;
    public static int play_sharp_filled_blue = 2131231598;
}
