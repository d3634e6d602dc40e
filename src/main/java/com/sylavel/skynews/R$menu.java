/*
 * One menu resource id, which a MenuInflater turns into menu items.
 */
package com.sylavel.skynews;

public final class R$menu {
    public static int bottom_nav_menu = 2131689472;
}
