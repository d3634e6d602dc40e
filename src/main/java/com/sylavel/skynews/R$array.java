/*
 * Int identifiers of array resources, each resolved at run time, for example through
 * Resources.getStringArray; the returned array, not the int, holds the entries.
 */
package com.sylavel.skynews;

public final class R$array {
    public static int base_domain_suffix = 2130903042;
    public static int brightcove_account = 2130903043;
    public static int brightcove_pk = 2130903044;
    public static int comment_endpoints = 2130903060;
    public static int feed_environments = 2130903065;
    public static int mob_api_endpoints = 2130903067;
    public static int my_account_urls = 2130903068;
    public static int podcast_environments = 2130903070;
    public static int sku = 2130903071;
    public static int stream_subscription_terms_and_conditions_notes = 2130903072;
    public static int subscription_benefits = 2130903073;
    /**
     * The three tcog_ arrays take the consecutive ids 2130903074 to 2130903076 and are read
     * independently.
     */
    public static int tcog_config_url_prefix = 2130903074;
    public static int tcog_loading_msgs = 2130903075;
    public static int tcog_urls = 2130903076;
}
