/*
 * The UI tests drive the app with AppDriver. They wait for texts that come from the comment server
 * before they tap or assert. The client tests build a CommentRepository directly from
 * CommentsModule, with a fake auth repository, and turn its callbacks into blocking results
 * through await. Sign-in state is set or cleared by writing to the preferences that AuthAPI holds,
 * which are reached by reflection. Onboarding is marked completed before every test.
 */
package com.sylavel.comments

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.sylavel.api.content.comments.type.COMMENT_STATUS
import com.sylavel.api.content.comments.type.SORT_COMMENTS_BY
import com.sylavel.api.content.comments.type.SORT_ORDER
import com.sylavel.au.newsauthapi.auth.api.AuthAPI
import com.sylavel.comments.di.CommentsModule
import com.sylavel.comments.manager.CommentAuthRepository
import com.sylavel.comments.manager.CommentsCredentials
import com.sylavel.comments.ui.CommentsActivity
import com.sylavel.comments.ui.ViewDiscussionActivity
import com.sylavel.comments.uistate.CViewDiscussionPageView
import com.sylavel.comments.util.DateTimeUtil
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.R
import com.sylavel.skynews.util.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The comments screens and the comment client against the stand-in comment server (stubs/server,
 * data/comments and data/auth): story 1001 has 12 top-level comments, the newest with replies three
 * levels deep; reader u1 has one comment of each status; story 1016 is closed.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommentsTest {
    /**
     * A getter, so each use asks the environment for the current application rather than keeping
     * one captured value.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pastOnboarding() {
        AppPreferences.setIsOnboardingCompleted(app, true)
    }

    /**
     * Builds "stub-id." followed by the user id in URL-safe Base64 with no padding or line breaks;
     * for example, "u1" gives "stub-id.dTE".
     */
    private fun token(userId: String) =
        "stub-id." + Base64.encodeToString(userId.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    /** The preferences AuthAPI keeps its credentials in (its one instance lives as long as the process). */
    private fun authPreferences(): SharedPreferences {
        // Reads a private field by name and asserts that it is non-null. A renamed or missing
        // field fails with NoSuchFieldException, and a null field fails with NullPointerException.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
        return AuthAPI.getInstance().field("credentialsManager").field("storage").field("sp") as SharedPreferences
    }

    /** Stores a sign-in's id token and profile under the keys AuthAPI's storage uses. */
    private fun signIn(userId: String, name: String) {
        // commit() stores both values before the activity that reads them starts.
        authPreferences().edit()
            .putString("key_auth_api_id_token", token(userId))
            .putString("key_auth_api_user_profile", """{"id":"$userId","name":"$name"}""")
            .commit()
    }

    /** Settles until [text] is on screen (a count or a page that comes from the server), at most a few times. */
    private fun AppDriver.awaitText(text: String): AppDriver = apply {
        // Settles up to six times and returns as soon as the text shows. The final assert puts the
        // screen's texts into the failure message.
        repeat(6) { if (text in texts()) return@apply; settle() }
        assertTrue(texts().toString(), text in texts())
    }

    private fun comments(articleId: String) =
        CommentsActivity.getIntent(app, articleId, false, "", "", "", true)

    /** Story 1001's comments page, signed out, once its comments have come. */
    private fun signedOutComments(): AppDriver {
        // Clearing every stored credential makes the screen open signed out. "Reply" shows only
        // once comments have loaded.
        authPreferences().edit().clear().commit()
        return AppDriver().start(comments("1001")).awaitText("Reply")
    }

    @Test
    fun articleCommentsButtonOpensItsCommentsWithTheCount() {
        // The headline shows once the feed has loaded. Tapping it opens the story, where the count
        // "17" leads to its comments, whose header must carry the same count.
        val driver = AppDriver().launch().awaitText("Council approves new plan for public transport")
        driver.step("Council approves new plan for public transport")
        driver.awaitText("17").step("17").awaitText("This has been promised for ten years. Let's see it delivered.")
        assertTrue(driver.activity is CommentsActivity)
        assertTrue(driver.texts().toString(), "All Comments (17)" in driver.texts() && "Sort : Likes" in driver.texts())
    }

    @Test
    fun postingSignedOutOpensTheSignInSheetWhichLeadsToSignIn() {
        val driver = signedOutComments()
        driver.steps("Reply").awaitText("Cancel").steps("top:Post").awaitText("Register now")
        assertTrue(driver.texts().toString(), "Join the conversation" in driver.texts())
        // The app's AuthenticationActivity hands over to the sign-in SDK, whose own activity opens the sign-in page.
        driver.steps("Already have an account? Please Log in")
        // Checked by class name, since the activity belongs to the sign-in library rather than the
        // app.
        assertEquals("com.auth0.android.provider.AuthenticationActivity", driver.activity.javaClass.name)
    }

    @Test
    fun postingFromTheAddACommentBoxSignedOutOpensTheSignInSheet() {
        val driver = signedOutComments()
        driver.steps("type:Hello from the test;Post").awaitText("Register now")
        driver.steps("Already have an account? Please Log in")
        assertEquals("com.auth0.android.provider.AuthenticationActivity", driver.activity.javaClass.name)
    }

    @Test
    fun myActivityListsTheReadersCommentsAfterSigningInFromTheSheet() {
        val driver = signedOutComments()
        driver.steps("Reply;top:Post").awaitText("Register now")
        // Signs in from the sheet with the reader's login and then opens My Activity, which lists
        // a status per comment.
        driver.steps("Already have an account? Please Log in;login:reader@example.org:reader-pass;My Activity")
        // The reader's comments with their status (other tests here may have posted newer ones).
        driver.awaitText("APPROVED")
    }

    @Test
    fun theEleventhCommentComesWithTheNextPageAtTheEndOfTheList() {
        val driver = AppDriver().start(comments("1001")).awaitText("Reply")
        // Newest first, ten a page: the eleventh is loaded when the list reaches its end.
        driver.steps("scroll:I hope the plan includes better lighting at the stops.")
        assertTrue(driver.texts().toString(), "I hope the plan includes better lighting at the stops." in driver.texts())
    }

    @Test
    fun myActivityViewDiscussionOpensTheThreadAndThenAllComments() {
        // Signed in as u2 through the stored token only, with no sign-in screen.
        signIn("u2", "Alex Morgan")
        val driver = AppDriver().start(comments("1001")).awaitText("My Activity")
        driver.steps("My Activity").awaitText("How will this be paid for? The article does not say.")
        driver.steps("scroll:View Discussion;View Discussion").awaitText("How will this be paid for? The article does not say.")
        assertTrue(driver.activity is ViewDiscussionActivity)
        // The reader's like of c4 taken back and given again (the event the Like icon sends): the like
        // kept for a later unlike is the one the server made.
        driver.steps("Unlike")
        // With the activity as owner, the provider returns the view model the screen already uses,
        // not a new one.
        val viewModel = ViewModelProvider(driver.activity as ComponentActivity)[CommentsViewDiscussionViewModel::class.java]
        // Taken after "Unlike", so c4 here is the UI's copy after the like was removed.
        val c4 = viewModel.uiState.value.commentsList.value.first { it.id == "c4" }
        viewModel.setEvent(CViewDiscussionPageView.UIEvent.LikeClicked(c4))
        driver.settle()
        // The id of the current user's like in the comment's like summary, or null when there is
        // none.
        fun like(comment: Comment) = comment.actionSummaries?.firstOrNull { it.typename == "LikeActionSummary" }?.currentUser?.id
        // Asks the server directly for u2's comments, so the like it recorded can be compared with
        // the one the UI keeps.
        val mine = await<CommentsPage?> { done ->
            repository(token("u2")).fetchMyCommentsQuery(10, SORT_ORDER.DESC, SORT_COMMENTS_BY.CREATED_AT) { page, _ -> done(page) }
        }!!.comments.first { it.id == "c4" }
        assertNotNull(like(mine))
        assertEquals(like(mine), like(c4))
        driver.steps("scroll:View all comments;View all comments").awaitText("Great news for the outer suburbs.")
    }

    @Test
    fun signedInReaderPostsAndReplies() {
        signIn("u1", "Sam Reader")
        val driver = AppDriver().start(comments("1004"))
        driver.steps("type:First thoughts from the test;Post").awaitText("Edit comment")
        val posted = driver.texts()
        assertTrue(posted.toString(), "First thoughts from the test" in posted && "You" in posted)
        driver.steps("Reply").awaitText("Cancel").steps("type:A reply from the test;top:Post")
        driver.awaitText("A reply from the test")
    }

    // The comment client (CommentsModule's interceptor and client, CommentRepository) and its rules.

    private class Auth(var token: String, private val renewed: String?) : CommentAuthRepository {
        /**
         * Login always fails. Re-authentication swaps in the renewed token and returns it as
         * credentials, or returns null when no renewed token was given.
         */
        override suspend fun performLogin(activity: FragmentActivity, userName: String?, remember: Boolean) = false
        override fun getUserAuthIdToken() = token
        override fun getUserProfileName() = ""
        override fun isUserAuthor(profileName: String) = false
        override suspend fun commentsReAuthenticate(context: Context) = renewed?.let { token = it; CommentsCredentials(it) }
    }

    private fun repository(token: String, renewed: String? = null): CommentRepository {
        // The environment mode is used as an index into the comment_endpoints array to choose the
        // server URL.
        val endPoint = app.resources.getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(app)]
        // The interceptor asks this fake for tokens and renewals, so each test controls both.
        val interceptor = CommentsModule.providesReAuthInterceptor(app, Auth(token, renewed))
        return CommentsModule.providesCommentRepository(CommentsModule.providesApolloClient(endPoint, interceptor))
    }

    /**
     * Blocks until the callback delivers a value, and throws a TimeoutException after 20 seconds.
     * Only the first value counts, because a completed future ignores later calls to complete.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T =
        CompletableFuture<T>().also { f -> call { f.complete(it) } }.get(20, TimeUnit.SECONDS)

    @Test
    fun pagesFollowTheCursorInTheChosenOrderAndRepliesNestThreeLevels() {
        // An empty token is enough for the listing calls below.
        val repository = repository("")
        // In ascending created-at order, the first page starts with the oldest comment.
        val first = await<CommentsPage?> { done ->
            repository.initialCommentsQuery("1001", 10, SORT_ORDER.ASC, SORT_COMMENTS_BY.CREATED_AT) { page, _ -> done(page) }
        }!!
        assertEquals(10, first.comments.size)
        assertTrue(first.hasNextPage)
        assertEquals("More buses on the weekend would make a real difference for shift workers.", first.comments.first().body)
        // The second page, read from the first page's end cursor, holds the remaining 2 of the 12
        // comments (10 + 2) and reports no further page.
        val next = await<CommentsPage?> { done ->
            repository.loadMoreComments("1001", null, 10, first.endCursor!!, SORT_ORDER.ASC, SORT_COMMENTS_BY.CREATED_AT) { page, _ -> done(page) }
        }!!
        assertFalse(next.hasNextPage)
        assertEquals(listOf("Park and ride at the edge of town would ease the traffic.", "Great news for the outer suburbs."), next.comments.map { it.body })
        // Follows the first reply at each level, starting from the last comment, and stops at a
        // comment with no replies; the levels must read 1, 2, 3.
        val thread = generateSequence(next.comments.last().replyPage?.comments?.first()) { it.replyPage?.comments?.firstOrNull() }
        assertEquals(listOf(1, 2, 3), thread.map { it.level }.toList())
    }

    @Test
    fun notAuthorizedIsRetriedOnceWithTheRenewedToken() {
        // The expired token gets NOT_AUTHORIZED. The interceptor then re-authenticates, receives
        // u1's token and retries, so the page returned holds u1's comments in all three statuses.
        val renewed = await<CommentsPage?> { done ->
            repository("stub-id.expired", renewed = token("u1")).fetchMyCommentsQuery(10, SORT_ORDER.DESC, SORT_COMMENTS_BY.CREATED_AT) { page, _ -> done(page) }
        }!!
        assertEquals(setOf(COMMENT_STATUS.ACCEPTED, COMMENT_STATUS.PREMOD, COMMENT_STATUS.REJECTED), renewed.comments.map { it.status }.toSet())
        // With no renewed token, re-authentication returns null, so the error reaches the callback
        // and no page arrives.
        val failed = await<Pair<CommentsPage?, Throwable?>> { done ->
            repository("stub-id.expired").fetchMyCommentsQuery(10, SORT_ORDER.DESC, SORT_COMMENTS_BY.CREATED_AT) { page, error -> done(page to error) }
        }
        assertNull(failed.first)
        assertEquals("NOT_AUTHORIZED", failed.second?.message)
    }

    @Test
    fun onlyTheAuthorEditsAndOnlyWithinTheEditWindow() {
        val reader = repository(token("u1"))
        // An edit that fails hands its reason to the callback as a string; c19 is past its edit
        // window.
        assertEquals("EDIT_WINDOW_ENDED", await<Any?> { done -> reader.editComment("c19", "1001", "Changed", done) })
        // A comment created just now has an editableUntil time that has not passed, so the
        // difference in minutes is not negative.
        val posted = await<Any?> { done -> reader.createComment("1006", null, "Fresh comment", done) } as Comment
        assertTrue(DateTimeUtil.getDiffInMinutes(posted.editing!!.editableUntil!!) >= 0)
        // u3 did not write the comment, so the edit is refused even inside the window.
        assertEquals("NOT_AUTHOR", await<Any?> { done -> repository(token("u3")).editComment(posted.id, "1006", "Not mine", done) })
        val edited = await<Any?> { done -> reader.editComment(posted.id, "1006", "Fresh comment, edited", done) } as Comment
        assertEquals("Fresh comment, edited", edited.body)
    }

    /**
     * runBlocking runs the body as a coroutine and returns only when it has finished, so the
     * repository calls complete before the test ends.
     */
    @Test
    fun countsAndClosedStatePerStory() = runBlocking {
        val repository = repository("")
        // Maps each story id to its count; the closed story 1016 reports 0.
        val counts = repository.getBulkCommentsCount(listOf("1002", "1016")).associate { it!!.assetId to it.count }
        assertEquals(mapOf("1002" to 2, "1016" to 0), counts)
        assertTrue(repository.getCommentMetaDataAsync("1016").data!!.asset!!.isClosed!!)
    }
}
