package com.sylavel.handset.podcast;

/**
 * Holds the identifier of one navigation graph resource, which the Navigation component loads to
 * build its destinations.
 */
public final class R$navigation {
  public static int podcast_nav_graph = 0x7f110002;
}
