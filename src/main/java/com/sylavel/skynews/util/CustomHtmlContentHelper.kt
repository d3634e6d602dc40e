/*
 * Wraps an embed HTML fragment, such as a tweet, into a full page for a web view. The page starts
 * in the light theme and switches to dark through an inline script when the system prefers dark.
 * It then loads the Twitter widgets script and rewrites protocol-relative sources to https.
 */
package com.sylavel.skynews.util

object CustomHtmlContentHelper {


    fun generateTwitterHtmlContent(body: String): String {

        // These values set the initial class on the html element and the light theme colours; the
        // dark colours are fixed in the stylesheet.
        val themeClass = "theme-light"

        val backgroundColor = "#ffffff"

        val contentText = "#000000"

        // The first script makes sure window.ndm exists before the widgets script loads
        // asynchronously.
        val twitterScript =
            "\n<script>window.ndm = window.ndm || {};</script>\n<script async=\"true\" defer src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>"

        val header = """
        <html class="$themeClass">
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=yes" />
            <style>
                body {
                    background-color: inherit;
                }
                img { max-width: 100%; }
                .snapchat {
                    min-height: 400px;
                    border: 0;
                    width: 100%;
                  
                }
                /* Dark theme styles */
                .theme-dark {
                    background-color:  #000000;
                    color:  #ffffff;
                    padding: 0;
                }
                /* Light theme styles */
                .theme-light {
                    background-color:  $backgroundColor;
                    color:  $contentText;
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
                    document.documentElement.classList.replace('theme-light', 'theme-dark');
                } else {
                    document.documentElement.classList.add('theme-light');
                }
            </script>
        </head>
    """.trimIndent()

        val processedHtml = body.replace("""src="//""".toRegex(), """src="https://""")

        return "$header$twitterScript\n$processedHtml\n</body></html>"
    }
}
