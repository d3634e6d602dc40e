/*
 * Wraps an ApolloClient to run comment GraphQL queries and mutations and turn their results into
 * the app's Comment, CommentsPage and related models. Each public call builds a query or mutation,
 * enqueues it, and reports back through a callback. List queries pass a CommentsPage or a
 * Throwable, while mutations pass a single Any? that is an ApolloException, an error translation
 * key or the mapped result. List responses go through processComments or processSingleComment,
 * which hang nested replies up to level 3 under each comment by calling the SingleComment mappers
 * for every node. Comment counts can also be fetched in bulk with coroutines on an IO scope, and
 * two id-keyed maps hold comments the caller records until they are cleared together.
 */
package com.sylavel.coraltalk.service

import android.util.Log
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.sylavel.api.content.comments.CommentCountQuery
import com.sylavel.api.content.comments.CommentsQuery
import com.sylavel.api.content.comments.CreateCommentMutation
import com.sylavel.api.content.comments.CreateLikeActionMutation
import com.sylavel.api.content.comments.DeleteLikeActionMutation
import com.sylavel.api.content.comments.DonotAgreeMutation
import com.sylavel.api.content.comments.EditCommentMutation
import com.sylavel.api.content.comments.LoadMoreCommentsQuery
import com.sylavel.api.content.comments.LoadMoreMyCommentsQuery
import com.sylavel.api.content.comments.MyCommentsQuery
import com.sylavel.api.content.comments.PostFlagMutation
import com.sylavel.api.content.comments.SingleCommentWithRepliesQuery
import com.sylavel.api.content.comments.fragment.Connection
import com.sylavel.api.content.comments.fragment.SingleComment
import com.sylavel.api.content.comments.type.ACTION_ITEM_TYPE
import com.sylavel.api.content.comments.type.CreateLikeActionInput
import com.sylavel.api.content.comments.type.EditCommentInput
import com.sylavel.api.content.comments.type.FLAG_REASON
import com.sylavel.api.content.comments.type.SORT_COMMENTS_BY
import com.sylavel.api.content.comments.type.SORT_ORDER
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Asset
import com.sylavel.coraltalk.model.BulkCommentsCountResponseData
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentMetaData
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.CurrentUser
import com.sylavel.coraltalk.model.Editing
import com.sylavel.coraltalk.model.LikeAction
import com.sylavel.coraltalk.model.Parent
import com.sylavel.coraltalk.model.User
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

@Suppress("DEPRECATION")
class CommentRepository(private val client: ApolloClient) {
    /**
     * Filled by saveSingleCommentActions and keyed by comment id, so a later save for the same id
     * replaces the earlier one; it is emptied only by clearEditedCommentsList.
     */
    val editedCommentList = HashMap<String, Comment>()
    /**
     * Filled by replyCommentAction with the same replace-on-duplicate rule, and cleared together
     * with editedCommentList.
     */
    val replyCommentList = HashMap<String, Comment>()
    companion object {
        private val TAG = CommentRepository::class.simpleName
    }
    /**
     * Logs the throwable's message under the CommentsRepository tag; it is attached to the bulk
     * count coroutine started in getBulkCommentsCount.
     */
    private val handler = CoroutineExceptionHandler { _, throwable-> //handle coroutine errors here
        Log.e("CommentsRepository", "Comments count fetch error. Error: ${throwable.message}")
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other children, and
     * Dispatchers.IO runs the bulk count work off the main thread.
     */
    private val commentRespScope = CoroutineScope(SupervisorJob()+ Dispatchers.IO)

    /**
     * Posts a new comment, or a reply when parentId is given; the callback receives an
     * ApolloException on transport failure, the first payload error's translation_key, or the
     * created comment mapped with no parent id.
     */
    fun createComment(assetId: String, parentId: String?, body: String, callback: (Any?) -> Unit) {
        // A null parentId is still wrapped with Input.optional, so top-level comments and replies
        // are built through the same constructor call.
        val createCommentMutation = CreateCommentMutation(assetId, Input.optional(parentId), body)

        client.mutate(createCommentMutation).enqueue(object : ApolloCall.Callback<CreateCommentMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                callback(e)
            }

            override fun onResponse(response: Response<CreateCommentMutation.Data>) {
                val errors = response.data?.createComment?.errors
                // Errors are read from the mutation payload, and only the first one is reported
                // even when the server returns several.
                if (!errors.isNullOrEmpty()) {
                    val error = errors.first()
                    callback(error.translation_key)
                } else {
                    val comment = response.data?.createComment?.comment
                    // If the payload has no comment or no fragments, the callback is never called,
                    // so callers get no signal for that case.
                    comment?.let {
                        comment.fragments?.run {
                            callback(singleComment.toDomainModel(null))

                        }

                    }
                }
            }
        })
    }

    /**
     * Records a disagreement on an item; the callback gets an ApolloException, the first payload
     * error's translation_key, or the dontagree object from the payload.
     */
    fun doNotAgree(commentId: String, message: String, itemType: ACTION_ITEM_TYPE, callback: (Any?) -> Unit) {
        val mutation = DonotAgreeMutation(commentID = commentId, message = Input.optional(message), itemType = itemType)
        client.mutate(mutation).enqueue(object : ApolloCall.Callback<DonotAgreeMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                callback(e)
            }

            override fun onResponse(response: Response<DonotAgreeMutation.Data>) {
                val errors = response.data?.createDontAgree?.errors
                if (!errors.isNullOrEmpty()) {
                    val error = errors.first()
                    callback(error.translation_key)
                } else {
                    // When the response has no data at all, the errors lookup is null, so this
                    // branch runs and the callback receives null.
                    callback(response.data?.createDontAgree?.dontagree)
                }
            }

        })
    }

    /**
     * Edits a comment's text under the given article id; the same text is sent as both the plain
     * body and the rich-text body.
     */
    fun editComment(commentId: String, articleId: String, editedBody: String, callback: (Any?) -> Unit) {
        val editCommentInput = EditCommentInput(body = editedBody, richTextBody = editedBody)
        val editCommentMutation = EditCommentMutation(commentId,articleId, Input.optional(editCommentInput))

        client.mutate(editCommentMutation).enqueue(object : ApolloCall.Callback<EditCommentMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                callback(e)
            }

            override fun onResponse(response: Response<EditCommentMutation.Data>) {
                val errors = response.data?.editComment?.errors
                if (!errors.isNullOrEmpty()) {
                    val error = errors.first()
                    callback(error.translation_key)
                } else {
                    val singleComment = response.data?.editComment?.comment?.fragments?.singleComment
                    // A success payload without a singleComment fragment produces no callback.
                    if (singleComment != null) {
                        callback(singleComment.toDomainModel(null))
                    }
                }
            }
        })

    }
    /**
     * Fetches the first page of the signed-in user's comments, sized and ordered by the arguments,
     * and delivers it as a CommentsPage built by processComments.
     */
    fun fetchMyCommentsQuery(pageSize: Int, sortOrder: SORT_ORDER, sortedBy:SORT_COMMENTS_BY, callback: (CommentsPage?, Throwable?) -> Unit)  {
        val myCommentsQuery = MyCommentsQuery(
            limit = Input.optional(pageSize),
           sortOrder = Input.optional(sortOrder),
            sortedBy=Input.optional(sortedBy)
        )

        client.query(myCommentsQuery).enqueue(object : ApolloCall.Callback<MyCommentsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                // The callback gets the exception's cause, not the exception itself, so a failure
                // whose cause is null arrives as two nulls.
                callback(null, e.cause)
            }

            override fun onResponse(response: Response<MyCommentsQuery.Data>) {
                // Here errors are the top-level GraphQL errors; the first message is wrapped in a
                // new ApolloException, with an empty message when the list is missing.
                if (response.hasErrors()) {
                    val errorMessage = response.errors?.first()?.message ?: ""
                    callback(null, ApolloException(errorMessage))
                } else {
                    // A missing me, comments or connection yields null here, which processComments
                    // turns into an empty page with hasNextPage false.
                    val connection = response.data?.me?.comments?.fragments?.connection
                    val comments = processComments(connection)
                    callback(comments, null)
                }
            }
        })
    }



    /**
     * Fetches the first page of comments for an asset; errors and results follow the same rules as
     * fetchMyCommentsQuery.
     */
    fun initialCommentsQuery(assetId: String, pageSize: Int, sortOrder: SORT_ORDER, sortedBy:SORT_COMMENTS_BY, callback: (CommentsPage?, Throwable?) -> Unit) {
        val commentsQuery = CommentsQuery(
            assetId = assetId,
            limit = Input.optional(pageSize),
            sortOrder = Input.optional(sortOrder),
            sortedBy = Input.optional(sortedBy)

        )

        client.query(commentsQuery).enqueue(object : ApolloCall.Callback<CommentsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                callback(null, e.cause)
            }

            override fun onResponse(response: Response<CommentsQuery.Data>) {
                if (response.hasErrors()) {
                    val errorMessage = response.errors?.first()?.message ?: ""
                    callback(null, ApolloException(errorMessage))
                } else {
                    val connection = response.data?.asset?.comments?.fragments?.connection
                    val comments = processComments(connection)
                    callback(comments, null)
                }
            }
        })
    }

    /**
     * Fetches the next page after cursor for an asset, or for replies under comment_id when that
     * is given; sortOrder defaults to DESC.
     */
    fun loadMoreComments(assetId: String, comment_id : String? = null, pageSize: Int, cursor: Any, sortOrder: SORT_ORDER = SORT_ORDER.DESC,sortedBy:SORT_COMMENTS_BY, callback: (CommentsPage?, Throwable?) -> Unit) {
        val commentsQuery = LoadMoreCommentsQuery(
            assetId = assetId,
            parentId = Input.optional(comment_id),
            limit = Input.optional(pageSize),
            sortOrder = Input.optional(sortOrder),
            sortedBy = Input.optional(sortedBy),
            cursor = Input.optional(cursor) ?: Input.absent<Any>()
        )

        client.query(commentsQuery).enqueue(object : ApolloCall.Callback<LoadMoreCommentsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                // Unlike the other queries, this passes the ApolloException itself rather than its
                // cause.
                callback(null, e)
            }

            override fun onResponse(response: Response<LoadMoreCommentsQuery.Data>) {
                // When the response has errors, the first error's message is passed on.
                if (!response.hasErrors()) {
                    // The page is read from the top-level comments field rather than from asset,
                    // and is flattened with the same nesting rules as the first page.
                    val connection = response.data?.comments?.fragments?.connection
                    val comments = processComments(connection)
                    callback(comments, null)
                } else {
                    val errorMessage = response.errors?.first()?.message ?: ""
                    callback(null, ApolloException(errorMessage))
                }

            }
        })
    }


    /**
     * Fetches the next page of the signed-in user's comments after cursor; the result path and
     * failure handling match fetchMyCommentsQuery.
     */
    fun loadMoreMyCommentsQuery( pageSize: Int, sortOrder: SORT_ORDER, cursor: Any, sortedBy:SORT_COMMENTS_BY, callback: (CommentsPage?, Throwable?) -> Unit) {
        val commentsQuery = LoadMoreMyCommentsQuery(
            cursor = Input.optional(cursor) ?: Input.absent(),
            limit = Input.optional(pageSize),
            sortOrder = Input.optional(sortOrder),
            sortedBy =  Input.optional(sortedBy)

        )

        client.query(commentsQuery).enqueue(object : ApolloCall.Callback<LoadMoreMyCommentsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                callback(null, e.cause)
            }

            override fun onResponse(response: Response<LoadMoreMyCommentsQuery.Data>) {
                if (response.hasErrors()) {
                    val errorMessage = response.errors?.first()?.message ?: ""
                    callback(null, ApolloException(errorMessage))
                } else {
                    val connection = response.data?.me?.comments?.fragments?.connection
                    val comments = processComments(connection)
                    callback(comments, null)
                }


            }
        })
    }

    /**
     * Flags an item with a reason and message; the callback gets an ApolloException, the first
     * payload error's translation_key, or the flag object, which is null if the payload lacks it.
     */
    fun postFlag(commentId: String, message: String, reason: FLAG_REASON, itemType:ACTION_ITEM_TYPE, callback: (Any?) -> Unit) {
        val mutation = PostFlagMutation(commentID = commentId, message = Input.optional(message), reason = Input.optional(reason), itemType = itemType)
        client.mutate(mutation).enqueue(object : ApolloCall.Callback<PostFlagMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                callback(e)
            }

            override fun onResponse(response: Response<PostFlagMutation.Data>) {
                val errors = response.data?.createFlag?.errors
                if (!errors.isNullOrEmpty()) {
                    val error = errors.first()
                    callback(error.translation_key)
                } else {
                    callback(response.data?.createFlag?.flag)
                }
            }

        })
    }


    /**
     * Loads one comment with its nested replies and delivers it as a single-entry CommentsPage
     * built by processSingleComment.
     */
    fun fetchSingleCommentWithRepliesQuery(commentId: String, callback: (CommentsPage?, Throwable?) -> Unit) {
        Log.e("ParentCommentIddd", commentId)

        val commentsQuery = SingleCommentWithRepliesQuery(id = commentId
        )

        client.query(commentsQuery).enqueue(object : ApolloCall.Callback<SingleCommentWithRepliesQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                callback(null, e.cause)
            }

            override fun onResponse(response: Response<SingleCommentWithRepliesQuery.Data>) {
                if (response.hasErrors()) {
                    val errorMessage = response.errors?.first()?.message ?: ""
                    callback(null, ApolloException(errorMessage))
                } else {
                    // A null comment leads to an empty page rather than an error.
                    val connection = response.data?.comment
                    val comments = processSingleComment(connection)
                    callback(comments, null)
                }
            }
        })
    }


    /**
     * Builds a page whose only entry is the root comment at level 0; replies are not added to the
     * list but hung under it through replyPage, down to level 3. For example, a root with two
     * replies, the first having one reply, gives a list of one comment whose replyPage holds two
     * level-1 comments, and the first of those holds one level-2 comment.
     */
    private fun processSingleComment(comment: SingleCommentWithRepliesQuery.Comment?): CommentsPage{
        val comments = ArrayList<Comment>()
        if(comment!=null) {

            // ROOT COMMENT
            comment.fragments?.singleComment?.let { singleComment ->
                val rootComment = singleComment.toDomainModel(parentId = null)
                // Every reply below the root, at any depth, is mapped with the root's id as its
                // parentId.
                rootComment.level=0
                comments.add(rootComment)

                // LEVEL 1 (1st Replies)
                val level1Comments= ArrayList<Comment>()
                // The root's replyPage is set even when there are no replies, unlike the top-level
                // comments in processComments.
                comment.replies?.nodes?.forEach { level1Node ->
                    val level1Comment = level1Node.fragments.singleComment.toDomainModel(parentId = rootComment.id)
                    level1Comment.level=1
                    level1Comments.add(level1Comment)

                    // LEVEL 2 (2nd Replies)
                    if (level1Node.replies?.nodes?.isNotEmpty() == true) {
                        // A level-1 or level-2 comment gets a replyPage only when its own replies
                        // list is non-empty; level-3 comments never get one, so deeper replies are
                        // not mapped here.
                        val level2Comments= ArrayList<Comment>()
                        level1Node.replies?.nodes?.forEach { level2Node ->
                            val level2Comment = level2Node.fragments.singleComment.toDomainModel(parentId = rootComment.id)
                            level2Comment.level=2
                            level2Comments.add(level2Comment)
                            // LEVEL 3
                            if (level2Node.replies?.nodes?.isNotEmpty() == true) {
                                val level3Comments= ArrayList<Comment>()
                                level2Node.replies?.nodes?.forEach { level3Node ->
                                    val level3Comment = level3Node.fragments.singleComment.toDomainModel(parentId = rootComment.id)
                                    level3Comment.level=3
                                    level3Comments.add(level3Comment)
                                }
                                // Cursor values are converted with toString, so when replies is
                                // absent both become the string "null" and hasNextPage falls back
                                // to false.
                                level2Comment.replyPage = CommentsPage(
                                    comments = level3Comments,
                                    hasNextPage = level2Node.replies?.hasNextPage ?: false,
                                    startCursor = level2Node.replies?.startCursor.toString(),
                                    endCursor = level2Node.replies?.endCursor.toString()
                                )
                            }
                        }
                        level1Comment.replyPage = CommentsPage(
                            comments = level2Comments,
                            hasNextPage = level1Node.replies?.hasNextPage ?: false,
                            startCursor = level1Node.replies?.startCursor.toString(),
                            endCursor = level1Node.replies?.endCursor.toString()
                        )
                    }
                }

                rootComment.replyPage = CommentsPage(
                    comments = level1Comments,
                    hasNextPage = comment.replies?.hasNextPage ?: false,
                    startCursor = comment.replies?.startCursor.toString(),
                    endCursor = comment.replies?.endCursor.toString()
                )

                // The outer page carries no paging: hasNextPage is false and both cursors are
                // empty strings, since at most one root is returned.
                return CommentsPage(comments, false,
                    "",
                    "")
            }
        }

        // Reached when the comment or its singleComment fragment is missing; the page is then
        // empty with the same fixed paging values.
        return CommentsPage(comments, false,
            "",
            "")
    }


    /**
     * Likes a comment; on success the callback gets a LikeAction built from the payload's like id,
     * item id and user, and no callback is made when the payload has no like.
     */
    fun likeComment(commentId: String, callback: (Any?) -> Unit) {
        val likeAction = CreateLikeActionInput(item_id = commentId)
       val mutation = CreateLikeActionMutation(input = likeAction)

        client.mutate(mutation).enqueue(object : ApolloCall.Callback<CreateLikeActionMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                callback(e)
            }

            override fun onResponse(response: Response<CreateLikeActionMutation.Data>) {
                val errors = response.data?.createLikeAction?.errors
                if (!errors.isNullOrEmpty()) {
                    val error = errors.first()
                    callback(error.translation_key)
                } else {
                    val likeActionItem = response.data?.createLikeAction?.like
                    if (likeActionItem != null) {
                        // The new local name shadows the response object, but inside its own
                        // initializer the name still refers to the response, so the fields are
                        // read from the payload.
                        val likeActionItem = LikeAction(
                            id = likeActionItem.id,
                            itemId = likeActionItem.item_id,
                            user =  User(id = likeActionItem.user?.id!!, username = likeActionItem.user?.username!!, displayName = likeActionItem.user?.displayName)
                        )
                        callback(likeActionItem)
                    }
                }
            }

        })
    }

    /**
     * Removes a like; on success the callback gets back the likeId argument itself, so the caller
     * can match it against its own state without reading the response.
     */
    fun unlikeComment(likeId: String, callback: (Any?) -> Unit) {
        // The likeId is sent as the mutation's comment_id argument.
        val mutation = DeleteLikeActionMutation(comment_id = likeId)
        client.mutate(mutation).enqueue(object : ApolloCall.Callback<DeleteLikeActionMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                callback(e)
            }

            override fun onResponse(response: Response<DeleteLikeActionMutation.Data>) {
                val errors = response.data?.deleteLikeAction?.errors
                if (!errors.isNullOrEmpty()) {
                    val error = errors.first()
                    callback(error.translation_key)
                } else {
                    callback(likeId)
                }
            }

        })
    }

    /**
     * Fetches the asset's total comment count and closed flag; on failure or a missing count, the
     * callback gets a CommentMetaData with count -1 and isClosed false, together with an
     * exception.
     */
    fun getCommentMetaData(assetId: String, callback: (CommentMetaData, Throwable?) -> Unit) {
        val commentCountQuery = CommentCountQuery(assetId)
        client.query(commentCountQuery).enqueue(object : ApolloCall.Callback<CommentCountQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                callback(CommentMetaData(-1,false),e)
            }

            override fun onResponse(response: Response<CommentCountQuery.Data>) {
                val commentCount = response.data?.asset?.totalCommentCount
                val isCommentClosed = response.data?.asset?.isClosed
                if (commentCount != null) {
                    callback(CommentMetaData(commentsCount = commentCount, isClosed = isCommentClosed!!), null)
                } else {
                    // The -1 count marks that no count came back, and the non-null Throwable lets
                    // callers tell this apart from a successful result.
                    callback(CommentMetaData(commentsCount = -1, false), ApolloException("null count"))
                }
            }
        })
    }
    /**
     * Suspends until the count query completes and returns the raw Response; an ApolloException
     * from await propagates to the caller.
     */
    suspend fun getCommentMetaDataAsync(assetId: String): Response<CommentCountQuery.Data> {
        val commentCountQuery = CommentCountQuery(assetId)
            return client.query(commentCountQuery).await()

    }

    //This method fetches the comments count in bulk using coroutines async fetch
    suspend fun getBulkCommentsCount(assetIds: List<String>): List<BulkCommentsCountResponseData?>{
        // Entries are added here from inside the fetch coroutine and the list is returned only
        // after that coroutine finishes.
        val commentsCountResp = ArrayList<BulkCommentsCountResponseData?>()
        // The work runs in the repository's own IO scope rather than the caller's, and this
        // function suspends until it is done.
        val bulkCommentsCountFetch = commentRespScope.async(handler){
            try {
                // Each asset gets its own child coroutine, all started before any is awaited, so
                // requests run concurrently; map keeps the order of assetIds and awaitAll returns
                // results in that order, which lets index below point back to the right asset id.
                assetIds.map{ assetId ->
                    async {
                        try {
                            // A failed fetch becomes null for that asset, so one failure does not
                            // stop the others from being awaited.
                            getCommentMetaDataAsync(assetId)
                        } catch (e: ApolloException) {
                            Log.w("CommentsRepository", "Comments count fetch error. Error: ${e.message}")
                            null
                        }
                    }
                }.awaitAll().forEachIndexed{ index, commentsMetaDataResp ->
                    if(commentsMetaDataResp != null && !commentsMetaDataResp.hasErrors()) {
                        // Assets whose fetch failed, returned GraphQL errors or had no count are
                        // skipped, so the result can be shorter than assetIds; for ids a, b, c
                        // with b failing, the result holds entries for a and c in that order.
                        commentsMetaDataResp.data?.asset?.totalCommentCount?.let {
                            commentsCountResp.add(BulkCommentsCountResponseData(assetIds[index],it.toInt()))
                        }
                    }
                }
            }catch (e: Exception){
                // Any other exception in the block is logged and not rethrown; entries added
                // before it stay in the returned list.
                Log.w("CommentsRepository", "Comments count fetch error. Error: ${e.message}")
            }
        }
        bulkCommentsCountFetch.await()
        return commentsCountResp
    }

    /**
     * Maps a SingleComment fragment to the app's Comment. parentId only fills the pId of Parent,
     * and only when the fragment has a parent; comment becomes myCommentParentId.
     */
    private fun SingleComment.toDomainModel(parentId: String?, parentComment: SingleComment?=null, comment: String?=null): Comment {
        val user = this.user?.fragments?.user
        // A missing reply count, user id or username defaults to 0 or an empty string so the
        // Comment can always be built.
        val replyCount = this.replyCount ?: 0
        val userID = user?.id ?: ""
        val userName = user?.username ?: ""
        val userDisplayName = user?.displayName
        val actionSummaries = user?.action_summaries
        var actionSummaryList: ArrayList<ActionSummary>? = null
        // The author's own action summaries are mapped only when both the user fragment and its
        // summary list exist; otherwise the user's actionSummaries stay null. Null entries are
        // dropped, and a present current_user is paired with the author's identity and the
        // current_user id.
        if(user!=null && actionSummaries!=null) {
            actionSummaryList = ArrayList<ActionSummary>(actionSummaries.size)
            actionSummaries.forEach { summary ->
                val actionSum: ActionSummary? = summary?.let { actionSummary ->

                            val currentUser = actionSummary.current_user?.let { CurrentUser(user= User(id = user.id, username = user.username, displayName = user.displayName), id = it.id) }
                            ActionSummary(
                                typename = actionSummary.__typename,
                                count = actionSummary.count ?: 0,
                                currentUser =currentUser

                            )

                }
                actionSum?.let{ actionSummaryList.add(it)}
            }
        }

        // parentComment, when given, is mapped through toParentDomainModel with its own id as pId,
        // so myCommentParent is at most one level deep.
        return Comment(
            replyCount = replyCount,
            user = User(id = userID, username = userName, displayName = userDisplayName, actionSummaries = actionSummaryList),
            createdAt =  this.created_at.toString(),
            body = this.body,
            id = this.id,
            parent = this.parent?.let { Parent(id = it.id,pId = parentId) },
            myCommentParentId = comment,
            myCommentParent = parentComment?.let { it.toParentDomainModel(it.id) },
            actionSummaries = this.action_summaries.map {
                // Comment-level summaries keep null entries as an empty typename and zero count; a
                // present current_user is paired with the author's User, or null when there is no
                // user fragment, and the current_user's id.
                ActionSummary(
                    typename = it?.__typename?: "",
                    count = it?.count?: 0,
                    currentUser = it?.current_user?.let { CurrentUser(user = user?.let { User(id = it.id, username = it.username, displayName = it.displayName) }, id = it.id)  }
                )
            },
            status = this.status,
            editing = Editing(edited =  this.editing?.edited, editableUntil =  this.editing?.editableUntil as String?),
            asset = Asset(id = this.asset?.id, title = this.asset?.title, url = this.asset?.url)
        )
    }

    private fun SingleComment.toParentDomainModel(parentId: String): Comment {
        val user = this.user?.fragments?.user
        val replyCount = this.replyCount ?: 0
        val userID = user?.id ?: ""
        val userName = user?.username ?: ""
        val userDisplayName = user?.displayName
        val actionSummaries = user?.action_summaries
        var actionSummaryList: ArrayList<ActionSummary>? = null
        if(user!=null && actionSummaries!=null) {
            actionSummaryList = ArrayList<ActionSummary>(actionSummaries.size)
            actionSummaries.forEach { summary ->
                val actionSum: ActionSummary? = summary?.let { actionSummary ->

                    val currentUser = actionSummary.current_user?.let { CurrentUser(user= User(id = user.id, username = user.username, displayName = user.displayName), id = it.id) }
                    ActionSummary(
                        typename = actionSummary.__typename,
                        count = actionSummary.count ?: 0,
                        currentUser =currentUser

                    )

                }
                actionSum?.let{ actionSummaryList.add(it)}
            }
        }

        return Comment(
            replyCount = replyCount,
            user = User(id = userID, username = userName, displayName = userDisplayName, actionSummaries = actionSummaryList),
            createdAt =  this.created_at.toString(),
            body = this.body,
            id = this.id,
            parent = this.parent?.let { Parent(id = it.id,pId = parentId) },
            myCommentParent = null,
            actionSummaries = this.action_summaries.map {
                ActionSummary(
                    typename = it?.__typename?: "",
                    count = it?.count?: 0,
                    currentUser = it?.current_user?.let { CurrentUser(user = user?.let { User(id = it.id, username = it.username, displayName = it.displayName) }, id = it.id)  }
                )
            },
            status = this.status,
            editing = Editing(edited =  this.editing?.edited, editableUntil =  this.editing?.editableUntil as String?),
            asset = Asset(id = this.asset?.id, title = this.asset?.title, url = this.asset?.url)
        )
    }

    /**
     * Flattens a connection into a page: each top-level node becomes a level-0 comment in the
     * list, and its replies up to level 3 hang beneath it through replyPage. A missing connection
     * gives an empty list with hasNextPage false.
     */
    private fun  processComments(connection: Connection?): CommentsPage {
        val comments = ArrayList<Comment>()

        connection?.nodes?.forEach { node ->
            val parentIdOfPrarentDFromServer = getMyCommentParentId(node)
            val comment = node.fragments.singleComment.toDomainModel(null, parentComment = node.parent?.fragments?.singleComment, comment = parentIdOfPrarentDFromServer)
            comment.level = 0
            comments.add(comment)

            // Unlike processSingleComment, a top-level comment with no replies gets no replyPage
            // at all.
            if (node.replies?.nodes?.isNotEmpty() == true) {
                val level1Comments = ArrayList<Comment>()

                node.replies?.nodes?.forEach { level1Node ->
                    val level1Comment = level1Node.fragments.singleComment.toDomainModel(parentId = comment.id)
                    // Replies at every depth take the top-level comment's id as parentId.
                    level1Comment.level=1
                    level1Comments.add(level1Comment)

                    // LEVEL 2 (2nd Replies)
                    if (level1Node.replies?.nodes?.isNotEmpty() == true) {
                        val level2Comments= ArrayList<Comment>()
                        level1Node.replies?.nodes?.forEach { level2Node ->
                            val level2Comment = level2Node.fragments.singleComment.toDomainModel(parentId = comment.id)
                            level2Comment.level=2
                            level2Comments.add(level2Comment)
                            // LEVEL 3
                            if (level2Node.replies?.nodes?.isNotEmpty() == true) {
                                val level3Comments= ArrayList<Comment>()
                                level2Node.replies?.nodes?.forEach { level3Node ->
                                    val level3Comment = level3Node.fragments.singleComment.toDomainModel(parentId = comment.id)
                                    level3Comment.level=3
                                    level3Comments.add(level3Comment)
                                }
                                // As in processSingleComment, reply cursors pass through toString,
                                // so an absent replies object gives the string "null".
                                level2Comment.replyPage = CommentsPage(
                                    comments = level3Comments,
                                    hasNextPage = level2Node.replies?.hasNextPage ?: false,
                                    startCursor = level2Node.replies?.startCursor.toString(),
                                    endCursor = level2Node.replies?.endCursor.toString()
                                )
                            }

                        }

                        level1Comment.replyPage = CommentsPage(
                            comments = level2Comments,
                            hasNextPage = level1Node.replies?.hasNextPage ?: false,
                            startCursor = level1Node.replies?.startCursor.toString(),
                            endCursor = level1Node.replies?.endCursor.toString()
                        )

                    }
                }

                comment.replyPage = CommentsPage(
                    comments = level1Comments,
                    hasNextPage = node.replies?.hasNextPage ?: false,
                    startCursor = node.replies?.startCursor.toString(),
                    endCursor = node.replies?.endCursor.toString()
                )


            }

        }
        // The top-level cursors are passed on without toString, so they stay null when the
        // connection lacks them.
        return CommentsPage(
            comments = comments,
            hasNextPage = connection?.hasNextPage ?: false,
            startCursor = connection?.startCursor,
            endCursor = connection?.endCursor
        )
    }

    /**
     * Returns the id of the farthest ancestor it can reach, checking from five parents up down to
     * the direct parent. For a chain node, p1, p2 with no third parent, the deeper lookups are
     * null and p2's id is returned; a node with no parent returns null.
     */
    private fun getMyCommentParentId(node: Connection.Node): String? {
        var parentId = node.parent?.parent?.parent?.parent?.parent?.id
        if (parentId != null) {
            return parentId
        }
        parentId = node.parent?.parent?.parent?.parent?.id
        if (parentId != null) {
            return parentId
        }

        parentId = node.parent?.parent?.parent?.id
        if (parentId != null) {
            return parentId
        }

        parentId = node.parent?.parent?.id
        if (parentId != null) {
            return parentId
        }

        parentId = node.parent?.id
        if (parentId != null) {
            return parentId
        }
        // parentId is null here, since every earlier non-null value has already returned.
        return parentId

    }



    /**
     * Stores or replaces the comment under its id in editedCommentList.
     */
    fun saveSingleCommentActions(comment: Comment) {
        editedCommentList[comment.id] = comment
    }

    /**
     * Empties both maps at once; no method here clears only one of them.
     */
    fun clearEditedCommentsList() {
        editedCommentList.clear()
        replyCommentList.clear()
    }

    /**
     * Stores or replaces the comment under its id in replyCommentList.
     */
    fun replyCommentAction(comment: Comment) {
        replyCommentList[comment.id] = comment

    }

}
