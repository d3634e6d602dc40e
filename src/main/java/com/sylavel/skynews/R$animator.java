/*
 * One int identifier of an animator resource, resolved by an animator inflater.
 */
package com.sylavel.skynews;

public final class R$animator {
    public static int indicator = 2130837515;
}
