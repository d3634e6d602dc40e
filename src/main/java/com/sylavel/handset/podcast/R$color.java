/*
 * Maps each color resource name to an int identifier. Code hands it to Resources or ContextCompat
 * getColor, which resolve it to the real color for the current theme and configuration. Every
 * identifier here starts with 0x7f06. The fields are static but not final, so Java treats them as
 * run-time values: they cannot be switch case labels or annotation arguments, and code must read
 * them rather than inline them.
 */
package com.sylavel.handset.podcast;

public final class R$color {
  /**
   * The int is a lookup key, not an ARGB color. Passing it straight to a setter that expects a
   * color paints with the key's bits instead of the intended color.
   */
  public static int black_alpha_64 = 0x7f06002a;

  public static int black_overlay = 0x7f06002b;

  public static int colorAccent = 0x7f060071;

  public static int color_solid_dark = 0x7f060095;

  public static int common_background = 0x7f06009d;

  public static int common_background_darker = 0x7f06009e;

  public static int common_neutral_900 = 0x7f0600aa;

  public static int common_text = 0x7f0600ab;

  public static int default_icon_color = 0x7f0600b1;

  public static int download_button_not_downloaded = 0x7f0600dd;

  public static int episode_description = 0x7f0600df;

  public static int episode_description_color = 0x7f0600e0;

  public static int episode_info_background = 0x7f0600e1;

  public static int episode_item_text = 0x7f0600e2;

  public static int episode_item_text_dark = 0x7f0600e3;

  public static int episode_item_text_explicit = 0x7f0600e4;

  public static int episode_item_text_light = 0x7f0600e5;

  public static int episode_list_background = 0x7f0600e6;

  public static int episode_title = 0x7f0600e7;

  public static int episode_title_color = 0x7f0600e8;

  public static int error_message = 0x7f0600eb;

  public static int h2o_black = 0x7f060101;

  public static int h2o_secondary = 0x7f060102;

  public static int inverse_color_primary = 0x7f06010d;

  public static int list_item_divider = 0x7f060116;

  /**
   * Start and end border colors are separate keys that are each resolved on their own, so changing
   * one leaves the other's color as defined.
   */
  public static int mini_player_border_end_color = 0x7f06037a;

  public static int mini_player_border_start_color = 0x7f06037b;

  public static int player_buffer_color = 0x7f0603d6;

  public static int player_handler_color = 0x7f0603d7;

  public static int player_info_button_color = 0x7f0603d8;

  public static int player_main_control_color = 0x7f0603d9;

  public static int player_progress_color_played = 0x7f0603da;

  public static int player_progress_color_scrubber = 0x7f0603db;

  public static int player_progress_color_unplayed = 0x7f0603dc;

  public static int podcast_bg = 0x7f0603dd;

  public static int progress_download_background = 0x7f0603ec;

  public static int progress_download_completed = 0x7f0603ed;

  public static int progress_download_completed_light = 0x7f0603ee;

  public static int sky_fav_outlined_bg = 0x7f0603fe;

  public static int sky_red = 0x7f060403;

  public static int tab_indicator_color = 0x7f060413;

  public static int text_gray_shade1 = 0x7f060417;

  public static int white = 0x7f06042a;
}
