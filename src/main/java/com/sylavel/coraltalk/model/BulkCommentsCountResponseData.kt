package com.sylavel.coraltalk.model

/*
* Comment count for a single asset in a bulk count response
*/
data class BulkCommentsCountResponseData(
    val assetId: String,
    val count: Int
)
