package com.sylavel.api.content.comments.type

import com.apollographql.apollo.api.EnumValue

/**
 * Reasons split by prefix into USERNAME_ and COMMENT_ groups, each with its own OTHER entry.
 */
enum class FLAG_REASON (override val rawValue: String) : EnumValue {
  USERNAME_OFFENSIVE("USERNAME_OFFENSIVE"),

  USERNAME_NOLIKE("USERNAME_NOLIKE"),

  USERNAME_IMPERSONATING("USERNAME_IMPERSONATING"),

  USERNAME_SPAM("USERNAME_SPAM"),

  USERNAME_OTHER("USERNAME_OTHER"),

  COMMENT_OFFENSIVE("COMMENT_OFFENSIVE"),

  COMMENT_SPAM("COMMENT_SPAM"),

  COMMENT_OTHER("COMMENT_OTHER"),

  /**
   * You can safely switch on UNKNOWN and provide a fallback for future values.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Unlike COMMENT_STATUS, there is no safeValueOf here.
   */
  companion object
}
