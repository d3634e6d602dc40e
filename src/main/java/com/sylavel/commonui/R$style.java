/*
 * Integer ids of theme and style resources applied to activities, dialogs or views.
 */
package com.sylavel.commonui;

public final class R$style {
    public static int AppTheme = 2132082707;
    public static int AppTheme_NoActionBar = 2132082710;
    public static int BrightcoveControlBar = 2132083004;
    public static int TransparentDialogTheme = 2132083684;
}
