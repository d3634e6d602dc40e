/*
 * Builds a preview of one comment item from two hand-made sample comments. The first comment is
 * the item itself and the second is passed as its reply. Both use the same sample user and asset,
 * and each gets one ActionSummary built from identical values. The preview ignores all events from
 * the item. hiltViewModel looks up the view model through Hilt, so this preview only renders
 * inside a host that Hilt can inject.
 */
package com.sylavel.comments.component

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import com.sylavel.api.content.comments.type.COMMENT_STATUS
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Asset
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.Editing
import com.sylavel.coraltalk.model.User

internal val myCommentItemPreview = @Composable {
    val action = ActionSummary(
        "LikeActionSummary",
        2,
        null
    )
    val alternateWords = listOf(action)

    // This is a pending PREMOD comment that cannot be edited, and its editableUntil is thirty
    // minutes after createdAt (11:04:35 to 11:34:35).
    val commentt = Comment(
        id = 0,
        user = User("auth0|000000000000000000000000", "SampleUser", "SampleUser"),
        createdAt = "2023-04-01T11:04:35.876Z",
        body = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam",
        assetId = "5d1a47ea-3929-4a3f-90a6-c1bfc5ccad67",
        status = COMMENT_STATUS.PREMOD,
        editing = Editing(
            editable = false,
            editableUntil = "2023-04-01T11:34:35.876Z"
        ),
        actionSummaries = alternateWords,
        asset = Asset("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don\u2019t blame gender on a pay difference")
    )
    val action2 = ActionSummary(
        "LikeActionSummary",
        2,
        null
    )
    val alternateWords2 = listOf(action2)

    // The reply is ACCEPTED, and its editableUntil falls a year and thirty minutes after
    // createdAt, yet editable is still false.
    val comment = Comment(
        id = 1,
        user = User("auth0|000000000000000000000000", "SampleUser", "SampleUser"),
        createdAt = "2023-04-01T02:56:29.874Z",
        body = "Learn to negotiate and don\u2019t blame gender on a pay difference when talent and marketability is drives revenue.\u00a0",
        assetId = "51b08181-b652-48d9-831d-eeb6bb60966e",
        status = COMMENT_STATUS.ACCEPTED,
        editing = Editing(
            editable = false,
            editableUntil = "2024-04-01T03:26:29.874Z"
        ),
        actionSummaries = alternateWords2,
        asset = Asset(
            "15345d72-a34c-48ad-9de3-b13a4e295f02",
            "",
            "Learn to negotiate and don\u2019t blame gender on a pay difference"
        )
    )
    // Item events are swallowed by ignoring all five arguments, and comment is rendered as the
    // reply to commentt.
    MyCommentItem(commentt, onItemEvent = { _, _, _, _, _ -> }, reply = comment, viewModel = hiltViewModel<MyActivityViewModel>())
}
