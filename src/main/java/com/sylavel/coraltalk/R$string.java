/*
 * Maps the string resource names for comment posting, editing, deleting, liking, flagging and
 * replying to integer resource ids. Each field is a non-final static int, so callers read it at
 * run time rather than having it inlined as a compile-time constant.
 */
package com.sylavel.coraltalk;

public final class R$string {
    public static int app_name = 2132017229;
    public static int be_the_first_to_comment = 2132017245;
    public static int comment_delete_failed = 2132017403;
    public static int comment_deleted = 2132017404;
    /**
     * Each value must equal the id the resource table holds for the same name, or a lookup returns
     * another string or throws Resources.NotFoundException.
     */
    public static int comment_flag_already_exist = 2132017406;
    public static int comment_flag_failure = 2132017407;
    public static int comment_flag_success = 2132017408;
    public static int comment_like_failure = 2132017411;
    public static int comment_post_failure = 2132017412;
    public static int comment_post_success = 2132017413;
    public static int comment_unlike_failure = 2132017419;
    public static int comments = 2132017422;
    public static int coral_comment_post_success = 2132017465;
    public static int delete = 2132017482;
    public static int disagree = 2132017508;
    public static int edit = 2132017519;
    public static int edit_comment = 2132017520;
    public static int edit_comment_message = 2132017521;
    public static int email = 2132017525;
    public static int email_example = 2132017527;
    public static int empty_comment_error = 2132017531;
    public static int flag = 2132017650;
    public static int flag_as = 2132017651;
    public static int flag_comment_header = 2132017652;
    public static int flag_comment_title = 2132017653;
    public static int initial_reply_text = 2132017685;
    public static int liketext = 2132017695;
    public static int no_comments = 2132017940;
    public static int notes = 2132017949;
    public static int off_topic = 2132017978;
    public static int offensive = 2132017979;
    public static int own_comment_like_msg = 2132018040;
    public static int pending = 2132018046;
    public static int post_comment = 2132018067;
    public static int reason_for_reporting = 2132018089;
    /**
     * replyText and replyto are separate entries; names differ only in case and suffix, so pick by
     * exact name.
     */
    public static int replyText = 2132018118;
    public static int replyto = 2132018121;
    public static int report_comment = 2132018123;
    /**
     * The report_ entries each carry their own id, distinct from the spam, offensive, disagree and
     * off_topic entries.
     */
    public static int report_disagree = 2132018124;
    public static int report_issue = 2132018125;
    public static int report_offensive = 2132018126;
    public static int report_other = 2132018127;
    public static int report_spam = 2132018128;
    public static int report_username = 2132018129;
    public static int report_username_disagree = 2132018130;
    public static int report_username_impersonating = 2132018131;
    public static int report_username_offensive = 2132018132;
    public static int spam = 2132018206;
    public static int start_typing_here = 2132018209;
    public static int submit = 2132018230;
    public static int type_reply_here = 2132018281;
}
