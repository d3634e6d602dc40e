/*
 * Shows a modal dialog where the user picks one of two report reasons, a comment or a username,
 * and submits it. ReportIssueDialog frames a header and a selection view, and passes both of them
 * the caller's MutableState<Boolean>. Outside dismissal, the close icon and the submit button each
 * set that flag to false, and the caller decides from it whether to keep showing the dialog. The
 * chosen reason stays in local state inside the selection view. Only the submit button passes it
 * on, through selectedIssueCallback.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.models.FlagActionItemType
import com.sylavel.designsystem.core.components.FilledButton
import com.sylavel.designsystem.core.components.NCAButtonDefaults
import com.sylavel.designsystem.core.components.ScalableText

@Composable
fun ReportIssueDialog(
    currentDialogState: MutableState<Boolean>,
    selectedIssueCallback: (FlagActionItemType) -> Unit
) {
    // A dismiss request, such as a back press or a tap outside, only clears the shared flag and
    // never calls selectedIssueCallback, so dismissing is not treated as a choice.
    Dialog(onDismissRequest = {
        currentDialogState.value = false
    }, content = {
        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.background
        ) {
            Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header gets the same state object, so its close icon hides the dialog
                    // the same way a dismiss request does.
                    HeaderView(currentDialogState)
                    Spacer(modifier = Modifier.height(16.dp))
                    IssueSelectionView(currentDialogState, selectedIssueCallback)
                }
            }
        }
    })
}

@Composable
private fun IssueSelectionView(openDialog: MutableState<Boolean>, selectedIssueCallback: (FlagActionItemType) -> Unit) {
    // remember keeps the choice across recompositions only while this view stays in composition.
    // It starts at REPORT_COMMENT, so tapping submit without touching a row sends REPORT_COMMENT.
    val selectedFlagActionItemType = remember {
        mutableStateOf(FlagActionItemType.REPORT_COMMENT)
    }
    // selectableGroup marks the rows below as one radio group for accessibility services. The
    // selection logic itself comes from the shared state.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .selectableGroup(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        // Both rows compare against the one state value, so exactly one row shows as selected.
        // Tapping the row that is already selected writes the same value again and changes
        // nothing.
        IssueChooserRow(
            text = stringResource(id = R.string.text_report_comment),
            isSelected = (selectedFlagActionItemType.value == FlagActionItemType.REPORT_COMMENT),
            onClick = {
                selectedFlagActionItemType.value = FlagActionItemType.REPORT_COMMENT
            }
        )

        IssueChooserRow(
            text = stringResource(id = R.string.text_report_username),
            isSelected = (selectedFlagActionItemType.value == FlagActionItemType.REPORT_USER_NAME),
            onClick = {
                selectedFlagActionItemType.value = FlagActionItemType.REPORT_USER_NAME
            }
        )

        // Arrangement.End pushes the submit button to the trailing edge under the rows.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // widthIn keeps the button at least 118dp wide and lets it grow for a longer label.
            // The top padding separates it from the last radio row.
            val buttonModifier = Modifier
                .widthIn(min = 118.dp)
                .wrapContentHeight()
                .padding(top = 16.dp)
            // The click first clears the flag and then hands the callback the choice as it stands
            // at that moment. It passes a plain enum value, so later changes to the local state do
            // not reach the caller.
            FilledButton(modifier = buttonModifier,
                onClick = {
                    openDialog.value = false
                    selectedIssueCallback(selectedFlagActionItemType.value)
                },
                colors = NCAButtonDefaults.filledButtonColors(LocalCommentDesignToken.current.actionColorPrimary, Color.White),
                text = {
                    ScalableText(
                        text = stringResource(R.string.button_submit),
                    )
                })
        }
    }
}

/**
 * The whole row is the click target through selectable with a RadioButton role. A tap on the label
 * therefore selects it just like a tap on the circle.
 */
@Composable
fun IssueChooserRow(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .selectable(
                selected = isSelected,
                role = Role.RadioButton,
                onClick = onClick
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick is null so the radio does not take clicks or add its own semantics, and the
        // row's selectable handles both. Selected and unselected use the same accent color, so
        // only the filled or empty circle shows which row is chosen.
        RadioButton(
            selected = isSelected,
            onClick = null,
            colors = RadioButtonDefaults.colors(selectedColor = LocalCommentDesignToken.current.commentAccentColor, unselectedColor = LocalCommentDesignToken.current.commentAccentColor)
        )
        Spacer(modifier = Modifier.width(8.dp))
        ScalableText(
            text = text,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                color = MaterialTheme.colorScheme.onBackground,
                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
            )
        )
    }
}

/**
 * Lays out the bold title on the start side and the close icon on the end side of a full-width
 * row.
 */
@Composable
private fun HeaderView(openDialog: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ScalableText(
            text = stringResource(id = R.string.text_report_issue),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onBackground,
                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
            )
        )

        // Tapping this 16dp icon only clears the shared flag, like a dismiss request, so no reason
        // is sent.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onBackground,
            modifier = Modifier
                .width(16.dp)
                .height(16.dp)
                .clickable {
                    openDialog.value = false
                }
        )
    }
}
