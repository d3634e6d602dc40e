/*
 * Maps drawable resource names to int identifiers for icons, backgrounds, borders, gradients and
 * placeholders. Code passes them to ContextCompat.getDrawable or to setters such as
 * setImageResource and setBackgroundResource, which load the drawable for the current theme and
 * density. Every identifier here starts with 0x7f08. The fields are static but not final, so they
 * cannot serve as switch case labels.
 */
package com.sylavel.handset.podcast;

public final class R$drawable {
  /**
   * The name is used as it stands, so references in XML and code must match its spelling exactly.
   */
  public static int black_transpirant_circle = 0x7f080098;

  public static int channel_image_placeholder = 0x7f0800e0;

  public static int circular_black_bg = 0x7f0800e2;

  public static int circular_white_bg = 0x7f0800e4;

  public static int download_button_border = 0x7f08010a;

  public static int download_button_border_completed = 0x7f08010b;

  public static int download_button_border_default = 0x7f08010c;

  /**
   * Drawables loaded from the same id share constant state. Call mutate() before tinting or
   * changing one instance, or the change also reaches the others.
   */
  public static int download_button_progress = 0x7f08010d;

  public static int download_button_progress_queued = 0x7f08010e;

  public static int exo_notification_fastforward = 0x7f080151;

  public static int exo_notification_pause = 0x7f080153;

  public static int exo_notification_play = 0x7f080154;

  public static int exo_notification_rewind = 0x7f080156;

  public static int explicit_indicator = 0x7f080170;

  public static int ic_arrow_right = 0x7f08017e;

  public static int ic_chevron_down_rounded_filled = 0x7f08019b;

  public static int ic_chevron_left = 0x7f08019c;

  public static int ic_close = 0x7f0801a4;

  public static int ic_download = 0x7f0801bd;

  public static int ic_download_completed = 0x7f0801be;

  public static int ic_download_default = 0x7f0801bf;

  public static int ic_followed = 0x7f0801cd;

  public static int ic_followed_empty = 0x7f0801ce;

  public static int ic_followed_fav = 0x7f0801cf;

  public static int ic_followed_filled = 0x7f0801d0;

  public static int ic_forward_15 = 0x7f0801d1;

  public static int ic_info = 0x7f0801fb;

  public static int ic_mini_player_close = 0x7f08020d;

  public static int ic_mini_player_pause = 0x7f08020e;

  public static int ic_pause = 0x7f080299;

  public static int ic_pause_secondary = 0x7f08029c;

  public static int ic_play = 0x7f08029f;

  public static int ic_play_secondary = 0x7f0802a3;

  public static int ic_podcast_downloand_delete = 0x7f0802a7;

  public static int ic_replay_15 = 0x7f0802ab;

  public static int ic_skip_next = 0x7f0802be;

  public static int ic_skip_previous = 0x7f0802bf;

  public static int mini_player_border = 0x7f080300;

  public static int player_background = 0x7f08036f;

  public static int player_handle = 0x7f080370;

  public static int sky_fav_bg_filled = 0x7f0803b5;

  public static int sky_fav_bg_outlined = 0x7f0803b6;

  public static int sky_fav_menu_bg = 0x7f0803b7;

  public static int transparent_gradient_bottom_top = 0x7f0803c5;

  public static int transparent_gradient_bottom_top_white = 0x7f0803c6;

  public static int transparent_gradient_top_bottom = 0x7f0803c7;
}
