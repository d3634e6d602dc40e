/*
 * Builds sample comment scenes for MyCommentItem. The first scene shows one top-level comment
 * passed in as its own reply target. The second shows a root comment that carries a three-level
 * reply thread, with a reply-less copy of that root as the target. Each scene is kept in a mutable
 * internal property, and lambda_3 and lambda_5 read lambda_2 and lambda_4 each time they compose,
 * then host them in a Surface. Both scenes get their view model from hiltViewModel(), so they only
 * render inside a Hilt-backed ViewModelStoreOwner.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.api.content.comments.type.COMMENT_STATUS
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Asset
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.Editing
import com.sylavel.coraltalk.model.Parent
import com.sylavel.coraltalk.model.User

/**
 * Object properties initialize in declaration order, but the wrappers read lambda_2 and lambda_4
 * only when they run, so the order here does not matter. Reassigning lambda_2 or lambda_4 changes
 * what the matching wrapper shows on its next composition. In lambda_4 the thread nests
 * rootComment, then reply, then nestedReply. Each level is held in a CommentsPage of one item with
 * its boolean flag false. Its target myComment copies the root's ids, author and body but has
 * replies set to null.
 */
object `ComposableSingletons$MyCommentItemKt` {
    /**
     * Empty row-scoped content: it emits nothing, so placing it in a RowScope slot adds no
     * children to that row.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit = {
    }

    /**
     * Preview content: a comment shown as a reply to itself.
     */
    internal var lambda_2: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxSize()) {
            // The column is the row's only child, so weight(1f, true) gives it the row's whole
            // width. Height is applied before padding, so the 70dp box keeps 10dp top and bottom
            // inside itself, leaving 50dp of height for the item.
            Column(modifier = Modifier.weight(1.0f, true).height(70.0.dp).padding(top = 10.0.dp, bottom = 10.0.dp)) {

                // A top-level sample: parent and replies are null and childCount is 0, so no
                // thread hangs under it. Its single action summary carries a count of 1000, and
                // editing.edited is false.
                val myComment = Comment(
                    origin = 1,
                    author =  User(id = "auth0|000000000000000000000001",
                        name = "SampleReader",
                        alias = "SampleReader"),
                    created_at = "2023-04-01T02-56:29.874Z",
                    body = "Learn to negotiate and don’t blame gender on a pay difference when talent and marketability is drives revenue. ",
                    rootID = "51b08181-b652-48d9-831d-eeb6bb60966e",
                    parent = null,
                    tags = null,
                    childCount = 0,
                    action_summaries = listOf(ActionSummary("LikeActionSummary", 1000, null)),
                    asset = Asset(
                        id = "15345d72-a34c-48ad-9de3-b13a4e295f02",
                        url = "",
                        title = "Learn to negotiate and don’t blame gender on a pay difference"
                    ),
                    replies = null,
                    editing = Editing(
                        edited = false,
                        editableUntil = "2023-05-01T02-56:29.874Z"
                    ),
                    status = COMMENT_STATUS.ACCEPTED,
                    isActive = true
                )
                // The same Comment object is passed as both the item and its replyTo, so the item
                // is shown replying to itself. The second argument is a no-op lambda, so that
                // callback does nothing here.
                MyCommentItem(myComment, {}, replyTo = myComment, viewModel = hiltViewModel())
            }
        }
    }


    /**
     * Wraps [lambda_2] in a [Surface].
     */
    internal var lambda_3: @Composable () -> Unit = {
        Surface(content = lambda_2)
    }

    /**
     * Preview content: a comment with a thread of nested replies, shown with a reply target.
     */
    internal var lambda_4: @Composable () -> Unit = {
        val nestedReply = Comment(
            origin = 0,
            author = User("auth0|000000000000000000000002", "DemoCommenter", "DemoCommenter"),
            created_at = "2023-05-04T14:29:07.953Z",
            body = "Agree",
            rootID = "15345d72-a34c-48ad-9de3-b13a4e295f0f",
            parent = Parent("15345d72-a34c-48ad-9de3-b13a4e295f0f", "15345d72-a34c-48ad-9de3-b13a4e295f0f"),
            tags = null,
            action_summaries = emptyList(),
            asset = Asset(
                id = "15345d72-a34c-48ad-9de3-b13a4e295f02",
                url = "",
                title = "Learn to negotiate and don’t blame gender on a pay difference"
            ),
            replies = null,
            childCount = 2,
            status = COMMENT_STATUS.ACCEPTED,
            editing = Editing(
                edited = true,
                editableUntil = "2023-05-04T14:59:07.953Z"
            ),
            isActive = true
        )

        val reply = Comment(
            origin = 1,
            author = User("auth0|000000000000000000000003", "PreviewUser", "PreviewUser"),
            created_at = "2023-04-01T22:00:55.602Z",
            body = "It's funny we only hear these stories in the entertainment industry, isn't it?",
            rootID = "3c1e8954-4fd5-4a40-b46f-f78d36894552",
            parent = Parent("51b08181-b652-48d9-831d-eeb6bb60966e", "51b08181-b652-48d9-831d-eeb6bb60966e"),
            tags = null,
            action_summaries = emptyList(),
            asset = Asset(
                id = "15345d72-a34c-48ad-9de3-b13a4e295f02",
                url = "",
                title = "Learn to negotiate and don’t blame gender on a pay difference"
            ),
            replies = CommentsPage(listOf(nestedReply), false, "2023-05-04T14:29:07.953Z", "2023-05-04T14:29:07.953Z"),
            childCount = 1,
            status = COMMENT_STATUS.ACCEPTED,
            editing = Editing(
                edited = false,
                editableUntil = "2023-04-01T22:30:55.602Z"
            ),
            isActive = true
        )

        val rootComment = Comment(
            origin = 1,
            author = User("auth0|000000000000000000000001", "SampleReader", "SampleReader"),
            created_at = "2023-04-01T02:56:29.874Z",
            body = "Learn to negotiate and don’t blame gender on a pay difference when talent and marketability is drives revenue.\u00a0",
            rootID = "51b08181-b652-48d9-831d-eeb6bb60966e",
            parent = null,
            tags = null,
            action_summaries = listOf(ActionSummary("LikeActionSummary", 2, null)),
            asset = Asset(
                id = "15345d72-a34c-48ad-9de3-b13a4e295f02",
                url = "",
                title = "Learn to negotiate and don’t blame gender on a pay difference"
            ),
            replies = CommentsPage(listOf(reply), false, "2023-04-01T22:00:55.602Z", "2023-04-01T22:00:55.602Z"),
            childCount = 0,
            status = COMMENT_STATUS.ACCEPTED,
            editing = Editing(
                edited = false,
                editableUntil = "2024-04-01T03:26:29.874Z"
            ),
            isActive = true
        )

        val myComment = Comment(
            origin = 1,
            author = User("auth0|000000000000000000000001", "SampleReader", "SampleReader"),
            created_at = "2023-04-01T02:56:29.874Z",
            body = "Learn to negotiate and don’t blame gender on a pay difference when talent and marketability is drives revenue.\u00a0",
            rootID = "51b08181-b652-48d9-831d-eeb6bb60966e",
            parent = null,
            tags = null,
            action_summaries = listOf(ActionSummary("LikeActionSummary", 2, null)),
            asset = Asset(
                id = "15345d72-a34c-48ad-9de3-b13a4e295f02",
                url = "",
                title = "Learn to negotiate and don’t blame gender on a pay difference"
            ),
            replies = null,
            childCount = 0,
            status = COMMENT_STATUS.ACCEPTED,
            editing = Editing(
                edited = false,
                editableUntil = "2024-04-01T03:26:29.874Z"
            ),
            isActive = true
        )
        MyCommentItem(rootComment, {}, replyTo = myComment, viewModel = hiltViewModel())
    }


    /**
     * Wraps [lambda_4] in a [Surface].
     */
    internal var lambda_5: @Composable () -> Unit = {
        Surface(content = lambda_4)
    }
}
