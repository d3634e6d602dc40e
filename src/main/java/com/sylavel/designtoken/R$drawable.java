/*
 * Maps drawable resource names for arrows, chevrons, checkboxes, stars, placeholders and other
 * icons to integer resource ids. The fields are non-final static ints, so callers read them at run
 * time and do not inline them.
 */
package com.sylavel.designtoken;

public final class R$drawable {
    /**
     * Values ascend in the same order as the names sort alphabetically.
     */
    public static int background_temp = 2131230855;
    public static int baseline_keyboard_arrow_left_24 = 2131230858;
    public static int baseline_keyboard_arrow_right_24 = 2131230859;
    public static int baseline_search_24 = 2131230860;
    public static int baseline_settings_24 = 2131230861;
    public static int brand_generic_right_icon = 2131230875;
    public static int food_image = 2131231092;
    public static int ic_be_on_it = 2131231110;
    public static int ic_cancel = 2131231121;
    /**
     * The active and static checkbox drawables are separate ids; neither is derived from the
     * other.
     */
    public static int ic_checkbox_active = 2131231125;
    public static int ic_checkbox_static = 2131231126;
    public static int ic_chevron_down = 2131231129;
    public static int ic_chevron_left = 2131231132;
    public static int ic_chevron_right = 2131231137;
    public static int ic_close_24 = 2131231141;
    public static int ic_comment_outlined = 2131231151;
    public static int ic_filled_circle = 2131231179;
    public static int ic_heart = 2131231221;
    public static int ic_news_au_logo_sample = 2131231380;
    public static int ic_placeholder_temp = 2131231390;
    /**
     * Each star variant, whether full, blank, half, or sharp filled and unfilled, has its own id,
     * so code picks a variant by its field name.
     */
    public static int ic_star_full = 2131231425;
    public static int ic_star_full_blank = 2131231426;
    public static int ic_star_full_sharp_filled = 2131231427;
    public static int ic_star_full_sharp_unfilled = 2131231428;
    public static int ic_star_half = 2131231429;
    public static int ic_star_half_sharp_filled = 2131231430;
    public static int ic_time = 2131231435;
    public static int image_load_error = 2131231448;
    public static int nca_placeholder = 2131231555;
    public static int placeholder = 2131231594;
    public static int play_sharp_filled = 2131231597;
    public static int share_rounded_filled = 2131231668;
    public static int un_favourite = 2131231689;
}
