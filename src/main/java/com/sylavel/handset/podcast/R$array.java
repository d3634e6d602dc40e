/*
 * Holds the identifier of one array resource, read at run time through Resources.
 */
package com.sylavel.handset.podcast;

public final class R$array {
  public static int podcast_env_prefix = 0x7f03001d;
}
