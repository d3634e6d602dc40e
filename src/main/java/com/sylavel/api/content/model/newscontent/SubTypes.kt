/*
 * Names three content subtypes, each paired with its lowercase string.
 */
package com.sylavel.api.content.model.newscontent

enum class SubTypes(val value: String) {
    HTML("html"),
    PROMO("promo"),
    IFRAME("iframe")
}
