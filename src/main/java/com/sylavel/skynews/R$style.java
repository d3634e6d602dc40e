/*
 * Int identifiers of style and theme resources, applied through setTheme, a style attribute or a
 * dialog constructor. Ids mostly rise in declaration order but not always: H_dark (2132083098) and
 * H_light (2132083099) are declared after H16_dark (2132083100) yet have lower values.
 */
package com.sylavel.skynews;

public final class R$style {
    public static int AlertDialogTitleText = 2132082690;
    /**
     * AppButton and its _Filled, _Outlined and _Text entries hold the consecutive ids 2132082701
     * to 2132082704, each a separate style.
     */
    public static int AppButton = 2132082701;
    public static int AppButton_Filled = 2132082702;
    public static int AppButton_Outlined = 2132082703;
    public static int AppButton_Text = 2132082704;
    public static int AppFabStyle = 2132082705;
    /**
     * AppTheme and the three AppTheme_ entries (2132082707 to 2132082710) are independent ids, so
     * an activity gets whichever theme id it is handed.
     */
    public static int AppTheme = 2132082707;
    public static int AppTheme_ActionBarTheme = 2132082708;
    public static int AppTheme_ActionBarTheme_TitleTextStyle = 2132082709;
    public static int AppTheme_NoActionBar = 2132082710;
    public static int ArticleListTextViewTitle = 2132082712;
    public static int ArticlePreviewOptionDividerStyle = 2132082713;
    public static int ArticlePreviewOptionTextStyle = 2132082714;
    public static int BottomNavigationText = 2132083000;
    public static int BottomNavigationText_Active = 2132083001;
    public static int BottomNavigationText_InActive = 2132083002;
    public static int BottomSheetDialogTheme = 2132083003;
    public static int ContentTextViewTitle = 2132083027;
    public static int CustomDialogStyle = 2132083030;
    public static int CustomMaterialDialogTheme = 2132083031;
    public static int CustomTabText = 2132083032;
    public static int DialogButtonStyle = 2132083033;
    public static int DialogButtonStyle_Bold = 2132083034;
    public static int DialogTheme = 2132083036;
    public static int FabComponentStyle = 2132083091;
    /**
     * The H series pairs each size with dark and light, with _bold variants for H18 and S14;
     * within each pair the dark entry has the lower id.
     */
    public static int H16_dark = 2132083100;
    public static int H16_light = 2132083101;
    public static int H18_dark = 2132083102;
    public static int H18_dark_bold = 2132083103;
    public static int H18_light = 2132083104;
    public static int H18_light_bold = 2132083105;
    public static int H24_dark = 2132083106;
    public static int H24_light = 2132083107;
    public static int H28_dark = 2132083108;
    public static int H28_light = 2132083109;
    public static int H_dark = 2132083098;
    public static int H_light = 2132083099;
    public static int HeroDarkStyle = 2132083110;
    public static int HeroHeader_Light_18 = 2132083111;
    public static int ModalStyle = 2132083164;
    public static int PathChevronStyle = 2132083165;
    public static int PathTextStyle = 2132083166;
    public static int PremiumVideoCTALabelStyle = 2132083214;
    public static int RadioButtonStyle = 2132083215;
    /**
     * S12_ adds a _red variant at 2132083237, while S_dark and S_light, declared later, have the
     * lower ids 2132083233 and 2132083234.
     */
    public static int S12_dark = 2132083235;
    public static int S12_light = 2132083236;
    public static int S12_red = 2132083237;
    public static int S14_dark = 2132083238;
    public static int S14_dark_bold = 2132083239;
    public static int S14_light = 2132083240;
    public static int S14_light_bold = 2132083241;
    public static int S16_dark = 2132083242;
    public static int S16_light = 2132083243;
    public static int S_dark = 2132083233;
    public static int S_light = 2132083234;
    public static int SplashTheme = 2132083307;
    public static int TabPathChevronStyle = 2132083309;
    public static int TabletPathTextStyle = 2132083310;
    public static int VideoCaptionStyle = 2132083685;
    public static int WatchMenu = 2132083686;
    /**
     * Lowercase style names sort after every capitalised one, so they hold the top ids of this
     * class, 2132084075 to 2132084082.
     */
    public static int article_action_button = 2132084075;
    public static int article_preview_animation = 2132084076;
    /**
     * customDialog (2132084080) is a different style from CustomDialogStyle (2132083030) despite
     * the similar name.
     */
    public static int customDialog = 2132084080;
    public static int pageTransition = 2132084081;
    public static int settingsDivider = 2132084082;
}
