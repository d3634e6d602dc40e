/*
 * Integer resource ID for the auth0_domains array resource, passed to Android resource lookups.
 */
package com.sylavel.au.newsauthapi;

public final class R$array {
    public static int auth0_domains = 0x7f030001;
}
