/*
 * Maps dimension names for sizes, spacing steps and text sizes to integer ids. The resources
 * system takes an id and returns the actual size, so the value lives in the resource and not in
 * these numbers.
 */
package com.sylavel.commonui;

public final class R$dimen {
    public static int carousal_height = 2131166049;
    public static int carousal_width = 2131166050;
    public static int horizontal_block_height = 2131166235;
    public static int live_channels_carousal_width = 2131166242;
    /**
     * Ids rise with the names' sort order, so comparing two ids says nothing about which size is
     * larger; for example, space_extra_large's id is lower than space_small's.
     */
    public static int space_extra_large = 2131167046;
    public static int space_extra_large_x = 2131167047;
    public static int space_extra_large_xx = 2131167048;
    public static int space_extra_large_xxx = 2131167049;
    public static int space_extra_large_xxxx = 2131167050;
    public static int space_extra_small = 2131167051;
    public static int space_extra_small_x = 2131167052;
    public static int space_extra_small_xx = 2131167053;
    public static int space_large = 2131167054;
    public static int space_medium = 2131167063;
    public static int space_normal = 2131167065;
    public static int space_small = 2131167066;
    public static int text_size_large = 2131167072;
    public static int text_size_large_x = 2131167073;
    public static int text_size_medium = 2131167078;
    public static int text_size_normal = 2131167079;
}
