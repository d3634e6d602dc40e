package com.sylavel.api.content.comments

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.sylavel.api.content.comments.fragment.SingleComment
import com.sylavel.api.content.comments.type.CustomType
import com.sylavel.api.content.comments.type.EditCommentInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class EditCommentMutation(val id: String, val asset_id: String, val edit: Input<EditCommentInput?>) : Mutation<EditCommentMutation.Data, EditCommentMutation.Data, Operation.Variables> {

  /**
   * This hash identifies the query document for persisted queries, so it has to change whenever
   * QUERY_DOCUMENT changes.
   */
  override fun operationId(): String = "b9b197ad9628d341e1eb827afba508a9ef21faa07f1663d959bcc6080b8e1cf0"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(val editComment: EditComment) : Operation.Data {
    /**
     * Writes Data only into a normalized cache; the comments ApolloClient is built without one,
     * so nothing calls this.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        throw UnsupportedOperationException("no normalized cache for comment operations")

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
		  ResponseField.forObject("editComment", "editComment", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id"), "asset_id" to mapOf("kind" to "Variable", "variableName" to "asset_id"), "edit" to mapOf("kind" to "Variable", "variableName" to "edit")), false, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
	        editComment = readObject(RESPONSE_FIELDS[0]) {
            EditComment(it)
          }!!
        )
      }
    }
  }

  /**
   * Errors and comment are both optional, so callers must check each one rather than assume one of
   * them is set.
   */
  data class EditComment(private val __typename: String, val errors: List<Error>?, val comment: Comment?) {
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
		  ResponseField.forString("__typename", "__typename", null, false, null),
		  ResponseField.forList("errors", "errors", null, true/* optional */, null),
		  ResponseField.forObject("comment", "comment", null, true/* optional */, null))

      operator fun invoke(reader: ResponseReader): EditComment = reader.run {
        EditComment(
	        __typename = readString(RESPONSE_FIELDS[0])!!,
	        errors = readList(RESPONSE_FIELDS[1]) {
		        it.readObject<Error> {
            Error(it)
          }
        }?.map { it!! },
	        comment = readObject(RESPONSE_FIELDS[2]) {
            Comment(it)
          }
        )
      }
    }
  }

  data class Error(private val __typename: String, val translation_key: String) {
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
		  ResponseField.forString("__typename", "__typename", null, false, null),
		  ResponseField.forString("translation_key", "translation_key", null, false, null))

      operator fun invoke(reader: ResponseReader): Error = reader.run {
        Error(
	        __typename = readString(RESPONSE_FIELDS[0])!!,
	        translation_key = readString(RESPONSE_FIELDS[1])!!
        )
      }
    }
  }

  data class Comment(private val __typename: String, val fragments: Fragments) {
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
		  ResponseField.forString("__typename", "__typename", null, false, null),
		  ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Comment = reader.run {
        Comment(
	        __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(this)
        )
      }
    }

    data class Fragments(val singleComment: SingleComment) {
      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            singleComment = readFragment(RESPONSE_FIELDS[0]) {
              SingleComment(it)
            }!!
          )
        }
      }
    }
  }

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EditComment"
    }

    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation EditComment(${'$'}id: ID!, ${'$'}asset_id: ID!, ${'$'}edit: EditCommentInput) {
        |  editComment(id:${'$'}id, asset_id:${'$'}asset_id, edit: ${'$'}edit) {
        |    __typename
        |    errors {
        |      __typename
        |      translation_key
        |    }
        |    comment {
        |      __typename
        |      ...SingleComment
        |    }
        |  }
        |}
        |fragment SingleComment on Comment {
        |  __typename
        |  id
        |  body
        |  richTextBody
        |  created_at
        |  status
        |  hasParent
        |  parent {
        |    __typename
        |    id
        |  }
        |  editing {
        |    __typename
        |    edited
        |    editableUntil
        |  }
        |  action_summaries {
        |    __typename
        |    count
        |    current_user {
        |      __typename
        |      id
        |      user {
        |        __typename
        |        ...User
        |      }
        |    }
        |  }
        |  asset {
        |    id
        |    title
        |    url
        |    __typename
        |  }
        |  user {
        |    __typename
        |    ...User
        |  }
        |  replyCount
        |}
        |fragment User on User {
        |  __typename
        |  id
        |  username
        |  displayName
        |  action_summaries {
        |    __typename
        |    count
        |    current_user {
        |      __typename
        |      id
        |    }
        |  }
        |}
      """.trimMargin()
    )
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This field is skipped by Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()

      result["id"] = id
      result["asset_id"] = asset_id
      // Edit is sent only when the Input is defined. An absent Input leaves the key out, while a
      // defined Input holding null sends an explicit null, and the server may treat the two
      // differently.
      if (edit.defined) {
        result["edit"] = edit.value
      }

      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke {
      // The ids go through the ID custom type, so they are encoded by the scalar adapters passed
      // to composeRequestBody.
      it.writeCustom("id", CustomType.ID, id)
      it.writeCustom("asset_id", CustomType.ID, asset_id)
      // This must stay in step with valueMap above so the written body and the variable map agree
      // on whether edit is present.
      if (edit.defined) {
        it.writeObject("edit", edit.value?.marshaller())
      }
    }
  }
}
