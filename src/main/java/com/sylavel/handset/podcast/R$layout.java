package com.sylavel.handset.podcast;

/**
 * Maps layout resource names to int identifiers for fragments, list items, headers and player
 * views. Code passes them to LayoutInflater.inflate, Fragment constructors or setContentView,
 * which build the view tree from the layout. Every identifier here starts with 0x7f0d. Inflating
 * with a parent and attachToRoot false keeps the parent's layout params without adding the view,
 * which list adapters rely on.
 */
public final class R$layout {
  public static int fragment_channel_list = 0x7f0d007e;

  public static int fragment_episode = 0x7f0d0081;

  public static int fragment_player = 0x7f0d0088;

  public static int fragment_podcast_browse = 0x7f0d0089;

  public static int fragment_podcasts_index = 0x7f0d008a;

  public static int heading_item = 0x7f0d0097;

  /**
   * The name is used exactly as spelled, and it is a separate layout from sky_action_fav_item.
   */
  public static int sky_actioin_remove_fav_item = 0x7f0d0147;

  public static int sky_action_fav_item = 0x7f0d0148;

  public static int view_channel_list_downloaded_item = 0x7f0d015d;

  public static int view_channel_list_header = 0x7f0d015e;

  public static int view_channel_list_item = 0x7f0d015f;

  public static int view_download_button = 0x7f0d0160;

  public static int view_episode_info = 0x7f0d0161;

  public static int view_episode_info_controls = 0x7f0d0162;

  public static int view_episode_item_for_sky = 0x7f0d0163;

  public static int view_favorite_channel_sky = 0x7f0d0164;

  public static int view_index_category_item = 0x7f0d0165;

  public static int view_index_channel_item = 0x7f0d0166;

  public static int view_index_empty = 0x7f0d0167;

  public static int view_index_hero_item = 0x7f0d0168;

  public static int view_loading_with_error = 0x7f0d0169;

  public static int view_player_controls = 0x7f0d016a;

  public static int view_player_info = 0x7f0d016b;

  public static int view_player_mini = 0x7f0d016c;

  public static int view_player_mini_controls = 0x7f0d016d;

  public static int view_player_mini_info = 0x7f0d016e;
}
