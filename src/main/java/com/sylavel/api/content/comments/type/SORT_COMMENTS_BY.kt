package com.sylavel.api.content.comments.type

import com.apollographql.apollo.api.EnumValue

/**
 * rawValue is the exact string the server receives, so keep its spelling.
 */
enum class SORT_COMMENTS_BY (override val rawValue: String) : EnumValue {
  CREATED_AT("CREATED_AT"),

  REPLIES("REPLIES"),

  LIKES("LIKES"),

  /**
   * You can safely switch on UNKNOWN and provide a fallback for future values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
