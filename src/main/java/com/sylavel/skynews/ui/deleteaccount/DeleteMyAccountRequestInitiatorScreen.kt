/*
 * Renders a screen that explains the account deletion process, shows a tappable privacy policy
 * link and offers a button that starts a deletion request by e-mail.
 * getPrivacyPolicyAnnotatedString builds the text and tags the link phrase with "privacyPolicy".
 * The ClickableText handler looks that tag up at the tapped offset to decide whether to open a
 * URI. The button passes the caller's thinkId into the e-mail subject. The app bar's back action
 * goes to the activity's back dispatcher when one is present.
 */
package com.sylavel.skynews.ui.deleteaccount

import android.content.Context
import android.content.Intent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.sylavel.commonui.composables.AppBarWithBackButton
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSB18
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.accentColor
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.colorTitle
import com.sylavel.skynews.ui.compose.components.SkyOutlinedButton
import com.sylavel.skynews.ui.compose.inverseColorPrimary

@Composable
fun DeleteMyAccountRequestInitiatorScreen(
    privacyPolicyLink: String,
    thinkId: String,
) {
    // Opens an e-mail client with a pre-filled account deletion request
    fun initiateAccountDeletionEmail(context: Context, thinkId: String) {
        val mail = Intent(Intent.ACTION_SEND)
        // This MIME type marks the content as an e-mail message, so the chooser offers apps that
        // handle that type rather than every share target.
        mail.type = "message/rfc822"
        // EXTRA_EMAIL takes a String array, so even a single recipient is wrapped in arrayOf.
        mail.putExtra(Intent.EXTRA_EMAIL, arrayOf("privacy@publisher.example"))
        mail.putExtra(
            Intent.EXTRA_SUBJECT,
            "Request of account disabling ($thinkId)"
        )

        // Wrapping the intent in a chooser makes the system picker appear on each tap instead of
        // silently reusing a default app.
        context.startActivity(Intent.createChooser(mail, "Choose an email client"))
    }

    // The owner can be absent, in which case the dispatcher is null and the back button does
    // nothing.
    val onBackDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // The same AnnotatedString instance is both displayed and queried in onClick, so the
    // annotation offsets always match the rendered text.
    val confirmActionText =
        getPrivacyPolicyAnnotatedString(LocalContext.current, privacyPolicyLink, accentColor)

    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current

    Surface {
        Column(
            modifier = Modifier
                .background(inverseColorPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppBarWithBackButton(
                title = stringResource(id = R.string.delete_my_account),
                modifier = Modifier.padding(horizontal = 12.dp),
                backButtonIconTint = colorPrimary,
                titleTextStyle = MSN14.copy(color = colorTitle),
                labelTextStyle = com.sylavel.skynews.ui.compose.MSB18.copy(
                    color = colorTitle
                ),
                onBackClick = { onBackDispatcher?.onBackPressed() },
            )

            // SpaceBetween separates the explanatory text from the deletion button, which sits
            // below it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.9f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    Spacer(modifier = Modifier.height(16.dp))
                    ClickableText(
                        text = confirmActionText,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = colorPrimary
                        ),
                        onClick = { offset ->
                            val uri =
                                confirmActionText.getStringAnnotations(
                                    tag = "privacyPolicy",
                                    start = offset,
                                    end = offset
                                ).firstOrNull()?.let {
                                    // A blank link is treated as no link, so nothing opens; taps
                                    // outside the annotated phrase find no annotation and also
                                    // open nothing.
                                    it.item.ifBlank {
                                        null
                                    }
                                }
                            uri?.let { uriHandler.openUri(uri) }
                        }
                    )
                }

                // Each tap builds a new send intent with the current thinkId and opens the chooser
                // again.
                SkyOutlinedButton(
                    text = stringResource(id = R.string.delete_my_account),
                    onClick = {
                        initiateAccountDeletionEmail(context, thinkId)
                    },
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(bottom = 32.dp),
                    backgroundColor = Color.Transparent,
                    textColor = accentColor,
                    borderColor = accentColor,
                )
            }
        }
    }
}

/**
 * Appends the explanatory string resource and then the literal phrase "privacy policy", underlined
 * and drawn in the given color. The "privacyPolicy" annotation holds privacyPolicyLink and spans
 * exactly that phrase, for example characters 40 to 54 if the resource text is 40 characters long.
 */
private fun getPrivacyPolicyAnnotatedString(
    context: Context,
    privacyPolicyLink: String,
    color: Color
): AnnotatedString = buildAnnotatedString {
    append(context.getString(R.string.delete_my_account_process_info))
    // The annotation is pushed after the explanatory text is appended, so taps on that text do not
    // match it.
    pushStringAnnotation(
        tag = "privacyPolicy",
        annotation = privacyPolicyLink
    )
    withStyle(
        style = SpanStyle(
            color = color,
            textDecoration = TextDecoration.Underline
        )
    ) {
        append("privacy policy")
    }
    // pop ends the annotation range right after the phrase, so any text appended later would not
    // carry the link.
    pop()
}
