/*
 * Shows a subscription terms block: two heading texts, then a bulleted list of notes from a
 * string-array resource plus one extra note with "Privacy Policy" and "Terms of Use" links.
 * getTermsAndConditionText tags each link's words with a string annotation that holds its URL.
 * Each bullet's click handler finds those tags at the tapped character and passes the URL to the
 * platform URI handler.
 */
package com.sylavel.skynews.ui.planchooser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSN12
import com.sylavel.skynews.ui.compose.contentTitleColor_saga_gray

@Composable
fun TermsAndConditionsBlock(
    modifier: Modifier = Modifier,
    mainTextStyle: TextStyle = MSN12.copy(color = contentTitleColor_saga_gray),
    termsOfUseLink: String,
    privacyPolicyLink: String
) {
    val uriHandler = LocalUriHandler.current
    // Resource strings are wrapped as plain AnnotatedStrings so they share one list type with the
    // link note, and the list is mutable so that note can be appended.
    val termsNotes = stringArrayResource(R.array.stream_subscription_terms_and_conditions_notes)
        .map { AnnotatedString(it) }
        .toMutableList()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.tnc_apply),
            style = mainTextStyle
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.please_note),
            style = mainTextStyle

        )

        // The list is rebuilt on each recomposition, so the link note is appended once and always
        // ends up as the last bullet.
        termsNotes.add(getTermsAndConditionText(termsOfUseLink, privacyPolicyLink))

        termsNotes.forEach { note ->

            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(style = mainTextStyle, text = "• ")
                // Each tag is queried with start and end both at the tapped offset, so only an
                // annotation covering that character matches; taps on untagged text find nothing.
                ClickableText(
                    text = note,
                    style = mainTextStyle,
                    onClick = { offset ->
                        // Open the link annotated at the tapped position, if any
                        note.getStringAnnotations(tag = "termsOfUse", start = offset, end = offset)
                            .firstOrNull()?.let {
                                uriHandler.openUri(it.item)
                            }
                        note.getStringAnnotations(tag = "policy", start = offset, end = offset)
                            .firstOrNull()?.let {
                                uriHandler.openUri(it.item)
                            }
                    }
                )
            }
        }
    }

}

/**
 * Each link's words sit between pushStringAnnotation and pop, so the "policy" tag covers only
 * "Privacy Policy".
 */
private fun getTermsAndConditionText(termsOfUseLink: String, privacyPolicyLink: String): AnnotatedString {
    return buildAnnotatedString {
        append("By clicking \"Select\" you confirm that you have read and agree to the Example Media Group ")

        pushStringAnnotation(tag = "policy", annotation = privacyPolicyLink)
        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
            append("Privacy Policy")
        }
        // Without this pop, the policy tag would also cover "Terms of Use", and a tap there would
        // open both URLs.
        pop()
        append(" and ")
        pushStringAnnotation(tag = "termsOfUse", annotation = termsOfUseLink)
        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
            append("Terms of Use")
        }
        pop()
    }
}
