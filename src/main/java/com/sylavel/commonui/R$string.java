/*
 * Integer ids of string resources. getString with one of these returns the text for the current
 * locale, so wording can change in the resources while code keeps using the same field.
 */
package com.sylavel.commonui;

public final class R$string {
    public static int allow = 2132017196;
    public static int ask_app_not_to_track = 2132017232;
    public static int back_to_the_homepage = 2132017243;
    public static int close = 2132017374;
    public static int close_button = 2132017375;
    public static int error_player = 2132017556;
    public static int no_internet_connection = 2132017942;
    public static int no_internet_connection_message = 2132017943;
    public static int save_and_exit = 2132018146;
    public static int topics_selected = 2132018275;
    public static int whats_new = 2132018297;
}
