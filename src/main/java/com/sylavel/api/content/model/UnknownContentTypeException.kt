package com.sylavel.api.content.model

/**
 * Thrown when an item's type has no registered handler.
 */
class UnknownContentTypeException(message: String?) : RuntimeException(message)
