/*
 * Integer resource IDs for string resources; com_auth0_domain, com_auth0_domain_sit and
 * com_auth0_domain_uat are three separate entries.
 */
package com.sylavel.au.newsauthapi;

public final class R$string {
    public static int auth_api_custom_scheme = 0x7f140053;
    public static int com_auth0_domain = 0x7f1400f3;
    public static int com_auth0_domain_sit = 0x7f1400f4;
    public static int com_auth0_domain_uat = 0x7f1400f5;
}
