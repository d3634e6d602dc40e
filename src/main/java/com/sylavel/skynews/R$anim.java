/*
 * Int identifiers of animation resources, each passed to an animation loader or a transition call;
 * entries pair enter with exit and in with out.
 */
package com.sylavel.skynews;

public final class R$anim {
    public static int fade_in = 2130771996;
    public static int fade_out = 2130771997;
    public static int slide_from_bottom = 2130772023;
    public static int slide_to_bottom = 2130772024;
    public static int to_left_enter = 2130772026;
    public static int to_left_exit = 2130772027;
    public static int to_right_enter = 2130772028;
    public static int to_right_exit = 2130772029;
}
