/*
 * Integer layout resource ID for comment_activity, passed to layout inflation.
 */
package com.sylavel.comments;

public final class R$layout {
    public static int comment_activity = 0x7f0d004a;
}
