package com.sylavel.nca.analytics.v2.model.mediaRecord

/**
 * Base type for media records; it declares no members of its own.
 */
abstract class NewsAuMediaRecord
