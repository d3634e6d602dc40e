/*
 * Builds a sign-in prompt sheet in Jetpack Compose: a close button at the top right, a centred
 * title and subtitle, a filled registration button, and a clickable login line ending in an arrow.
 * AuthScreen lays out the frame and hands its callbacks down to RegistrationButton and
 * LoginButtonRow. Nothing here holds state; every tap goes straight to a caller-supplied lambda.
 * Colours and fonts come from LocalCommentDesignToken, Material theme values and app resources.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.FilledButton
import com.sylavel.designsystem.core.components.NCAButtonDefaults
import com.sylavel.designsystem.core.components.ScalableText
import kotlinx.coroutines.Job

/**
 * The expression body returns the outer Column's result. When closeSheet is null, the close icon
 * is still drawn but tapping it does nothing.
 */
@Composable
fun AuthScreen(
    closeSheet: (() -> Unit)?,
    onRegisterButtonClick: () -> Unit,
    onLoginButtonClick: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .background(color = MaterialTheme.colorScheme.background),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Arrangement.End inside a full-width row pushes the single close button to the top-right
    // corner.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.End
    ) {
        IconButton(
            onClick = { closeSheet?.invoke() },
            modifier = Modifier
        ) {
            Icon(Icons.Filled.Close, null)
        }
    }

    // Top padding is zero, so the title sits directly under the close row. Centring applies to
    // every child below: title, subtitle, button and login row.
    Column(
        modifier = Modifier.padding(
            start = 24.dp,
            top = 0.dp,
            end = 24.dp,
            bottom = 24.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is drawn in onBackground so it contrasts with the background colour set on the
        // outer Column.
        ScalableText(
            text = stringResource(R.string.auth_title),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            fontSize = 22.sp,
            lineHeight = 30.sp,
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center,
            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimaryDark
        )

        // The 16dp start and end padding adds to the column's 24dp, so the subtitle wraps 40dp in
        // from each edge of the sheet.
        ScalableText(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
            text = stringResource(R.string.auth_subtitle),
            color = colorResource(id = R.color.onboard_screen_sub_title),
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            textAlign = TextAlign.Center,
            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary
        )

        // The registration button comes first and the login row sits below it, 8dp lower because
        // of that row's top padding.
        RegistrationButton(onRegisterButtonClick)

        LoginButtonRow(onLoginButtonClick)
    }
}

/**
 * If onRegisterButtonClick is null, the button still renders and looks enabled, but clicks do
 * nothing.
 */
@Composable
fun RegistrationButton(onRegisterButtonClick: (() -> Unit)?) {
    // Padding is applied before width, so the 32dp margins sit outside the 350dp button. That asks
    // for 414dp in total, and narrower parent constraints clamp it.
    FilledButton(
        modifier = Modifier
            .padding(
                start = 32.dp,
                top = 22.dp,
                end = 32.dp,
                bottom = 0.dp
            )
            .width(350.dp)
            .height(48.dp),
        onClick = { onRegisterButtonClick?.invoke() },
        radius = 40,
        colors = NCAButtonDefaults.filledButtonColors(
            containerColor  = LocalCommentDesignToken.current.actionColorPrimary,
            contentColor = Color.White
        )
    ) {
        // The label colour is white, matching the contentColor passed to the button colours.
        Text(
            text = stringResource(R.string.register_now),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            textAlign = TextAlign.Center,
            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary
        )
    }
}

/**
 * If onLoginButtonClick is null, the text still renders but tapping it does nothing.
 */
@Composable
fun LoginButtonRow(onLoginButtonClick: (() -> Unit)?) {
    Row(
        modifier = Modifier.padding(
            start = 0.dp,
            top = 8.dp,
            end = 0.dp,
            bottom = 0.dp
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The first span styles the lead-in text in the subtitle grey. The second span styles the
        // login word bold in the action colour. The separate space resources keep the words apart;
        // without them, "please" and the login word would run together.
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.onboard_screen_sub_title),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary
                )
            ) {
                append(stringResource(R.string.already_have_an_account))
                append(stringResource(R.string.space))
                append(stringResource(R.string.please))
                append(stringResource(R.string.space))
            }
            withStyle(
                style = SpanStyle(
                    color = LocalCommentDesignToken.current.actionColorPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Normal,
                    fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary
                )
            ) {
                append(stringResource(R.string.login))
            }
        }

        // Adding an empty builder leaves the text the same as annotatedString.
        val secureLinkAnnotatedString =
            annotatedString.plus(buildAnnotatedString {
            })

        // The clickable modifier covers the whole text, not only the login span, so tapping the
        // grey lead-in also fires the callback. The arrow icon is outside this modifier and does
        // not respond to taps.
        ScalableText(
            modifier = Modifier.clickable { onLoginButtonClick?.invoke() },
            text = secureLinkAnnotatedString,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            textAlign = TextAlign.Center,
            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary
        )

        // The spacer only has bottom padding, so it is 2dp tall and zero wide. It adds no
        // horizontal gap between the text and the arrow.
        Spacer(modifier = Modifier.padding(bottom = 2.dp))

        // The arrow uses the same action colour as the login word, so the two read as one call to
        // action. It has a content description for accessibility.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = stringResource(R.string.right_arrow),
            tint = LocalCommentDesignToken.current.actionColorPrimary
        )
    }
}
