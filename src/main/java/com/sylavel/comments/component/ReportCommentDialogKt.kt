/*
 * Shows a modal dialog where the user picks a reason for reporting a comment or a username, can
 * type extra text, and sends the report. ReportCommentDialog holds three pieces of remembered
 * state: whether sending is enabled, the typed text, and the chosen reason. It passes the reason
 * state and a setter for the enabled flag to SelectionView. SelectionView picks the username or
 * the comment list of options by FlagActionItemType, and every option row stores its
 * FlagReasonType and switches sending on. Every close path writes false into the caller's
 * MutableState<Boolean>, and sending also calls postFlagAction with the text and reason.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.models.FlagActionItemType
import com.sylavel.comments.models.FlagReasonType
import com.sylavel.designsystem.core.components.FilledButton
import com.sylavel.designsystem.core.components.NCAButtonDefaults
import com.sylavel.designsystem.core.components.ScalableText

/**
 * The dialog writes false to currentDialogState but never reads it, so whether the dialog actually
 * disappears depends on the caller reacting to that state. postFlagAction is called at most once
 * per tap of Send report, and only after a reason has been chosen.
 */
@Composable
fun ReportCommentDialog(
    selectedFlagActionItemType: FlagActionItemType,
    currentDialogState: MutableState<Boolean>,
    postFlagAction: (String, flagReason: FlagReasonType) -> Unit
) {
    // Requests to dismiss from the Dialog, such as back or a tap outside, only close it and never
    // send a report.
    Dialog(onDismissRequest = { currentDialogState.value = false }) {
        // Draw a rectangle shape with rounded corners inside the dialog
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.background
        ) {
            // All three states are remembered inside the Dialog content, so they survive
            // recomposition but start fresh each time the Dialog enters composition. A reopened
            // dialog therefore begins with sending disabled, an empty text field and no reason.
            val commentSubmitEnable = remember {
                mutableStateOf(false)
            }
            val flagComment = remember {
                mutableStateOf(TextFieldValue(""))
            }
            // UNKNOWN is only the starting value. The enabled flag turns true only in the same
            // click handlers that replace this reason, so UNKNOWN never reaches postFlagAction
            // from the Send report button.
            val selectedFlagReason = remember{mutableStateOf(FlagReasonType.UNKNOWN)}
            Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                // Scrolls when the dialog is taller than the screen, so Send report stays reachable.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {
                    // The header gets the same dialog state so that its close icon dismisses the
                    // dialog without sending anything.
                    HeaderView(currentDialogState)

                    Spacer(modifier = Modifier.height(16.dp))

                    // The option views get a setter lambda rather than the enabled MutableState
                    // itself, so they can change the flag but not read it. In this file they only
                    // ever pass true.
                    SelectionView(
                        selectedFlagActionItemType,
                        { commentSubmitEnable.value = it },
                        selectedFlagReason)

                    ScalableText(
                        text = stringResource(R.string.reason_for_reporting),
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 16.dp,
                            bottom = 8.dp
                        ),
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Normal,
                        fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary
                    )


                    val border = BorderStroke(
                        width = 1.dp,
                        color = LocalCommentDesignToken.current.editBoxBorderColor
                    )

                    // The card's minimum height and the inner Row's fixed height are both 100dp,
                    // and the text field sits aligned to the bottom edge of that Row.
                    Card(modifier = Modifier
                        .padding(start = 16.dp)
                        .fillMaxWidth()
                        .heightIn(min = 100.dp),
                        shape = RoundedCornerShape(8.dp),
                        border = border,
                        elevation = 0.dp
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(100.dp)
                                .background(MaterialTheme.colorScheme.background),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The typed text is optional: nothing checks whether it is empty or
                            // how long it is, so an untouched field sends an empty string. The
                            // indicator colours match the background so no underline shows, and
                            // the Card border is the visible outline of the field.
                            TextField(
                                value = flagComment.value,
                                onValueChange = { flagComment.value = it },
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .align(Alignment.Bottom),
                                textStyle = TextStyle(
                                    color = MaterialTheme.colorScheme.onBackground,
                                    fontWeight = FontWeight.Normal
                                ),
                                keyboardOptions = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Sentences,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Done
                                ),
                                colors = TextFieldDefaults.colors(
                                    focusedContainerColor = MaterialTheme.colorScheme.background,
                                    unfocusedContainerColor = MaterialTheme.colorScheme.background,
                                    disabledContainerColor = MaterialTheme.colorScheme.background,
                                    focusedIndicatorColor = MaterialTheme.colorScheme.background,
                                    unfocusedIndicatorColor = MaterialTheme.colorScheme.background,
                                    )
                            )

                        }
                    }


                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Only the colours change with the flag; the button itself stays enabled.
                        // Taps made before a reason is chosen still reach onClick, which ignores
                        // them because of the check on commentSubmitEnable.
                        val filledButtonColor = if (commentSubmitEnable.value)
                            NCAButtonDefaults.filledButtonColors(
                                containerColor = LocalCommentDesignToken.current.actionColorPrimary,
                                contentColor = Color.White
                            )
                        else
                            NCAButtonDefaults.filledButtonColors(
                                containerColor = LocalCommentDesignToken.current.actionDisabledColor,
                                contentColor = Color.White
                            )

                        FilledButton(
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .padding(top = 16.dp),
                            onClick = {
                                if (commentSubmitEnable.value) {
                                    // Closing comes first, then the callback runs in the same
                                    // click handler. It receives the text and reason as they are
                                    // at the moment of the tap. For example, after choosing
                                    // COMMENT_SPAM and typing "ads", postFlagAction gets ("ads",
                                    // COMMENT_SPAM).
                                    currentDialogState.value = false
                                    postFlagAction(flagComment.value.text, selectedFlagReason.value)
                                }
                            },
                            colors = filledButtonColor
                        ) {
                            ScalableText(
                                text = stringResource(R.string.final_send_report),
                                modifier = Modifier.padding(4.dp),
                                fontSize = 14.sp,
                                fontStyle = FontStyle.Normal,
                                fontWeight = FontWeight.Normal,
                                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary
                            )
                        }

                    }

                }
            }
        }
    }
}

/**
 * Title row with a close control. The close icon is only 16dp square and does the same thing as a
 * dismiss request: it writes false and sends no report.
 */
@Composable
private fun HeaderView(currentDialogState: MutableState<Boolean>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ScalableText(
            text = stringResource(R.string.text_help_us_understand),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary
            )
        )

        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier
                .width(16.dp)
                .height(16.dp)
                .clickable { currentDialogState.value = false },
            tint = MaterialTheme.colorScheme.onBackground
        )
    }
}

/**
 * selectableGroup marks the option rows as one single-choice set for accessibility services.
 * REPORT_USER_NAME shows the username reasons, and every other FlagActionItemType falls through to
 * the comment reasons.
 */
@Composable
fun SelectionView(
    selectedFlagActionItemType: FlagActionItemType,
    commentSubmitEnable: Function1<Boolean, Unit>,
    selectedFlagReason:  MutableState<FlagReasonType>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .selectableGroup(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {

        when (selectedFlagActionItemType) {
            FlagActionItemType.REPORT_USER_NAME -> ReportUserNameOptionView(
                selectedFlagReason,
                commentSubmitEnable)
            else                                -> ReportCommentOptionView(selectedFlagReason,
                commentSubmitEnable)
        }

    }
}

/**
 * Five rows all share one MutableState. Each row counts as selected when the stored reason equals
 * its own value, so at most one row is marked at a time. For example, tapping impersonating and
 * then spam leaves USERNAME_SPAM stored and only the spam row marked, and sending stays enabled.
 */
@Composable
fun ReportUserNameOptionView(selectedReason: MutableState<FlagReasonType>,
                             commentSubmitEnable: Function1<Boolean, Unit>) {
    IssueChooserRow(
        text = stringResource(R.string.report_username_offensive),
        isSelected = selectedReason.value == FlagReasonType.USERNAME_OFFENSIVE,
        onClick = {
            selectedReason.value = FlagReasonType.USERNAME_OFFENSIVE
            commentSubmitEnable(true)
        }
    )

    IssueChooserRow(
        text = stringResource(R.string.report_username_disagree),
        isSelected = selectedReason.value == FlagReasonType.USERNAME_NOLIKE,
        onClick = {
            selectedReason.value = FlagReasonType.USERNAME_NOLIKE
            commentSubmitEnable(true)
        }
    )
    IssueChooserRow(
        text = stringResource(R.string.report_username_impersonating),
        isSelected = selectedReason.value == FlagReasonType.USERNAME_IMPERSONATING,
        onClick = {

            selectedReason.value = FlagReasonType.USERNAME_IMPERSONATING
            commentSubmitEnable(true)
        }
    )
    // This row reuses the report_spam text that the comment list also uses, but here it stores
    // USERNAME_SPAM rather than COMMENT_SPAM.
    IssueChooserRow(
        text = stringResource(R.string.report_spam),
        isSelected = selectedReason.value == FlagReasonType.USERNAME_SPAM,
        onClick = {

            selectedReason.value = FlagReasonType.USERNAME_SPAM
            commentSubmitEnable(true)
        }
    )
    // The username "other" option stores USERNAME_OTHER, which is separate from the COMMENT_OTHER
    // value used in the comment list.
    IssueChooserRow(
        text = stringResource(R.string.report_other),
        isSelected = selectedReason.value == FlagReasonType.USERNAME_OTHER,
        onClick = {

            selectedReason.value = FlagReasonType.USERNAME_OTHER
            commentSubmitEnable(true)
        }
    )

}

/**
 * Four rows write only COMMENT_* values. Since SelectionView shows exactly one of the two lists,
 * the reason sent always belongs to the family of the list the user saw. Once any row has been
 * tapped, choosing another row only changes the reason and sending stays enabled.
 */
@Composable
fun ReportCommentOptionView(selectedReason: MutableState<FlagReasonType>,
                            commentSubmitEnable: Function1<Boolean, Unit>) {
    IssueChooserRow(
        text = stringResource(R.string.report_offensive),
        isSelected = selectedReason.value == FlagReasonType.COMMENT_OFFENSIVE,
        onClick = {

            selectedReason.value = FlagReasonType.COMMENT_OFFENSIVE
            commentSubmitEnable(true)
        },
    )

    IssueChooserRow(
        text = stringResource(R.string.report_spam),
        isSelected = selectedReason.value == FlagReasonType.COMMENT_SPAM,
        onClick = {
            selectedReason.value = FlagReasonType.COMMENT_SPAM
            commentSubmitEnable(true)
        }
    )
    IssueChooserRow(
        text = stringResource(R.string.report_disagree),
        isSelected = selectedReason.value == FlagReasonType.COMMENT_DO_NOT_AGREE,
        onClick = {
           selectedReason.value = FlagReasonType.COMMENT_DO_NOT_AGREE
            commentSubmitEnable(true)
        }
    )
    // The last comment option stores COMMENT_OTHER and, like every row, switches sending on
    // without needing any typed text.
    IssueChooserRow(
        text = stringResource(R.string.report_other),
        isSelected = selectedReason.value == FlagReasonType.COMMENT_OTHER,
        onClick = {
            selectedReason.value = FlagReasonType.COMMENT_OTHER
            commentSubmitEnable(true)

        }
    )

}
