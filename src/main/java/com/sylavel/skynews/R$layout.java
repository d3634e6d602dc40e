/*
 * Int identifiers of layout resources, each given to LayoutInflater.inflate, setContentView or a
 * similar call that builds the view tree the layout describes. Names share prefixes such as
 * activity_, fragment_, row_ and section_item_, and ids rise with their alphabetical order, so
 * each prefix group is one ascending run.
 */
package com.sylavel.skynews;

public final class R$layout {
    /**
     * The eleven activity_ entries take ids from 2131558428 to 2131558439.
     */
    public static int activity_article = 2131558428;
    public static int activity_authentication = 2131558429;
    /**
     * activity_comments_graphql and row_comment_graphql (2131558696) are separate layouts, so a
     * change to one does not reach the other.
     */
    public static int activity_comments_graphql = 2131558430;
    public static int activity_connect_account = 2131558431;
    public static int activity_image_gallery = 2131558432;
    public static int activity_main = 2131558433;
    public static int activity_saved_articles = 2131558434;
    public static int activity_section = 2131558435;
    public static int activity_settings = 2131558436;
    public static int activity_splash = 2131558437;
    public static int activity_webview = 2131558439;
    public static int article_controls_bar = 2131558441;
    public static int comments_complete_dialog = 2131558475;
    /**
     * comments_flag_dialog (2131558476) and flag_comment_dialog (2131558521) are two different
     * layouts; inflating one never yields the other.
     */
    public static int comments_flag_dialog = 2131558476;
    public static int compose_view_item = 2131558477;
    /**
     * The four custom_ preference layouts hold the consecutive ids 2131558479 to 2131558482,
     * alongside dummy_space_preference at 2131558504.
     */
    public static int custom_notification_preference = 2131558479;
    public static int custom_preference = 2131558480;
    public static int custom_preference_connect_account = 2131558481;
    public static int custom_preference_with_summary = 2131558482;
    /**
     * defcon_item (2131558485) and section_defcone_item (2131558709) are distinct layouts.
     */
    public static int defcon_item = 2131558485;
    public static int dialog_article_actions = 2131558501;
    public static int divider_item = 2131558502;
    public static int dummy_space_preference = 2131558504;
    public static int flag_comment_dialog = 2131558521;
    public static int flash_video_item = 2131558522;
    /**
     * The seventeen fragment_ layouts sit in one ascending run from 2131558524 to 2131558546.
     */
    public static int fragment_about = 2131558524;
    public static int fragment_article = 2131558525;
    public static int fragment_connect = 2131558527;
    public static int fragment_custom_font_setting = 2131558528;
    public static int fragment_gallery = 2131558530;
    public static int fragment_home = 2131558531;
    public static int fragment_live_blog_warpper = 2131558532;
    public static int fragment_main_podcast = 2131558533;
    public static int fragment_menu = 2131558534;
    public static int fragment_menu_section = 2131558535;
    public static int fragment_road_block = 2131558539;
    public static int fragment_saved_articles = 2131558540;
    public static int fragment_scores = 2131558541;
    public static int fragment_section = 2131558542;
    public static int fragment_stream = 2131558544;
    public static int fragment_test_subscription = 2131558545;
    public static int fragment_webview = 2131558546;
    public static int grid_row_item = 2131558549;
    public static int header = 2131558550;
    public static int hero_item = 2131558552;
    public static int horizontal_space_item = 2131558553;
    public static int kicker_item = 2131558557;
    public static int layout_features_details = 2131558558;
    public static int layout_onboarding_header = 2131558559;
    public static int load_more_button = 2131558560;
    /**
     * menu_item, menu_item_login and menu_item_subheading are layouts with ids 2131558598 to
     * 2131558600, separate from bottom_nav_menu in R$menu.
     */
    public static int menu_item = 2131558598;
    public static int menu_item_login = 2131558599;
    public static int menu_item_subheading = 2131558600;
    /**
     * news_video_item and news_video_standalone_item differ by one in id, which says nothing about
     * how alike the layouts are.
     */
    public static int news_video_item = 2131558649;
    public static int news_video_standalone_item = 2131558650;
    public static int opinion_carousel_item = 2131558668;
    public static int play_button_layout = 2131558670;
    public static int podcast_item = 2131558672;
    public static int premium_video_blocker_item = 2131558690;
    /**
     * The sixteen row_ layouts occupy the consecutive ids 2131558692 to 2131558707.
     */
    public static int row_animation_item = 2131558692;
    public static int row_article_hero_item = 2131558693;
    public static int row_author_byline = 2131558694;
    public static int row_button_item = 2131558695;
    public static int row_comment_graphql = 2131558696;
    public static int row_key_highlights = 2131558697;
    public static int row_live_feed = 2131558698;
    public static int row_live_highlights = 2131558699;
    public static int row_promo_item = 2131558700;
    public static int row_taboola = 2131558701;
    public static int row_text_item = 2131558702;
    public static int row_thumbnail_item = 2131558703;
    public static int row_title_item = 2131558704;
    public static int row_twitter_web_item = 2131558705;
    public static int row_web_item = 2131558706;
    public static int row_youtube_native_item = 2131558707;
    public static int section_defcone_item = 2131558709;
    public static int section_header_item = 2131558710;
    /**
     * section_item_carousel, _carousel_item and _carousel_item_arrow are three separate layouts
     * with ids 2131558711 to 2131558713.
     */
    public static int section_item_carousel = 2131558711;
    public static int section_item_carousel_item = 2131558712;
    public static int section_item_carousel_item_arrow = 2131558713;
    public static int section_item_column_hero = 2131558714;
    /**
     * section_item_hero and section_item_hero_dark are separate layouts with ids 2131558715 and
     * 2131558716, and section_item_column_hero is a third.
     */
    public static int section_item_hero = 2131558715;
    public static int section_item_hero_dark = 2131558716;
    public static int section_item_opinion = 2131558717;
    public static int section_item_opinion_people = 2131558718;
    public static int section_item_thumbnail = 2131558719;
    public static int section_item_topic = 2131558720;
    public static int section_row_advertisement = 2131558721;
    public static int settings_item_text = 2131558725;
    /**
     * shared_video_view_item (2131558726) and sky_video_view_item (2131558730) are separate
     * layouts.
     */
    public static int shared_video_view_item = 2131558726;
    public static int sky_video_view_item = 2131558730;
    public static int tab_article_item = 2131558737;
    /**
     * tablet_top_section and tablet_video_ad_section are layouts of their own, separate from the
     * is_tablet resource in R$bool.
     */
    public static int tablet_top_section = 2131558738;
    public static int tablet_video_ad_section = 2131558739;
    public static int top_navigation_layout = 2131558742;
    public static int video_play_item = 2131558748;
    /**
     * The three watch_ layouts take 2131558767 to 2131558769, the highest ids in this class, with
     * watch_top_section last.
     */
    public static int watch_category_popup = 2131558767;
    public static int watch_item = 2131558768;
    public static int watch_top_section = 2131558769;
}
