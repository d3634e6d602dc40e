/*
 * Wraps an Instagram embed snippet in a full HTML page for display in a WebView. The head carries
 * viewport, CSS and a theme class, and the body snippet has its protocol-relative sources
 * rewritten before it is joined to Instagram's embed script.
 */
package com.app.singlewebview.ui.util

import timber.log.Timber

object CustomWebContentHelper {

    /**
     * Builds the head first, tagging the html element with a theme class from isDarkTheme; its
     * inline script then adds a second class from the system prefers-color-scheme query.
     */
    fun generateInstagramHTML(body: String, isDarkTheme: Boolean): String {
        val htmlPart1 =
            """
        <html class="${if (isDarkTheme) "theme-dark" else "theme-light"}">
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no" />
            <style>
                body {
                    background-color: #ffffff;
                }
                img { max-width: 100%; }
                .snapchat {
                    min-height: 400px;
                    border: 0;
                    width: 100%;
                  
                }
                /* Dark theme styles */
                .theme-dark {
                    background-color:  #ffffff;
                    color:  #ffffff;
                    padding: 0;
                }
                /* Light theme styles */
                .theme-light {
                    background-color:  #ffffff;
                    color:  #ffffff;
                    padding: 0;
                }
                /* Center instagram embed */
                .instagram-media {
                    min-width: 100px !important;
                    margin: 0px auto !important;
                }
            </style>
            <script>
                if (window.matchMedia && window.matchMedia('(prefers-color-scheme: dark)').matches) {
                    document.documentElement.classList.add('theme-dark');
                } else {
                    document.documentElement.classList.add('theme-light');
                }
            </script>
        </head>
    """.trimIndent()

        val processedBody = body.replace("src=\"//".toRegex(), "src=\"https://")
        // The embed.js script tag sits ahead of the caller's markup and is marked async.
        val instaHTML =
            """$htmlPart1
<script>window.ndm = window.ndm ?: {};</script>
<script async src="https://www.instagram.com/embed.js"></script>
<div align=""center>
$processedBody
</div></body></html>"""
        // Logs the complete generated page at debug level, so the whole embed body reaches the log
        // on every call.
        Timber.d("InstagramHTML body:")
        Timber.d(instaHTML)
        return instaHTML
    }
}
