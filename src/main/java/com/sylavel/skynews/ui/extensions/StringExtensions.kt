/*
 * String helpers for URLs: reducing one to scheme plus host, spotting paths without an http or
 * https prefix, and prefixing a domain.
 */
package com.sylavel.skynews.ui.extensions

import java.net.URI

fun String.getDomainName() = URI(this).let { "${it.scheme}://${it.host}" }

fun String.isRelativePath(): Boolean = !startsWith(
        "http://"
    ) && !startsWith("https://")

fun String.replaceRelativePathWithFullPath(domain: String) =
    this.replace(this, "$domain$this")
