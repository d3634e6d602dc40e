/*
 * Maps four color resource names to their integer resource ids.
 */
package com.sylavel.coraltalk;

public final class R$color {
    public static int comments_background_color = 2131099804;
    public static int h2o_black = 2131099905;
    public static int light_grey = 2131099924;
    public static int warm_grey = 2131100707;
}
