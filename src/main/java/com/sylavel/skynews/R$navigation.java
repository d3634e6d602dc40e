/*
 * Navigation graph ids, each inflated by a navigation host or NavController into its destinations.
 */
package com.sylavel.skynews;

public final class R$navigation {
    public static int app = 2131820544;
    public static int article_graph = 2131820545;
}
