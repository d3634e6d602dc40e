/*
 * Builds full HTML pages around embed snippets so WebViews can render them. Each generator joins a
 * fixed head (a viewport meta tag, inline styles and, in three of them, a theme class plus a
 * prefers-color-scheme script), helper scripts and the caller's body into one string.
 * Protocol-relative src="// attributes become https in the Twitter, Instagram and generic
 * builders, and YouTube sources go through formatYouTubeEmbedUrl. The object keeps no state, so
 * calls are independent and may come in any order.
 */
package com.sylavel.liveblog.util

import timber.log.Timber

internal object CustomWebContentHelper {
    /**
     * Null in gives null out; any other body is wrapped in a minimal page with a scalable
     * viewport, and this is the only builder here that adds no styles. The callers in
     * CustomWebViewManager then rewrite width and height attributes in the result.
     */
    fun handleIframe(body: String?): String? {
        return body?.let {
            buildString {
                append("<html><head>")
                append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.00, user-scalable=yes\" />")
                append("</head><body>")

                // Creates window.ndm as an empty object when absent, ahead of the body, so it
                // exists before any script in the body runs.
                append("<script>window.ndm = window.ndm ? window.ndm: {}</script>")
                // contentEquals compares the whole body, so the jQuery tag is added only when the
                // body is exactly this URL and nothing else; a body that merely contains it gets
                // no jQuery.
                if(body.contentEquals("http://media.publisher.example/bootstrap/boot.js"))
                    append("<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.12.4/jquery.min.js\"></script>")
                append(it)
                append("</body></html>")
            }
        }
    }

    /**
     * Output is the head, then the ndm and Twitter widgets scripts, then the body and closing
     * tags. isDarkTheme only sets the initial class on the html element; the head script then adds
     * a second class from the system colour scheme, so with isDarkTheme false on a dark system the
     * element carries both theme-light and theme-dark.
     */
    fun generateTwitterHTML(body: String, isDarkTheme: Boolean): String {
        val header = """
        <html class="${if (isDarkTheme)  "theme-dark" else "theme-light"}">
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=yes" />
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
                /* Center Twitter embed */
                .twitter-tweet {
                    text-align: center;
                    margin: 0 auto;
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

        // The widgets script sits before the body but loads asynchronously, so it does not hold up
        // parsing of the tweet markup that follows.
        val footer = "\n<script>window.ndm = window.ndm ?: {};</script>\n<script type=\"text/javascript\" async=\"true\" defer src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>\n"

        // Make protocol-relative sources in the body use https
        val httpsBody = body.replace("src=\"//".toRegex(), "src=\"https://")

        // Combine header, footer scripts, and body
        val res = "$header$footer$httpsBody\n</body></html>"
        Timber.d("twitter body:")
        Timber.d(res)
        return res
    }


    /**
     * Generic embed page: unlike the Twitter builder, the https rewrite runs over the whole
     * assembled string, head and Facebook SDK tag included, and the body is a flex container that
     * centres the embed horizontally and vertically.
     */
    fun generateWebContent(body: String, isDarkTheme: Boolean): String {
        val header = """
        <html class ="${if (isDarkTheme) "theme-dark" else "theme-light"}">
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=yes" />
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
                    background-color: #ffffff;
                    color: #ffffff;
                    padding: 0;
                }
                /* Light theme styles */
                .theme-light {
                    background-color: #ffffff;
                    color: #ffffff;
                    padding: 0;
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

        val fbScript = """<script async defer crossorigin="anonymous" src="https://connect.facebook.net/en_US/sdk.js#xfbml=1&version=v20.0" nonce="di5ybJX9"></script>"""
        val bodyStart = """<body style="display: flex; justify-content: center; align-items: center;">"""
        val bodyEnd = """</body></html>"""

        // Combine header, fbScript, bodyStart, body, and bodyEnd
        val finalString = """$header$fbScript$bodyStart${body}$bodyEnd"""

        // Make protocol-relative sources use https
        return finalString.replace("src=\"//".toRegex(), "src=\"https://")
    }


    /**
     * The player box takes the full width and, because padding-bottom percentages are measured
     * against width, 56.25% of it as height: 360px wide gives 202.5px tall, a 16:9 box that the
     * absolutely positioned iframe fills.
     */
    fun generateYoutubeEmbedHtml(src: String, isDarkTheme: Boolean): String {
        val html = """
        <html>
          <head>
            <meta name='viewport' content='width=device-width, initial-scale=1, max-scale=1, user-scalable=no'/>
            <style>
              img { max-width: 100%; }
              .snapchat { min-height: 400px; border: 0; width: 100%; }
            </style>
          </head>
          <body>
            <script>
              window.ndm = window.ndm ? window.ndm: {};
            </script>
            <style>body { margin: 0; }</style>
            <div style="width: 100%; padding-bottom: 56.25%; position: relative;">
              <iframe style="position: absolute;" src="${formatYouTubeEmbedUrl(src)}" width="100%" height="100%" frameborder="0" allowfullScreen ></iframe>
            </div>
          </body>
        </html>
    """.trimIndent()

        return html
    }


    /**
     * src becomes the whole body as is, unescaped and without the https rewrite, and the page gets
     * no theme class.
     */
    fun generateTikTokEmbedHtml(src: String): String {
        val html = """
        <html>
          <head>
            <meta name='viewport' content='width=device-width, initial-scale=1, user-scalable=yes' />
            <style>
              img { max-width: 100%; }
              .snapchat { min-height: 400px; border: 0; width: 100%; }
            </style>
          </head>
          <script>
            window.ndm = window.ndm ? window.ndm: {};
          </script>
        
          <body>$src</body>
        </html>
    """.trimIndent()

        return html
    }


    private fun formatYouTubeEmbedUrl(src: String): String {
        return if (src.startsWith("//www.")) {
            src.replace("//www.", "https://www.")
        } else {
            src
        }
    }

    /**
     * Same structure as generateTwitterHTML, but with the Instagram embed script, a non-scalable
     * viewport and .instagram-media rules marked !important so they win over the embed's own
     * inline width and margin and centre the post; the body goes inside a div that the closing
     * string ends.
     */
    fun generateInstagramHTML(body: String, isDarkTheme: Boolean): String {
        val header = """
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

        val footer = "\n<script>window.ndm = window.ndm ?: {};</script>\n<script async src=\"https://www.instagram.com/embed.js\"></script>\n<div align=\"\"center>\n"

        // Make protocol-relative sources in the body use https
        val httpsBody = body.replace("src=\"//".toRegex(), "src=\"https://")

        // Combine header, footer scripts, and body
        val res = "$header$footer$httpsBody\n</div></body></html>"
        Timber.d("InstagramHTML body:")
        Timber.d(res)
        return res
    }
}
