/*
 * One raw resource id, which openRawResource returns as an unparsed stream.
 */
package com.sylavel.skynews;

public final class R$raw {
    public static int notification_items = 2131951622;
}
