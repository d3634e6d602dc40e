/*
 * Integer IDs for string resources, passed to lookups such as Context.getString, which return the
 * text for the current locale. The IDs rise in the same order as the alphabetical field names.
 */
package com.sylavel.comments;

/**
 * Fields are public static but not final, so they are not compile-time constants: they cannot be
 * used as switch case labels, and each use reads the field at run time.
 */
public final class R$string {
    public static int already_have_an_account = 0x7f14002d;
    public static int app_name = 0x7f14004d;
    public static int auth_subtitle = 0x7f140055;
    public static int auth_title = 0x7f140056;
    public static int back = 0x7f140058;
    /**
     * Flag, like, unlike and post outcomes each have their own ID, so the text for one outcome can
     * change without touching the others.
     */
    public static int comment_error_tooltip_msg = 0x7f1400fd;
    public static int comment_flag_already_exist = 0x7f1400fe;
    public static int comment_flag_failure = 0x7f1400ff;
    public static int comment_flag_success = 0x7f140100;
    public static int comment_flag_username_already_flagged = 0x7f140101;
    public static int comment_guideline = 0x7f140102;
    public static int comment_like_failure = 0x7f140103;
    public static int comment_post_failure = 0x7f140104;
    /**
     * comment_posted_success_msg and coral_comment_post_success are distinct IDs; editing one
     * string does not change the other.
     */
    public static int comment_posted_success_msg = 0x7f140106;
    public static int comment_report_received = 0x7f140108;
    public static int comment_term_condition = 0x7f140109;
    public static int comment_thank_you = 0x7f14010a;
    public static int comment_unlike_failure = 0x7f14010b;
    public static int commenting_as_username = 0x7f14010d;
    public static int coral_comment_post_success = 0x7f140139;
    public static int edit_comment = 0x7f140170;
    public static int edit_window_close_msg = 0x7f140172;
    public static int edited_label = 0x7f140174;
    public static int empty_comment_desc = 0x7f14017a;
    public static int empty_comment_title = 0x7f14017c;
    public static int error_loading_comments = 0x7f140190;
    public static int login = 0x7f140228;
    public static int please = 0x7f14038a;
    /**
     * The report_* reasons and the report_username_* reasons are two separate sets. Both sets have
     * disagree and offensive entries, yet each entry has its own ID.
     */
    public static int reason_for_reporting = 0x7f1403a9;
    public static int report_disagree = 0x7f1403cc;
    public static int report_offensive = 0x7f1403ce;
    public static int report_other = 0x7f1403cf;
    public static int report_spam = 0x7f1403d0;
    public static int report_username_disagree = 0x7f1403d2;
    public static int report_username_impersonating = 0x7f1403d3;
    public static int report_username_offensive = 0x7f1403d4;
    public static int right_arrow = 0x7f1403d8;
    public static int space = 0x7f14041d;
    /**
     * The text_* entries are individual labels; text_show_replies and text_hide_replies are
     * separate IDs, so each state of the toggle has its own string.
     */
    public static int text_cancel = 0x7f140449;
    public static int text_comment_guidelines = 0x7f14044a;
    public static int text_comment_term_condition = 0x7f14044b;
    public static int text_continue = 0x7f14044c;
    public static int text_done = 0x7f14044d;
    public static int text_help_us_understand = 0x7f14044e;
    public static int text_hide_replies = 0x7f14044f;
    public static int text_pending_approval = 0x7f140451;
    public static int text_post = 0x7f140452;
    public static int text_reply = 0x7f140453;
    public static int text_replying_to = 0x7f140454;
    public static int text_report = 0x7f140455;
    public static int text_report_comment = 0x7f140456;
    public static int text_report_issue = 0x7f140457;
    public static int text_report_username = 0x7f140458;
    public static int text_show_replies = 0x7f140459;
    public static int text_signup = 0x7f14045a;
    /**
     * try_again_later is a standalone string that callers can show alongside any of the failure
     * messages above.
     */
    public static int try_again_later = 0x7f140465;
    public static int write_comment_placeholder = 0x7f14047c;
    public static int you_label = 0x7f14047d;
}
