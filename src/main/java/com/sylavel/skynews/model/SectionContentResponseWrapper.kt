/*
 * Pairs a section with its ResultWrapper of ContentResponse, and data class equality compares both
 * values.
 */
package com.sylavel.skynews.model

import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.commonapi.service.common.ResultWrapper

data class SectionContentResponseWrapper(
    val section: Section,
    val response: ResultWrapper<ContentResponse>
)
