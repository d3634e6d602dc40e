/*
 * Holds reusable composable lambdas for the comments screen: a scroll-to-top icon, a loading row
 * for a lazy list, and a preview built from sample data. The preview creates two top-level Comment
 * values. The second one carries a nested CommentsPage of replies, and that page holds one further
 * reply. Both comments are wrapped in a MutableStateFlow and passed inside a
 * CommentsPageView.UIState to CommentsScreen, together with a CommentsPageViewModel from
 * hiltViewModel and callbacks that do nothing, so interactions in the preview have no effect.
 * lambda4 places that preview inside a Material Surface. Because each lambda is a val on an
 * object, the same instance is reused at every call site instead of a new lambda being built on
 * each composition.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.sylavel.api.content.comments.type.COMMENT_STATUS
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.R
import com.sylavel.comments.design.color.tealBlue
import com.sylavel.comments.uistate.CommentsPageView
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Asset
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.CurrentUser
import com.sylavel.coraltalk.model.Editing
import com.sylavel.coraltalk.model.Parent
import com.sylavel.coraltalk.model.User

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The object keeps no mutable state of its own and only exposes lambdas as internal vals. They are
 * visible within this module, and each one is created once, when the object is first accessed,
 * then shared by every caller.
 */
object CommentsScreenSingletons {
    /**
     * Reuses the left-pointing chevron drawable and rotates it 90 degrees clockwise so that it
     * points up. The "Scroll to top" string is the icon's content description for accessibility
     * services. The tint comes from the theme's onBackground colour, so the icon follows whichever
     * color scheme is active, such as light or dark, rather than a fixed colour.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_chevron_left), "Scroll to top",
            Modifier.rotate(90F), MaterialTheme.colorScheme.onBackground
        )
    }

    /**
     * The LazyItemScope receiver lets this lambda be passed straight to a lazy list item, for
     * example as the footer shown while more comments load. The Box fills the available width and
     * has a fixed 100 dp height, so the loading row keeps the same size whatever the list holds.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .height(100.dp)
        ) {
            // Centred within the Box through the align modifier that the Box scope provides. The
            // colour is the fixed tealBlue value from the design colours and is not read from the
            // theme, so it does not change with the color scheme, unlike the icon tint in lambda1.
            CircularProgressIndicator(
                Modifier.align(Alignment.Center),
                tealBlue
            )
        }
    }

    // Preview content built from sample comment data
    internal val lambda3: @Composable () -> Unit = {
        val first =
            Comment(
                0, User(
                    "auth0|000000000000000000000001",
                    "SampleUser", "SampleUser"
                ), "2023-04-01T11:04:35.876Z",

                "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor " +
                        "incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam",
                "5d1a47ea-3929-4a3f-90a6-c1bfc5ccad67",
                null, null, null, listOf(
                    ActionSummary(
                        "FlagActionSummary",
                        2, CurrentUser(
                            User("", "", ""),
                            ""
                        )
                    )
                ), Asset(

                    "15345d72-a34c-48ad-9de3-b13a4e295f02", "",
                    "Learn to negotiate and don’t blame gender on a pay difference"
                ),
                null, 0, COMMENT_STATUS.PREMOD,
                Editing(false, "2023-04-01T11:34:35.876Z"), true
            )
        val second =
            Comment(
                1, User(
                    "auth0|000000000000000000000001",
                    "SampleUser", "SampleUser"
                ), "2023-04-01T02:56:29.874Z",

                "Learn to negotiate and don’t blame gender on a pay difference " +
                        "when talent and marketability is drives revenue.\u00A0", "51b08181-b652-48d9-831d-eeb6bb60966e",

                null, null, null, listOf(
                    ActionSummary(

                        "LikeActionSummary", 2,
                        null
                    ), ActionSummary(
                        "FlagActionSummary", 2,
                        CurrentUser(
                            User("", "", ""),
                            ""
                        )
                    )
                ), Asset(
                    "15345d72-a34c-48ad-9de3-b13a4e295f02", "",
                    "Learn to negotiate and don’t blame gender on a pay difference"
                ), CommentsPage(
                    listOf(
                        Comment(

                            1, User(
                                "auth0|000000000000000000000002",
                                "DemoReader", "DemoReader"
                            ), "2023-04-01T22:00:55.602Z",
                            "It's funny we only hear these stories in the entertainment industry, isn't it?",

                            "3c1e8954-4fd5-4a40-b46f-f78d36894552",

                            Parent(

                                "51b08181-b652-48d9-831d-eeb6bb60966e",
                                "51b08181-b652-48d9-831d-eeb6bb60966e"
                            ), null, null, emptyList(),
                            Asset(
                                "15345d72-a34c-48ad-9de3-b13a4e295f02", "",
                                "Learn to negotiate and don’t blame gender on a pay difference"
                            ), CommentsPage(
                                listOf(
                                    Comment(

                                        0,
                                        User(
                                            "auth0|000000000000000000000003",
                                            "TestCommenter", "TestCommenter"
                                        ), "2023-05-04T14:29:07.953Z",
                                        "Agree", "15345d72-a34c-48ad-9de3-b13a4e295f0f", Parent(
                                            "15345d72-a34c-48ad-9de3-b13a4e295f0f",
                                            "15345d72-a34c-48ad-9de3-b13a4e295f0f"
                                        ), null, null, emptyList(), Asset(
                                            "15345d72-a34c-48ad-9de3-b13a4e295f02", "",
                                            "Learn to negotiate and don’t blame gender on a pay difference"
                                        ), null, 2, COMMENT_STATUS.ACCEPTED,
                                        Editing(true, "2023-05-04T14:59:07.953Z"), true
                                    )
                                ), false, "2023-05-04T14:29:07.953Z", "2023-05-04T14:29:07.953Z"
                            ), 1, COMMENT_STATUS.ACCEPTED,
                            Editing(false, "2023-04-01T22:30:55.602Z"), true
                        )
                    ), false, "2023-04-01T22:00:55.602Z", "2023-04-01T22:00:55.602Z"

                ), 0, COMMENT_STATUS.ACCEPTED,
                Editing(false, "2023-04-01T03:26:29.874Z"), true
            )
        val commentsFlow = MutableStateFlow(
            listOf(
                first,
                second
            )
        )
        val uiState =
            CommentsPageView.UIState("Comments", "Reader", false, commentsFlow)
        val comments: CommentsPageViewModel = hiltViewModel()
        CommentsScreen(
            uiState, comments, { _, _, _ -> }, { _, _, _, _, _ -> }, { GlobalScope.launch { } }, { }, { })
    }

    // Preview wrapper around lambda3
    internal val lambda4: @Composable () -> Unit = {
        Surface(content = lambda3)
    }
}
