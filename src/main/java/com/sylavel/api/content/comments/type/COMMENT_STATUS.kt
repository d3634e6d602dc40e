package com.sylavel.api.content.comments.type

import com.apollographql.apollo.api.EnumValue

enum class COMMENT_STATUS (override val rawValue: String) : EnumValue {
  NONE("NONE"),

  /**
   * Comment is accepted
   */
  ACCEPTED("ACCEPTED"),

  /**
   * Comment is rejected
   */
  REJECTED("REJECTED"),

  /**
   * Comment is suspended and is under moderation
   */
  PREMOD("PREMOD"),

  /**
   * System evaluation of comment was not possible at this point
   */
  SYSTEM_WITHHELD("SYSTEM_WITHHELD"),

  /**
   * You can safely switch on UNKNOWN and provide a fallback for future values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match; any unlisted or differently cased string yields UNKNOWN__
     * instead of throwing like valueOf.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
