/*
 * Ids of nine custom attributes. R$styleable's NewsVideoView array holds these same values in this
 * order, so position n there matches the nth field here.
 */
package com.sylavel.commonui;

public final class R$attr {
    public static int adUrl = 2130968622;
    public static int enableAutoPlay = 2130969140;
    public static int enableGoogleCasting = 2130969143;
    public static int enableMediaControls = 2130969144;
    public static int envAccountsIds = 2130969160;
    public static int envPublicKeys = 2130969161;
    public static int muteAudio = 2130969632;
    public static int showCastButtonInPlayer = 2130969802;
    public static int videoId = 2130970129;
}
