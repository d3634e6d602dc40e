/*
 * The NewsVideoView array goes to obtainStyledAttributes, and each index constant reads one
 * attribute from the result; for example, index 8 reads the videoId attribute.
 */
package com.sylavel.commonui;

public final class R$styleable {
    public static int NewsVideoView_adUrl = 0;
    public static int NewsVideoView_enableAutoPlay = 1;
    public static int NewsVideoView_enableGoogleCasting = 2;
    public static int NewsVideoView_enableMediaControls = 3;
    public static int NewsVideoView_envAccountsIds = 4;
    public static int NewsVideoView_envPublicKeys = 5;
    public static int NewsVideoView_muteAudio = 6;
    public static int NewsVideoView_showCastButtonInPlayer = 7;
    public static int NewsVideoView_videoId = 8;
    /**
     * Order matters: position n must hold the attr id named by the index-n constant above.
     */
    public static int[] NewsVideoView = {2130968622, 2130969140, 2130969143, 2130969144, 2130969160, 2130969161, 2130969632, 2130969802, 2130970129};
}
