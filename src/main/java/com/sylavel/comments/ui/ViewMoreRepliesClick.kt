/*
 * Handles a tap on the replies toggle by updating the comment's visible-reply count and view-more
 * flag. It then copies both into the shared Compose states and sets the button label. Last, it
 * notifies the page view model.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.uistate.CommentsPageView
import com.sylavel.coraltalk.model.Comment

internal class ViewMoreRepliesClick(
    private val item: Comment,
    private val viewModel: CommentsPageViewModel?,
    private val shouldShowMoreRepliesSection: MutableState<Boolean>,
    private val mostvisibleItem: MutableState<Int>,
    private val buttonText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Reveals two more replies per click; once all are shown, the next click collapses back to one.
        item.replyPage?.comments?.let {
            // When every reply is already visible, the tap collapses the list back to one reply.
            if (item.visibleItem >= it.size) {
                item.showViewMoreButton = false
                item.visibleItem = 1
                buttonText.value = "View more replies"
            } else {
                item.showViewMoreButton = true
                item.visibleItem += 2
                // With 5 replies, a count of 1 becomes 3 and the button stays. A count of 3
                // becomes 5, which reaches the size, so the label turns to "View less replies".
                if (item.visibleItem >= it.size) {
                    item.showViewMoreButton = false
                    buttonText.value = "View less replies"
                } else {
                    buttonText.value = "View more replies"
                }
            }
            // Copies the mutated Comment fields into the states that the composable holds.
            shouldShowMoreRepliesSection.value = item.showViewMoreButton
            mostvisibleItem.value = item.visibleItem
        }
        // Runs on every click, even when the comment has no reply page and nothing changed.
        viewModel?.setEvent(CommentsPageView.UIEvent.ViewMoreRepliesClicked)
    }
}
