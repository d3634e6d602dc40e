/*
 * Int identifiers of dimension resources, each resolved at run time, for example through
 * Resources.getDimensionPixelSize, which also converts dp or sp to pixels, so the int is never a
 * size. In this class ids rise with the alphabetical order of names, so nothing about a size can
 * be read from an id.
 */
package com.sylavel.skynews;

public final class R$dimen {
    public static int about_logo_size = 2131166025;
    public static int adjusted_home_padding_for_hero_row = 2131166026;
    public static int appbar_elevation = 2131166029;
    public static int article_bottom_space = 2131166031;
    public static int article_hero_rounded_corner = 2131166032;
    public static int article_padding = 2131166033;
    public static int back_button_margin = 2131166041;
    public static int carousel_height = 2131166051;
    public static int comment_count_margin = 2131166092;
    public static int comment_header_elevation = 2131166093;
    public static int comment_join_conversation_margin = 2131166094;
    public static int common_button_corner_radius = 2131166095;
    public static int common_button_height = 2131166096;
    public static int default_divider_thickness = 2131166124;
    public static int default_home_padding = 2131166125;
    /**
     * The twelve design_bottom_navigation_ entries take the consecutive ids 2131166128 to
     * 2131166139, in their alphabetical order.
     */
    public static int design_bottom_navigation_active_item_max_width = 2131166128;
    public static int design_bottom_navigation_active_item_min_width = 2131166129;
    public static int design_bottom_navigation_active_text_size = 2131166130;
    public static int design_bottom_navigation_elevation = 2131166131;
    public static int design_bottom_navigation_height = 2131166132;
    public static int design_bottom_navigation_icon_size = 2131166133;
    public static int design_bottom_navigation_item_max_width = 2131166134;
    public static int design_bottom_navigation_item_min_width = 2131166135;
    public static int design_bottom_navigation_label_padding = 2131166136;
    public static int design_bottom_navigation_margin = 2131166137;
    public static int design_bottom_navigation_shadow_height = 2131166138;
    public static int design_bottom_navigation_text_size = 2131166139;
    public static int dialog_padding = 2131166176;
    public static int hero_card_video_icon_left_margin = 2131166227;
    public static int large_image_card_video_icon_size = 2131166241;
    public static int menu_item_margin = 2131166748;
    public static int menu_item_subheading_margin = 2131166749;
    public static int menu_item_textsize = 2131166750;
    public static int onboarding_features_padding = 2131166982;
    public static int play_button_text_padding = 2131166983;
    public static int premium_video_highlight_bar_height = 2131167018;
    public static int premium_video_title_top_margin = 2131167019;
    public static int premium_video_watch_msg_top_margin = 2131167020;
    /**
     * end_offset (2131167022) sorts before start_offset (2131167023) by name, which is why its id
     * is lower; the two remain separate entries.
     */
    public static int section_fragment_srl_progress_end_offset = 2131167022;
    public static int section_fragment_srl_progress_start_offset = 2131167023;
    public static int section_item_padding = 2131167024;
    /**
     * The seven settings_ dimensions hold the consecutive ids 2131167025 to 2131167031.
     */
    public static int settings_adjust_font_padding = 2131167025;
    public static int settings_fontsize_seekbar_margin = 2131167026;
    public static int settings_item_height = 2131167027;
    public static int settings_item_padding = 2131167028;
    public static int settings_item_text_size = 2131167029;
    public static int settings_text_padding = 2131167030;
    public static int settings_text_size = 2131167031;
    public static int share_button_margin = 2131167032;
    public static int space_author_by_lane = 2131167045;
    /**
     * space_large through space_large_xxxxxxxl are nine entries with consecutive ids 2131167054 to
     * 2131167062; the order is by name, with xl before xx, so it says nothing about which space is
     * larger.
     */
    public static int space_large = 2131167054;
    public static int space_large_xl = 2131167055;
    public static int space_large_xx = 2131167056;
    public static int space_large_xxl = 2131167057;
    public static int space_large_xxxl = 2131167058;
    public static int space_large_xxxxl = 2131167059;
    public static int space_large_xxxxxl = 2131167060;
    public static int space_large_xxxxxxl = 2131167061;
    public static int space_large_xxxxxxxl = 2131167062;
    public static int space_medium = 2131167063;
    public static int space_medium_x = 2131167064;
    public static int space_small = 2131167066;
    public static int space_small_xs = 2131167067;
    public static int space_small_xxs = 2131167068;
    /**
     * space_zero holds 2131167069, not 0; using the field directly as a size would set a margin of
     * over two billion pixels, so it must go through a dimension lookup.
     */
    public static int space_zero = 2131167069;
    /**
     * text_size_large is 2131167072 and text_size_large_xl is 2131167074; the ids are distinct
     * labels, not steps of a scale.
     */
    public static int text_size_large = 2131167072;
    public static int text_size_large_xl = 2131167074;
    public static int text_size_large_xxl = 2131167075;
    public static int text_size_large_xxxl = 2131167076;
    public static int text_size_large_xxxxl = 2131167077;
    public static int text_size_medium = 2131167078;
    public static int text_size_normal = 2131167079;
    public static int top_header_margin = 2131167088;
    public static int video_duration_text_size = 2131167089;
    /**
     * watch_divider_thickness and default_divider_thickness (2131166124) are separate entries, so
     * changing one leaves the other as it was.
     */
    public static int watch_divider_thickness = 2131167090;
}
