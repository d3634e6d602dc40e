/*
 * Lists the known custom embed models, each paired with its string value.
 */
package com.sylavel.api.content.model.newscontent

enum class CustomModels(val value: String) {
    YOUTUBE("youtube"),
    NCA_ET_EMBED("nca-et-embed"),
    INSTAGRAM("instagram"),
    TWITTER("twitter")
}
