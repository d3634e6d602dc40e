/*
 * Maps view, menu item, navigation destination, graph and action names to int identifiers in one
 * shared id space. Views are found with findViewById, which searches the hierarchy it is called on
 * and returns null when no view there has the id. The Navigation component takes destination and
 * action ids through navigate. Every identifier here starts with 0x7f0a. A name can also appear in
 * other generated classes, but each class gives it its own value, so an id from this class never
 * loads a string, drawable or layout.
 */
package com.sylavel.handset.podcast;

public final class R$id {
  /**
   * Navigation's navigate(int) accepts either an action id or a destination id. An id that the
   * current destination cannot reach makes it throw IllegalArgumentException, so where the call
   * happens in the flow matters.
   */
  public static int action_channelFragment_to_episodeFragment = 0x7f0a003e;

  public static int action_global_channelFragment = 0x7f0a0042;

  public static int action_global_episodeFragment = 0x7f0a0043;

  public static int action_podcastBrowseFragment_to_channelGraph = 0x7f0a004f;

  public static int action_podcastIndexFragment_to_EpisodeFragment = 0x7f0a0050;

  public static int action_podcastIndexFragment_to_podcastBrowseFragment = 0x7f0a0051;

  public static int add_to_fav_button = 0x7f0a0064;

  /**
   * This is a different key from add_to_fav_button and from the string resource of the same name.
   * Passing it to getString fails with Resources.NotFoundException, because string ids use a
   * different prefix.
   */
  public static int add_to_favorite = 0x7f0a0065;

  public static int back_button_block = 0x7f0a0098;

  public static int bannerImage = 0x7f0a009d;

  public static int bannerImageCard = 0x7f0a009e;

  public static int blurred_bg = 0x7f0a00aa;

  public static int castButton = 0x7f0a00da;

  public static int categoryName = 0x7f0a00f7;

  public static int channelDesc = 0x7f0a0101;

  /**
   * Passing a destination id to navigate skips any action, so the arguments and animations defined
   * on an action are not applied.
   */
  public static int channelFragment = 0x7f0a0102;

  /**
   * Navigating to a nested graph's id opens that graph's start destination rather than a
   * particular screen inside it.
   */
  public static int channelGraph = 0x7f0a0103;

  public static int channelImage = 0x7f0a0104;

  public static int channelInfo = 0x7f0a0105;

  public static int channelList = 0x7f0a0106;

  public static int channelTitle = 0x7f0a0107;

  public static int channel_page_menu_follow = 0x7f0a0108;

  public static int channel_title = 0x7f0a0109;

  public static int close_button = 0x7f0a011b;

  public static int close_button_layout = 0x7f0a011c;

  /**
   * findViewById matches generic ids such as this, constraintLayout2, guideline2, textView, view
   * and view2 through a depth-first search that returns the first hit. If the same id is reused in
   * nested or included layouts, the lookup resolves to whichever view the traversal reaches first.
   */
  public static int constraintLayout = 0x7f0a013a;

  public static int constraintLayout2 = 0x7f0a013b;

  public static int deepLink = 0x7f0a015d;

  public static int description = 0x7f0a016b;

  public static int description_gradient = 0x7f0a016c;

  public static int description_title = 0x7f0a016d;

  public static int divider = 0x7f0a017f;

  public static int down_button_layout = 0x7f0a0181;

  public static int download_podcast_button = 0x7f0a0182;

  public static int download_status_text = 0x7f0a0183;

  public static int episodeFragment = 0x7f0a01a7;

  public static int episodes_info = 0x7f0a01a9;

  public static int exo_controller_placeholder = 0x7f0a01be;

  public static int exo_pause = 0x7f0a01cf;

  public static int exo_play = 0x7f0a01d0;

  public static int fragment_channel_list_container = 0x7f0a0227;

  public static int fragment_channel_list_recycleview = 0x7f0a0228;

  public static int fragment_channel_list_swipe_to_refresh = 0x7f0a0229;

  public static int fragment_episode_container = 0x7f0a022d;

  public static int fragment_player_playerview = 0x7f0a022e;

  public static int fragment_podcasts_index_container = 0x7f0a0230;

  public static int fragment_podcasts_index_view_pager = 0x7f0a0231;

  public static int guideline2 = 0x7f0a0244;

  public static int guidelineProgressLeft = 0x7f0a0247;

  public static int guidelineProgressRight = 0x7f0a0248;

  public static int heading = 0x7f0a024c;

  public static int image_card = 0x7f0a026d;

  public static int mini_player_progress_bar = 0x7f0a02e5;

  public static int parent_scrollview = 0x7f0a03a3;

  public static int playButton = 0x7f0a03b7;

  public static int playerFragment = 0x7f0a03b9;

  public static int player_time = 0x7f0a03bf;

  public static int podcastBrowseFragment = 0x7f0a03c2;

  public static int podcastIndexFragment = 0x7f0a03c3;

  public static int podcast_nav = 0x7f0a03c5;

  public static int progressBar = 0x7f0a03d6;

  /**
   * This shares its name with a string resource, but the two are separate keys with different
   * values: one names a view and the other its text.
   */
  public static int read_more = 0x7f0a03e0;

  public static int root_view_episode_info = 0x7f0a03f8;

  public static int root_view_loading_with_error = 0x7f0a03f9;

  public static int rv_more_episodes = 0x7f0a0403;

  public static int saveIcon = 0x7f0a040a;

  public static int tabLayout = 0x7f0a0481;

  public static int textView = 0x7f0a049c;

  public static int title = 0x7f0a04b0;

  public static int top_gradient = 0x7f0a04c2;

  public static int txt_dot = 0x7f0a04d8;

  public static int view = 0x7f0a04f1;

  public static int view2 = 0x7f0a04f2;

  public static int view_channel_list_header_description = 0x7f0a04f4;

  public static int view_channel_list_header_image = 0x7f0a04f5;

  public static int view_channel_list_header_play_all_button = 0x7f0a04f6;

  public static int view_channel_list_header_root = 0x7f0a04f7;

  public static int view_channel_list_header_title = 0x7f0a04f8;

  /**
   * Ids inside list item layouts repeat in every row the adapter inflates. Looking them up from
   * the list's parent returns the first row's view, so lookups belong on each row's own item view.
   */
  public static int view_channel_list_item_controls_duration = 0x7f0a04f9;

  public static int view_channel_list_item_controls_play = 0x7f0a04fa;

  public static int view_channel_list_item_date_published = 0x7f0a04fb;

  public static int view_channel_list_item_description = 0x7f0a04fc;

  public static int view_channel_list_item_download_button = 0x7f0a04fd;

  public static int view_channel_list_item_downloaded_artwork = 0x7f0a04fe;

  public static int view_channel_list_item_downloaded_artwork_container = 0x7f0a04ff;

  public static int view_channel_list_item_downloaded_channel_title = 0x7f0a0500;

  public static int view_channel_list_item_downloaded_container = 0x7f0a0501;

  public static int view_channel_list_item_downloaded_delete_button = 0x7f0a0502;

  public static int view_channel_list_item_downloaded_description = 0x7f0a0503;

  public static int view_channel_list_item_downloaded_duration = 0x7f0a0504;

  public static int view_channel_list_item_downloaded_is_explicit = 0x7f0a0505;

  public static int view_channel_list_item_downloaded_play = 0x7f0a0506;

  public static int view_channel_list_item_downloaded_title = 0x7f0a0507;

  public static int view_channel_list_item_is_explicit = 0x7f0a0508;

  public static int view_channel_list_item_title = 0x7f0a0509;

  /**
   * The border, image, percentage, progress and queued-progress ids belong to one download button
   * layout. Inflating that layout several times repeats them once per instance, so lookups should
   * start from the button's own root.
   */
  public static int view_download_button_border = 0x7f0a050a;

  public static int view_download_button_container = 0x7f0a050b;

  public static int view_download_button_image = 0x7f0a050c;

  public static int view_download_button_percentage = 0x7f0a050d;

  public static int view_download_button_progress = 0x7f0a050e;

  public static int view_download_button_progress_queued = 0x7f0a050f;

  public static int view_episode_info_art_work = 0x7f0a0510;

  public static int view_episode_info_art_work_container = 0x7f0a0511;

  public static int view_episode_info_controls_container = 0x7f0a0512;

  public static int view_episode_info_controls_download_button = 0x7f0a0513;

  public static int view_episode_info_controls_duration = 0x7f0a0514;

  public static int view_episode_info_description = 0x7f0a0515;

  public static int view_episode_info_is_explicit = 0x7f0a0516;

  public static int view_episode_info_root = 0x7f0a0517;

  public static int view_episode_info_title = 0x7f0a0518;

  public static int view_episode_info_title_date_published = 0x7f0a0519;

  public static int view_index_channel_artwork_container = 0x7f0a051a;

  public static int view_loading_with_error_container = 0x7f0a051c;

  public static int view_loading_with_error_message_text = 0x7f0a051d;

  public static int view_loading_with_error_progress = 0x7f0a051e;

  public static int view_player_artwork = 0x7f0a0520;

  public static int view_player_controls_container = 0x7f0a0521;

  public static int view_player_episode_info = 0x7f0a0522;

  public static int view_player_info_artwork_container = 0x7f0a0523;

  public static int view_player_info_channel_name = 0x7f0a0524;

  public static int view_player_info_handle = 0x7f0a0525;

  public static int view_player_info_is_explicit = 0x7f0a0526;

  public static int view_player_info_root = 0x7f0a0527;

  public static int view_player_info_title = 0x7f0a0528;

  /**
   * Calling findViewById on the mini player root narrows the search to that subtree, which keeps
   * lookups of the ids inside it from matching views elsewhere on screen.
   */
  public static int view_player_mini = 0x7f0a0529;

  public static int view_player_mini_artwork = 0x7f0a052a;

  public static int view_player_mini_artwork_container = 0x7f0a052b;

  public static int view_player_mini_channel_name = 0x7f0a052c;

  public static int view_player_mini_controller_container = 0x7f0a052d;

  public static int view_player_mini_root = 0x7f0a052e;

  public static int view_player_mini_title = 0x7f0a052f;

  public static int view_player_mini_top_border = 0x7f0a0530;
}
