/*
 * Composable comment-entry box that keeps the draft in a TextFieldValue state, seeds it from
 * commentBody (with an "@" prefix for replies), caps typed edits at 2000 characters and shows a
 * live counter. The Post action hands the text to onPostComment only when it is non-blank after
 * trimming, then hides the keyboard, invokes closeSheet, empties the field and drops focus. Cancel
 * runs the same teardown without posting. A pre-IME key hook makes the back key hide the keyboard
 * and clear focus.
 */
package com.sylavel.comments.component

import android.view.KeyEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onPreInterceptKeyBeforeSoftKeyboard
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.ScalableText

import kotlinx.coroutines.Job

/**
 * onPostComment receives the text exactly as typed, untrimmed. closeSheet is optional and is
 * invoked by both Cancel and Post. isReplyComment only affects how commentBody is seeded.
 */
@Composable
fun PostComment(
    onPostComment: (String) -> Unit,
    commentBody: String = "",
    closeSheet: (() -> Unit)? = null,
    isReplyComment: Boolean = false
) {

    val keyboardController = LocalSoftwareKeyboardController.current
    // The remember has no key, so commentBody is read here only on first composition. Later
    // changes reach the field through the LaunchedEffect below. For a reply with commentBody
    // "xyz", the first frame shows "xyz" until the effect replaces it with "@xyz".
    var inputText by remember { mutableStateOf(TextFieldValue(commentBody)) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // The effect is keyed on commentBody alone, so changing only isReplyComment does not rerun it.
    // Each new commentBody overwrites whatever the user has typed. Text set here bypasses the
    // 2000-character check in onValueChange.
    LaunchedEffect(commentBody) {
        inputText = if (isReplyComment)
            TextFieldValue("@$commentBody")
        else TextFieldValue(commentBody)
    }

    Box {
        Surface(
            color = MaterialTheme.colorScheme.background,
            shadowElevation = 16.dp
        ) {
            Card(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(
                    1.dp,
                    LocalCommentDesignToken.current.editBoxBorderColor
                )
            ) {
                var hasText by remember { mutableStateOf(false) }

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The height cap is one third of the screen height. On an 800dp-tall screen
                    // that is about 266.7dp, so the field grows up to that height and then
                    // scrolls.
                    val maxHeight = LocalConfiguration.current.screenHeightDp.dp / 3
                    // Trimming makes whitespace-only input count as empty. "   " gives false and "
                    // a " gives true. This drives the Post colour.
                    hasText = inputText.text.trim().isNotEmpty()

                    TextField(
                        value = inputText,
                        onValueChange = {
                            if (it.text.length <= 2000) {
                                // An edit that would exceed 2000 characters is dropped whole
                                // rather than truncated. With 1990 characters, pasting 20 more
                                // gives 2010, so the change is ignored and the field stays at
                                // 1990.
                                inputText = it
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 0.dp, max = maxHeight)
                            .align(Alignment.Start)
                            .focusRequester(focusRequester)
                            .onPreInterceptKeyBeforeSoftKeyboard {
                                // Back press hides the keyboard and drops focus
                                if (it.key.nativeKeyCode == KeyEvent.KEYCODE_BACK) {
                                    // The event type is not checked, so both the down and up
                                    // events of the back key take this path.
                                    keyboardController?.hide()
                                    focusManager.clearFocus()
                                    // Returning true consumes the back key here, so it is not
                                    // delivered further while the field has key focus.
                                    return@onPreInterceptKeyBeforeSoftKeyboard true
                                }
                                // All other keys go on to the soft keyboard unchanged.
                                false
                            },
                        textStyle = TextStyle(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Normal
                        ),
                        placeholder = {
                            Text(text = "Add a comment")
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = MaterialTheme.colorScheme.background,
                            unfocusedContainerColor = MaterialTheme.colorScheme.background,
                            disabledContainerColor = MaterialTheme.colorScheme.background,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent
                        )
                    )

                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background)) {

                        // The counter shows the raw length, including spaces and any "@" prefix.
                        // Because seeded text skips the cap, it can read above 2000.
                        ScalableText(
                            text = "${inputText.text.length}/2000",
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = LocalCommentDesignToken
                                .current
                                .fontFamilyPrimary,
                        )

                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .align(Alignment.CenterEnd),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The disabled colour is only a visual cue. The Post click handler
                            // repeats the blank check itself. Cancel always uses the primary
                            // colour.
                            val actionColorPrimary =
                                if (hasText)
                                    LocalCommentDesignToken.current.actionColorPrimary
                                else LocalCommentDesignToken.current.actionDisabledColor

                            // Cancel appears only while there is non-blank text, which is the same
                            // test used for hasText.
                            if (inputText.text.trim().isNotEmpty()) {
                                ScalableText(
                                    text = stringResource(R.string.text_cancel),
                                    modifier = Modifier
                                        .padding(end = 16.dp)
                                        .clickable {
                                            // The order here matches Post, minus the callback: the
                                            // keyboard is hidden and the sheet closed before the
                                            // draft is discarded.
                                            keyboardController?.hide()
                                            closeSheet?.invoke()
                                            inputText = TextFieldValue("")
                                            focusManager.clearFocus()
                                        },
                                    color = LocalCommentDesignToken.current.actionColorPrimary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = LocalCommentDesignToken
                                        .current
                                        .fontFamilyPrimary,
                                    style = MaterialTheme.typography.titleMedium
                                )
                            }

                            // Post is always present. With blank text it is drawn in the disabled
                            // colour, and a click does nothing because of the guard below.
                            ScalableText(
                                text = stringResource(R.string.text_post),
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .clickable {
                                        // Whitespace-only drafts are never posted.
                                        if (inputText.text.trim().isNotEmpty()) {
                                            keyboardController?.hide()
                                            closeSheet?.invoke()
                                            onPostComment(inputText.text)
                                            inputText = TextFieldValue("")
                                            // Clearing focus after the reset leaves the empty
                                            // field unfocused, so the keyboard does not reopen.
                                            focusManager.clearFocus()
                                        }
                                    },
                                color = actionColorPrimary,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = LocalCommentDesignToken
                                    .current
                                    .fontFamilyPrimary,
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                    }
                }
            }
        }
    }

}
