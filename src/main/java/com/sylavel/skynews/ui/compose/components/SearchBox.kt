/*
 * Renders a one-row search bar: a rounded text field with a back-arrow icon and white text,
 * followed by a cancel label shown only while the query is non-empty. The composable keeps no
 * query state of its own. The caller owns the TextFieldValue and gets every edit through
 * onValueChange, so the field shows only what the caller passes back. The keyboard's Search action
 * goes to the caller's keyboardActions unchanged.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.sylavel.commonui.composables.ScalableText
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.search_box_bg_color

/**
 * searchHint is a string resource id, resolved through stringResource on each composition.
 */
@Composable
fun SearchBox(
    text: TextFieldValue,
    modifier: Modifier = Modifier,
    onValueChange: (TextFieldValue) -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    @StringRes searchHint: Int = R.string.search_hint,
    searchBoxBackgroundColor: Color = search_box_bg_color,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // May be null when no software keyboard controller is available, hence the safe call on
        // hide below.
        val keyboardController = LocalSoftwareKeyboardController.current
        // weight(1f) gives the field all width the cancel label leaves, so it narrows as the label
        // animates in and widens when it leaves.
        RoundedTextField(
            text = text,
            modifier = Modifier.weight(1f),
            backgroundColor = searchBoxBackgroundColor,
            hint = stringResource(id = searchHint),
            hintTextStyle = MSN14.merge(TextStyle(color = Color.White)),
            textStyle = MSN14.merge(TextStyle(color = Color.White)),
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = stringResource(id = R.string.back),
                    modifier = Modifier.padding(start = 8.dp),
                    tint = Color.White
                )
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = keyboardActions,
            cursorColor = Color.White,
            onValueChange = { onValueChange(it) }
        )

        // Cancel clears the query and hides the keyboard
        AnimatedVisibility(text.text.isNotEmpty()) {
            val cancelText = stringResource(R.string.cancel)
            // Keyed on onValueChange and keyboardController, so a caller passing a fresh lambda
            // each recomposition also gets a fresh click handler.
            val onClick: () -> Unit = remember(onValueChange, keyboardController) {
                {
                    // An empty TextFieldValue resets text and selection; once the caller stores
                    // it, text.text is empty and AnimatedVisibility hides this label.
                    onValueChange(TextFieldValue(""))
                    keyboardController?.hide()
                }
            }
            ScalableText(
                text = cancelText,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickable(onClick = onClick),
                style = MSN14.merge(TextStyle(color = Color.White))
            )

        }
    }
}
