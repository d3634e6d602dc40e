/*
 * Turns a login click into a view model event. The public constructor that is chosen fixes which
 * page's LoginButtonClicked event is sent. Each invoke looks up the activity from the stored
 * context at click time and passes it along weakly.
 */
package com.sylavel.comments.ui

import android.app.Activity
import android.content.Context
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.design.findActivity
import com.sylavel.comments.uistate.CViewDiscussionPageView
import com.sylavel.comments.uistate.CommentsPageView
import com.sylavel.comments.uistate.MyActivityPageView
import java.lang.ref.WeakReference

/**
 * The login click of the comments page, the discussion page and My Activity; each constructor
 * sends its own view model's login event.
 */
internal class LoginUserAction private constructor(
    private val context: Context,
    private val setLoginEvent: (WeakReference<Activity?>) -> Unit,
) : () -> Unit {

    /**
     * The private constructor keeps only a lambda, so the three view model types need no common
     * supertype.
     */
    constructor(context: Context, viewModel: CommentsPageViewModel) :
        this(context, { viewModel.setEvent(CommentsPageView.UIEvent.LoginButtonClicked(it)) })

    constructor(context: Context, viewModel: CommentsViewDiscussionViewModel) :
        this(context, { viewModel.setEvent(CViewDiscussionPageView.UIEvent.LoginButtonClicked(it)) })

    constructor(context: Context, viewModel: MyActivityViewModel) :
        this(context, { viewModel.setEvent(MyActivityPageView.UIEvent.LoginButtonClicked(it)) })

    override fun invoke() {
        val activity = findActivity(context)
        // The WeakReference lets the event carry the activity without keeping it alive, and its
        // type allows the activity to be null.
        setLoginEvent(WeakReference(activity))
    }
}
