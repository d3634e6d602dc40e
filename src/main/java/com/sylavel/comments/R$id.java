/*
 * Integer view ID for fragment_container_comment, used to find that view or target it.
 */
package com.sylavel.comments;

public final class R$id {
    public static int fragment_container_comment = 0x7f0a022b;
}
