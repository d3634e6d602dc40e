/*
 * Integer resource ID for the require_subscribe boolean resource, read at run time.
 */
package com.sylavel.au.newsauthapi;

public final class R$bool {
    public static int require_subscribe = 0x7f050008;
}
