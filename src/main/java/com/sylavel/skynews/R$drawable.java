/*
 * Int identifiers of drawable resources, each turned into a Drawable at run time, for example
 * through Resources.getDrawable with a theme, or set on a view by id. Ids rise with the
 * alphabetical order of names, so entries sharing a prefix such as ic_, onboarding_ or bg_ sit
 * together in one ascending run.
 */
package com.sylavel.skynews;

public final class R$drawable {
    public static int article_cover_caption_grad = 2131230849;
    public static int article_cover_shadow = 2131230850;
    public static int article_cover_top_grad = 2131230851;
    public static int article_preview_bg = 2131230852;
    /**
     * The plain, _follow and _followed author-profile backgrounds are three separate drawables
     * with the consecutive ids 2131230862 to 2131230864; none is derived from another.
     */
    public static int bg_author_profile_frame_follow_bg = 2131230862;
    public static int bg_author_profile_frame_follow_bg_follow = 2131230863;
    public static int bg_author_profile_frame_follow_bg_followed = 2131230864;
    public static int bg_btn_deep_blue_round = 2131230865;
    public static int bg_carousel_follow_bg = 2131230866;
    public static int bg_circle_black = 2131230867;
    public static int bg_edit_text = 2131230869;
    public static int bg_onboarding = 2131230870;
    public static int bg_placeholder = 2131230871;
    /**
     * blue_gradient (2131230873) and gradient_blue (2131231097) are different entries despite
     * sharing words.
     */
    public static int blue_gradient = 2131230873;
    /**
     * A drawable, not a color, even though R$color holds the bottom_menu_item_ active, background
     * and inactive colors; it must go through the drawable lookup.
     */
    public static int bottom_menu_item_color = 2131230874;
    public static int bt_bg_filled_rounded_corner = 2131230876;
    public static int bt_bg_stroke_rounded_corner = 2131230877;
    public static int button_round = 2131230886;
    public static int comment_border = 2131230949;
    public static int comments_layout_rounded = 2131230950;
    public static int comments_rounded_bg = 2131230951;
    public static int copyright = 2131230971;
    public static int dark_blue_circle = 2131230972;
    /**
     * defcon_bottom_gradient and defcon_top_gradient form a pair with ids 2131230979 and
     * 2131230980.
     */
    public static int defcon_bottom_gradient = 2131230979;
    public static int defcon_top_gradient = 2131230980;
    public static int flash_news_live_kicker_rounded_bg = 2131231091;
    public static int gradient_blue = 2131231097;
    public static int gradient_drawable = 2131231098;
    public static int ic_account = 2131231099;
    public static int ic_article_save_selector = 2131231103;
    public static int ic_article_source_code = 2131231104;
    public static int ic_article_source_sky = 2131231105;
    public static int ic_black_bar = 2131231111;
    public static int ic_bookmark = 2131231112;
    /**
     * ic_brand_logo and ic_brand_logo_xl are separate images with ids 2131231113 and 2131231114.
     */
    public static int ic_brand_logo = 2131231113;
    public static int ic_brand_logo_xl = 2131231114;
    /**
     * ic_carouse_arrow (2131231122) and ic_carousel_arrow (2131231123) are two distinct entries,
     * each reached only by its own name.
     */
    public static int ic_carouse_arrow = 2131231122;
    public static int ic_carousel_arrow = 2131231123;
    public static int ic_check = 2131231124;
    /**
     * The chevron entries run from ic_chevron_down (2131231129) to ic_chevron_right (2131231137),
     * with direction, colour and size variants each under its own id.
     */
    public static int ic_chevron_down = 2131231129;
    public static int ic_chevron_down_menu = 2131231130;
    public static int ic_chevron_left = 2131231132;
    public static int ic_chevron_left_black_large = 2131231133;
    public static int ic_chevron_left_white_large = 2131231134;
    public static int ic_chevron_menu = 2131231135;
    public static int ic_chevron_menu_red = 2131231136;
    public static int ic_chevron_right = 2131231137;
    public static int ic_close = 2131231140;
    public static int ic_close_rounded_filled = 2131231142;
    /**
     * ic_comment_flag sits beside its _default, _red and _selected variants at 2131231144 to
     * 2131231147; ic_comment_like likewise has _default and _selected at 2131231149 and
     * 2131231150.
     */
    public static int ic_comment_flag = 2131231144;
    public static int ic_comment_flag_default = 2131231145;
    public static int ic_comment_flag_red = 2131231146;
    public static int ic_comment_flag_selected = 2131231147;
    public static int ic_comment_like = 2131231148;
    public static int ic_comment_like_default = 2131231149;
    public static int ic_comment_like_selected = 2131231150;
    public static int ic_comment_sharp_outlined = 2131231152;
    public static int ic_comments_close = 2131231154;
    public static int ic_comments_empty = 2131231155;
    public static int ic_comments_pending = 2131231156;
    public static int ic_comments_thumbs_up = 2131231157;
    public static int ic_comments_thumbs_uped = 2131231158;
    public static int ic_contact_us = 2131231160;
    /**
     * The plain and _red rounded dots have ids 2131231163 and 2131231164; red_dot and red_circle
     * further down are other entries.
     */
    public static int ic_dot_rounded_filled = 2131231163;
    public static int ic_dot_rounded_filled_red = 2131231164;
    public static int ic_email = 2131231169;
    public static int ic_external_link_rounded_filled = 2131231172;
    public static int ic_favorite_black = 2131231173;
    public static int ic_features_alert = 2131231174;
    public static int ic_features_comment = 2131231175;
    public static int ic_features_save_empty = 2131231176;
    public static int ic_features_scores = 2131231177;
    public static int ic_feedback = 2131231178;
    public static int ic_gift = 2131231186;
    public static int ic_hamburger = 2131231219;
    public static int ic_hero_comment = 2131231222;
    public static int ic_home = 2131231223;
    public static int ic_home_filled = 2131231224;
    /**
     * These are drawables for the selected and unselected indicator, distinct from the
     * indicatorSelected and indicatorUnSelected colors in R$color.
     */
    public static int ic_indicator_selected = 2131231225;
    public static int ic_indicator_unselected = 2131231226;
    /**
     * ic_launcher_background and ic_launcher_foreground are drawables, whereas ic_launcher and
     * ic_launcher_round are in R$mipmap with ids starting at 2131755008.
     */
    public static int ic_launcher_background = 2131231229;
    public static int ic_launcher_foreground = 2131231230;
    public static int ic_masthead_small = 2131231234;
    public static int ic_media_play = 2131231237;
    public static int ic_media_play_article = 2131231238;
    public static int ic_meet_the_crew = 2131231243;
    public static int ic_menu = 2131231244;
    /**
     * The id jumps from 2131231244 for ic_menu to 2131231381 here, so ids can never be worked out
     * by counting entries.
     */
    public static int ic_open_external = 2131231381;
    public static int ic_pause_filled = 2131231387;
    public static int ic_play = 2131231391;
    public static int ic_play_filled = 2131231393;
    public static int ic_play_rounded_filled = 2131231394;
    public static int ic_play_sharp_filled = 2131231396;
    public static int ic_podcast = 2131231398;
    public static int ic_premium_video = 2131231400;
    public static int ic_refresh = 2131231401;
    public static int ic_refresh_white = 2131231402;
    public static int ic_report_comment = 2131231406;
    public static int ic_reported_comment = 2131231408;
    public static int ic_retry = 2131231409;
    public static int ic_right_arrow = 2131231410;
    /**
     * ic_save_empty, ic_save_full and ic_saved are separate images (2131231411 to 2131231413), as
     * is ic_features_save_empty.
     */
    public static int ic_save_empty = 2131231411;
    public static int ic_save_full = 2131231412;
    public static int ic_saved = 2131231413;
    public static int ic_scoreboard = 2131231414;
    public static int ic_search = 2131231415;
    public static int ic_settings = 2131231418;
    public static int ic_settings_right_arrow = 2131231419;
    public static int ic_share = 2131231420;
    public static int ic_text_quote_rounded_filled = 2131231431;
    public static int ic_tick_blue = 2131231434;
    public static int ic_timer = 2131231436;
    public static int ic_watch = 2131231446;
    public static int image_load_error = 2131231448;
    public static int layout_border = 2131231453;
    public static int notification_track = 2131231568;
    /**
     * onboarding_acc_bg here is 2131231572, while R$mipmap has an entry of the same name at
     * 2131755010; the same holds for onboarding_welcome_notification, _one, _two and _three, so
     * the class chosen decides which image loads.
     */
    public static int onboarding_acc_bg = 2131231572;
    public static int onboarding_betting = 2131231573;
    public static int onboarding_exclusive_stories = 2131231574;
    public static int onboarding_gallery_video_filled = 2131231575;
    public static int onboarding_listen_to_podcasts = 2131231576;
    public static int onboarding_notication = 2131231577;
    public static int onboarding_notification_filled = 2131231578;
    public static int onboarding_opinions = 2131231579;
    public static int onboarding_personalise = 2131231580;
    public static int onboarding_podcast_filled = 2131231581;
    public static int onboarding_stream_live = 2131231582;
    public static int onboarding_subscribe_to_stream = 2131231583;
    public static int onboarding_welcome_notification = 2131231584;
    public static int onboarding_welcome_one = 2131231585;
    public static int onboarding_welcome_three = 2131231586;
    public static int onboarding_welcome_two = 2131231587;
    /**
     * onboaring_regular_updates and onbording_welcome_bg sort after every onboarding_ entry by
     * name, which is why their ids, 2131231588 and 2131231589, come last in this group.
     */
    public static int onboaring_regular_updates = 2131231588;
    public static int onbording_welcome_bg = 2131231589;
    /**
     * placeholder_second, bg_placeholder, test_place_holder and test_placeholder_back_up are four
     * separate entries.
     */
    public static int placeholder_second = 2131231596;
    public static int premium_video_blocker_fg_gradient = 2131231611;
    public static int progress = 2131231612;
    public static int quote_rounded = 2131231654;
    public static int red_circle = 2131231655;
    public static int red_dot = 2131231656;
    public static int rounded_shape = 2131231659;
    /**
     * seekbar_style and seekbar_thumb are separate drawables with ids 2131231662 and 2131231663.
     */
    public static int seekbar_style = 2131231662;
    public static int seekbar_thumb = 2131231663;
    public static int sn_slash_logo = 2131231672;
    public static int status_bar_icon = 2131231673;
    public static int test_place_holder = 2131231678;
    public static int test_placeholder_back_up = 2131231679;
    public static int twitter_tile_bg = 2131231688;
    public static int video_duration_bg = 2131231690;
    public static int video_thumbnail_bg_gradient = 2131231691;
    public static int white_rounded_corner = 2131231693;
    /**
     * youtube_icon_red (2131231694) has the highest id in this class.
     */
    public static int youtube_icon_red = 2131231694;
}
