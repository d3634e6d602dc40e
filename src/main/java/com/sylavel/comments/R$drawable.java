/*
 * Integer IDs for drawable resources, passed to Android drawable lookups.
 */
package com.sylavel.comments;

public final class R$drawable {
    public static int check_rounded_filled = 0x7f0800e1;
    public static int ic_arrow_right = 0x7f08017e;
    /**
     * check_rounded_filled and ic_checkroundedfilled have different IDs, so they are two
     * resources, and changing one leaves the other as is. The same holds for ic_thumbs_up and
     * thumbs_up_filled, and for ic_report and ic_report_rounded_filled.
     */
    public static int ic_checkroundedfilled = 0x7f080198;
    public static int ic_chevron_left = 0x7f08019c;
    public static int ic_close = 0x7f0801a4;
    public static int ic_comment = 0x7f0801a7;
    public static int ic_edit_icon = 0x7f0801c0;
    public static int ic_error = 0x7f0801c2;
    public static int ic_error_info = 0x7f0801c3;
    public static int ic_launcher_background = 0x7f0801fd;
    public static int ic_reply_comment = 0x7f0802ac;
    public static int ic_report = 0x7f0802ad;
    public static int ic_report_rounded_filled = 0x7f0802af;
    public static int ic_three_dots = 0x7f0802c8;
    public static int ic_thumbs_up = 0x7f0802c9;
    public static int thumbs_up_filled = 0x7f0803c0;
}
