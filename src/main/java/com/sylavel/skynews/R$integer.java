/*
 * Integer resource ids; max_lines_2 holds 2131427383, not 2, so the value comes from
 * Resources.getInteger.
 */
package com.sylavel.skynews;

public final class R$integer {
    public static int durationAnimation = 2131427339;
    public static int durationTransition = 2131427340;
    public static int max_lines_2 = 2131427383;
    public static int max_lines_3 = 2131427384;
}
