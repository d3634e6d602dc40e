package com.sylavel.handset.podcast;

/**
 * Holds plural string identifiers for getQuantityString, whose quantity argument picks the form:
 * in English, 1 selects one and 5 selects other.
 */
public final class R$plurals {
  public static int episode_duration_hour = 0x7f120004;

  public static int episode_duration_hour_sky_download = 0x7f120005;

  public static int episode_duration_min = 0x7f120006;

  public static int episode_duration_min_sky_download = 0x7f120007;

  public static int episode_duration_sec = 0x7f120008;

  public static int episode_duration_sec_sky_download = 0x7f120009;

  public static int number_of_episodes = 0x7f12000f;
}
