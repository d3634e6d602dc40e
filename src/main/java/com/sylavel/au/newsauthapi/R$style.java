/*
 * Integer resource ID for the AuthActivityTheme style, usable wherever Android expects a theme
 * resource.
 */
package com.sylavel.au.newsauthapi;

public final class R$style {
    public static int AuthActivityTheme = 0x7f15001c;
}
