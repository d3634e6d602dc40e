/*
 * is_tablet holds a nonzero resource id, not a boolean; the flag itself comes from
 * Resources.getBoolean.
 */
package com.sylavel.skynews;

public final class R$bool {
    public static int is_tablet = 2131034118;
}
