/*
 * Maps each color resource name to its integer id. A lookup such as getColor on the Android
 * resources takes this id and returns the color. The number only identifies a color entry; it does
 * not encode the color. Code should refer to colors through these fields and not copy the raw
 * numbers.
 */
package com.sylavel.commonui;

public final class R$color {
    public static int background = 2131099683;
    public static int black = 2131099689;
    public static int borderColor = 2131099707;
    public static int colorPrimaryVariant = 2131099787;
    public static int color_gray_shade_1 = 2131099795;
    public static int color_gray_shade_2 = 2131099796;
    public static int iconSecondary = 2131099912;
    public static int image_place_holder_color = 2131099914;
    public static int live_block_red = 2131099927;
    public static int onBackground = 2131100622;
    public static int on_primary = 2131100623;
    public static int on_surface_variant = 2131100624;
    public static int textSecondary = 2131100692;
    public static int video_player_actionbar_color = 2131100706;
    public static int whats_new_separator = 2131100710;
    public static int whats_new_text = 2131100711;
    public static int whats_new_text_blue = 2131100712;
    public static int whats_new_text_desc = 2131100713;
    public static int white = 2131100714;
}
