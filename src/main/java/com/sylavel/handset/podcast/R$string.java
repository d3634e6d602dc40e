package com.sylavel.handset.podcast;

/**
 * Maps string resource names to int identifiers for labels, messages, analytics names, base
 * addresses and format patterns. Code resolves them with getString, which returns the text for the
 * current locale. getString(id, args) also formats the text under String.format rules, so a value
 * with placeholders that gets too few arguments throws. Every identifier here starts with 0x7f14
 * and is static but not final.
 */
public final class R$string {
  public static int acast_rss_feed_base_url = 0x7f14001f;

  /**
   * This has the same name as a view id in R$id but is a different key, and only this one resolves
   * to text.
   */
  public static int add_to_favorite = 0x7f140028;

  public static int analytics_brand_name = 0x7f14002e;

  public static int analytics_page_name_prefix = 0x7f140031;

  public static int analytics_site_name = 0x7f140036;

  public static int app_name = 0x7f14004d;

  public static int app_scheme = 0x7f14004e;

  public static int back = 0x7f140058;

  public static int download = 0x7f140166;

  public static int download_channel_description = 0x7f140167;

  public static int download_channel_name = 0x7f140168;

  public static int download_percentage = 0x7f140169;

  public static int downloaded = 0x7f14016a;

  public static int downloading = 0x7f14016b;

  public static int episode_currently_playing = 0x7f14017e;

  public static int episode_explicit = 0x7f14017f;

  public static int episodes = 0x7f140180;

  public static int follow = 0x7f1401f6;

  public static int index_tab1 = 0x7f140212;

  public static int index_tab2 = 0x7f140213;

  public static int index_tab3 = 0x7f140214;

  public static int live = 0x7f140222;

  public static int message_error_unable_to_load_podcasts = 0x7f1402a5;

  public static int message_unable_to_play_episode = 0x7f1402a7;

  public static int message_unable_to_play_episode_offline = 0x7f1402a8;

  public static int mini_player_time = 0x7f1402a9;

  public static int more_episodes = 0x7f1402aa;

  public static int play_all_episodes = 0x7f140385;

  public static int play_latest_episodes = 0x7f140386;

  public static int playback_channel_description = 0x7f140388;

  public static int playback_channel_name = 0x7f140389;

  public static int podcast = 0x7f14038c;

  /**
   * The text is read at run time, so it can differ by resource qualifier such as locale without
   * any code change.
   */
  public static int podcast_base_url = 0x7f14038d;

  public static int podcast_episode_delete_confirmation_msg = 0x7f14038e;

  public static int podcast_episode_delete_confirmation_title = 0x7f14038f;

  public static int podcast_open_episode_uri = 0x7f140390;

  public static int publish_date_format = 0x7f14039f;

  public static int read_less = 0x7f1403a7;

  public static int read_more = 0x7f1403a8;

  public static int remove_from_favorite = 0x7f1403c5;

  public static int separator_dot = 0x7f1403f1;

  public static int sky_news_radio = 0x7f14041c;

  public static int warning_delete = 0x7f140477;
}
