/*
 * Integer IDs for color resources. The actual color is looked up when the ID is resolved, so
 * qualified resource variants can supply different colors for the same ID.
 */
package com.sylavel.comments;

/**
 * Fields are public static but not final, so they are not compile-time constants and each use
 * reads the field at run time.
 */
public final class R$color {
    public static int black = 0x7f060029;
    public static int card_background = 0x7f060057;
    public static int commenting_as_text_color = 0x7f06009b;
    public static int divider_background = 0x7f0600dc;
    public static int empty_comment_text_color = 0x7f0600de;
    public static int guideline_header_background = 0x7f060100;
    public static int onboard_screen_sub_title = 0x7f0603d1;
    public static int reply_divider_background = 0x7f0603ef;
    public static int report_comment_dialog_background = 0x7f0603f0;
    public static int thumbs_up_outline_color = 0x7f060418;
}
