/*
 * Int identifiers of color resources, each turned into an actual color at run time, for example
 * through Resources.getColor with a theme, so the int is not itself a color value. In this class
 * ids rise with the alphabetical order of names, so entries sharing a prefix sit in one ascending
 * run.
 */
package com.sylavel.skynews;

public final class R$color {
    public static int article_body_color = 2131099677;
    public static int article_cover_caption_text_color = 2131099678;
    public static int article_preview_blur_color = 2131099679;
    public static int author_follow_button_color = 2131099680;
    public static int author_follow_button_text_color = 2131099681;
    public static int author_name_color = 2131099682;
    /**
     * blue is one of several blue-named entries (dark_blue, light_blue, news_blue and others) with
     * separate ids; since all are plain ints, passing the wrong one compiles without complaint.
     */
    public static int blue = 2131099693;
    /**
     * The active, background and inactive entries here are colors; bottom_menu_item_color, with a
     * similar name, is in R$drawable under its own id 2131230874 and needs the drawable lookup.
     */
    public static int bottom_menu_item_active_color = 2131099708;
    public static int bottom_menu_item_background_color = 2131099709;
    public static int bottom_menu_item_inactive_color = 2131099710;
    public static int bright_pink = 2131099721;
    public static int button_filled_color = 2131099727;
    public static int button_outline_color = 2131099730;
    public static int caption_line_color = 2131099733;
    public static int caption_text_color = 2131099734;
    /**
     * colorAccent and colorAccentLight differ by one in id (2131099761 and 2131099762), which says
     * nothing about how close the colors are.
     */
    public static int colorAccent = 2131099761;
    public static int colorAccentLight = 2131099762;
    public static int colorBottomItem = 2131099763;
    public static int colorBottomItemSelected = 2131099764;
    public static int colorButtonRound = 2131099765;
    public static int colorCarouselButton = 2131099766;
    public static int colorCarouselCard = 2131099767;
    public static int colorEditTextBg = 2131099768;
    public static int colorFontScreenBackground = 2131099769;
    public static int colorHeroComment = 2131099770;
    public static int colorIcon = 2131099771;
    public static int colorKickerDot = 2131099772;
    public static int colorLogo = 2131099773;
    public static int colorLogoInCode = 2131099774;
    public static int colorMenuChevron = 2131099775;
    public static int colorMenuItemDivider = 2131099776;
    public static int colorMenuItemSubheadingBackground = 2131099777;
    public static int colorMenuLoginPrompt = 2131099778;
    public static int colorMenuLoginText = 2131099779;
    public static int colorNavigationBar = 2131099780;
    public static int colorNavigationBarIcon = 2131099781;
    public static int colorNavigationBarSecondary = 2131099782;
    public static int colorNoAuthorImage = 2131099783;
    /**
     * colorPrimary, colorPrimaryDark and colorPrimaryDark1 are three independent entries with
     * consecutive ids.
     */
    public static int colorPrimary = 2131099784;
    public static int colorPrimaryDark = 2131099785;
    public static int colorPrimaryDark1 = 2131099786;
    public static int colorSettingsBackground = 2131099788;
    public static int colorSettingsDivider = 2131099789;
    public static int colorSettingsItem = 2131099790;
    public static int colorSettingsSubtitle = 2131099791;
    public static int colorText = 2131099792;
    public static int colorTopNavigationBar = 2131099793;
    public static int colorWindowBg = 2131099794;
    public static int color_solid_dark = 2131099797;
    /**
     * The comment_ entries form one block of ids, 2131099798 to 2131099802, directly after
     * color_solid_dark.
     */
    public static int comment_body_text_color = 2131099798;
    public static int comment_child_delimiter_color = 2131099799;
    public static int comment_item_card_bg_color = 2131099800;
    public static int comment_parent_delimiter_color = 2131099801;
    public static int comment_reply_to_color = 2131099802;
    public static int content_title = 2131099820;
    public static int dark_blue = 2131099823;
    public static int dark_gray = 2131099824;
    public static int gray_dark_blue = 2131099899;
    public static int gray_light_blue = 2131099900;
    public static int gray_neutral_300 = 2131099901;
    public static int header_text_dark = 2131099907;
    public static int header_text_light = 2131099908;
    public static int hero_category_text_color = 2131099909;
    public static int image_gallery_caption_bg_color = 2131099913;
    /**
     * indicatorSelected and indicatorUnSelected are colors, while ic_indicator_selected and
     * ic_indicator_unselected in R$drawable are drawables with other ids; the two pairs are not
     * interchangeable.
     */
    public static int indicatorSelected = 2131099915;
    public static int indicatorUnSelected = 2131099916;
    public static int inverse_color_primary = 2131099917;
    /**
     * The three kicker_ colors are separate from colorKickerDot and novo_kicker_dot, each of which
     * has its own id.
     */
    public static int kicker_background_color = 2131099918;
    public static int kicker_highlight_color = 2131099919;
    public static int kicker_text_color = 2131099920;
    public static int light_blue = 2131099921;
    public static int light_dark_blue = 2131099922;
    public static int light_gray = 2131099923;
    /**
     * Ids are not contiguous: light_gray is 2131099923 and neutrall_900 is 2131100614, so an id
     * can never be derived by adding an offset to a neighbour.
     */
    public static int neutrall_900 = 2131100614;
    public static int news_blue = 2131100615;
    public static int novo_article_route = 2131100619;
    public static int novo_hero_comment_ic = 2131100620;
    public static int novo_kicker_dot = 2131100621;
    public static int onboardingButton = 2131100626;
    public static int paragraph_link_color = 2131100627;
    public static int path_chevron_color = 2131100628;
    public static int path_text_color = 2131100629;
    /**
     * The premium_ entries occupy 2131100639 to 2131100642, with the three premium_video_ ones
     * following directly.
     */
    public static int premium_subscribe_login_block_bg_color = 2131100639;
    public static int premium_video_blocker_main_color = 2131100640;
    public static int premium_video_separator_color = 2131100641;
    public static int premium_video_watch_msg_color = 2131100642;
    public static int progress_color = 2131100651;
    public static int sky_red = 2131100675;
    public static int sky_solid_dark_blue = 2131100676;
    public static int stand_first_text_dark = 2131100678;
    public static int stand_first_text_light = 2131100679;
    public static int text_gray_shade1 = 2131100695;
    public static int toolbar_background = 2131100697;
    /**
     * transparent is an id like any other here (2131100701); the color it names has to be
     * resolved, because the int itself is not a color value.
     */
    public static int transparent = 2131100701;
    public static int video_button_color = 2131100704;
    public static int video_duration_bg_color = 2131100705;
    /**
     * white (2131100714) has the highest id in this class.
     */
    public static int white = 2131100714;
}
