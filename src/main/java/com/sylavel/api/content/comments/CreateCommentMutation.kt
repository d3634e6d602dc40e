/*
 * Builds and decodes the GraphQL mutation that adds a comment to an asset, optionally as a reply
 * to another comment. The constructor values become operation variables, which valueMap and the
 * marshaller serialize under the same defined check on parent_id. composeRequestBody hands the
 * operation to OperationRequestBodyComposer, and every parse overload ends in
 * SimpleOperationResponseParser. That parser calls responseFieldMapper, which starts the read
 * chain Data, then CreateComment, then Error or Comment, then the SingleComment fragment. The body
 * variable is sent as both body and richTextBody.
 */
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data-class equality and copy cover only the three constructor values, so the variables object
 * built in the body is left out of both.
 */
@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch")
data class CreateCommentMutation(
  val asset_id: String,
  val parent_id: Input<String>,
  val body: String
) : Mutation<CreateCommentMutation.Data, CreateCommentMutation.Data, Operation.Variables> {
  /**
   * Returns one fixed id from the companion, the same for every instance whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands the parsed data back unchanged, which is why both Data type parameters of the Mutation
   * are the same type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root of the read chain: the parser reads the response through this mapper, which delegates to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { CreateCommentMutation.Data.invoke(it) }

  /**
   * All other parse overloads end here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to no automatic persisted queries and to sending the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Built once per instance and marked transient, so it is skipped when the object is serialized
   * with Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call. For example, asset_id "a1", parent_id Input.absent() and body
    // "hi" give {asset_id=a1, body=hi}. A parent_id that is defined but holds null still adds the
    // key, with a null value.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["asset_id"] = this@CreateCommentMutation.asset_id
      // parent_id is only sent when it was explicitly set
      if (this@CreateCommentMutation.parent_id.defined) {
        this["parent_id"] = this@CreateCommentMutation.parent_id.value
      }
      this["body"] = this@CreateCommentMutation.body
    }

    // Uses the same defined check as valueMap so that both forms of the variables agree. The two
    // ids are written through CustomType.ID, so scalar adapters apply to them, while body is
    // written as a plain string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    writer ->
    writer.writeCustom("asset_id", CustomType.ID, asset_id)
    if(parent_id.defined) {
      writer.writeCustom("parent_id", CustomType.ID, parent_id.value)
    }
    writer.writeString("body", body)
    }
  }

  /**
   * Root of the response. createComment is non-null, so a response without it cannot be turned
   * into Data.
   */
  data class Data(
    val createComment: CreateComment
  ) : Operation.Data {
    /**
     * Writes Data only into a normalized cache; the comments ApolloClient is built without one,
     * so nothing calls this.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        throw UnsupportedOperationException("no normalized cache for comment operations")

    companion object {
      // Each argument names a variable from the document. The body variable feeds both body and
      // richTextBody, which matches the query text, so the two must be changed together.
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forObject("createComment", "createComment",
          mapOf<String, Any>("input" to mapOf<String, Any>("asset_id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "asset_id"),
          "parent_id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "parent_id"),
          "body" to mapOf<String, Any>("kind" to "Variable", "variableName" to "body"),
          "richTextBody" to mapOf<String, Any>("kind" to "Variable", "variableName" to "body"))),
              false, null)
      )

      @JvmStatic
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The double-bang turns a null createComment into a NullPointerException rather than
        // letting Data be built with it missing.
        val createComment = readObject<CreateComment>(RESPONSE_FIELDS[0]) { reader ->
          CreateComment.invoke(reader)
        }!!
        Data(
          createComment = createComment
        )
      }
    }

  }

  /**
   * Both errors and comment are nullable, so a caller must check both to tell a failed mutation
   * from a successful one.
   */
  data class CreateComment(
    val __typename: String,
    val errors: List<Error>?,
    val comment: Comment?
  ) {
    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("errors", "errors", null, true, null),
          ResponseField.forObject("comment", "comment", null, true, null)
      )

      @JvmStatic
      operator fun invoke(reader: ResponseReader): CreateComment = reader.run {
        // __typename is required, so a missing value throws.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A missing or null errors list stays null, but any null entry inside the list throws at
        // the map with the double-bang.
        val errors = readList<Error>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Error> { reader ->
            Error.invoke(reader)
          }
        }?.map { it!! }
        val comment = readObject<Comment>(RESPONSE_FIELDS[2]) { reader ->
          Comment.invoke(reader)
        }
        CreateComment(
          __typename = __typename,
          errors = errors,
          comment = comment
        )
      }
    }

  }

  /**
   * Both fields are required. translation_key holds a key, not a message.
   */
  data class Error(
    val __typename: String,
    val translation_key: String
  ) {
    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("translation_key", "translation_key", null, false, null)
      )

      @JvmStatic
      operator fun invoke(reader: ResponseReader): Error = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val translation_key = readString(RESPONSE_FIELDS[1])!!
        Error(
          __typename = __typename,
          translation_key = translation_key
        )
      }
    }

  }

  /**
   * The fragment fields sit at the same level as __typename, so Fragments is read from the same
   * reader and not from a nested object.
   */
  data class Comment(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val singleComment: SingleComment
    ) {
      companion object {
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        @JvmStatic
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null fragment result throws, so every parsed Comment carries a SingleComment.
          val singleComment = readFragment<SingleComment>(RESPONSE_FIELDS[0]) { reader ->
            SingleComment.invoke(reader)
          }!!
          Fragments(
            singleComment = singleComment
          )
        }
      }

    }

    companion object {
      /**
       * Both entries name __typename. Only index 0 is read here, because the fragment reads its
       * own fields.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      @JvmStatic
      operator fun invoke(reader: ResponseReader): Comment = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes the current reader along rather than a child reader, because the fragment fields
        // are not nested.
        val fragments = Fragments.invoke(reader)
        Comment(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

  }

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name in QUERY_DOCUMENT.
      override fun name(): String = "CreateComment"
    }

    private const val OPERATION_ID: String =
        "628e2f2ff36fb157d85ae76ff6267dfd22ea52c3f1f0593dfd65e63f51e5e294"

    /**
     * The dollar-sign escapes put literal GraphQL variable markers into the Kotlin string.
     * trimMargin removes the bar prefixes before the text is minified. The document must contain
     * the definitions of every fragment it spreads, here SingleComment and the User fragment that
     * SingleComment uses.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation CreateComment(${'$'}asset_id: ID!, ${'$'}parent_id: ID, ${'$'}body: String!) {
          |  createComment(input: {asset_id: ${'$'}asset_id, parent_id: ${'$'}parent_id, body: ${'$'}body, richTextBody: ${'$'}body}) {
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
}
