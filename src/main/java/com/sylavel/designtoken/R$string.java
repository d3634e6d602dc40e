/*
 * Maps nine string resource names, among them retry, next and the text-size labels, to integer
 * resource ids held in non-final static fields.
 */
package com.sylavel.designtoken;

public final class R$string {
    public static int by = 2132017285;
    public static int next = 2132017938;
    public static int notification_desc_text = 2132017950;
    public static int retry = 2132018135;
    public static int section_more_keyword = 2132018158;
    public static int tap_to_try_again = 2132018244;
    public static int text_size_dummy_text = 2132018267;
    public static int text_size_top_section = 2132018268;
    public static int unable_to_load_web_content = 2132018283;
}
