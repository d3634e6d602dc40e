/*
 * Maps three drawable resource names to their integer resource ids.
 */
package com.sylavel.coraltalk;

public final class R$drawable {
    public static int bg_comments_button = 2131230868;
    public static int ic_send = 2131231417;
    public static int rounded_shape_comments = 2131231660;
}
