/*
 * Integer resource ID for the is_tablet boolean, read at run time so that its value follows the
 * resource configuration.
 */
package com.sylavel.comments;

public final class R$bool {
    public static int is_tablet = 0x7f050006;
}
