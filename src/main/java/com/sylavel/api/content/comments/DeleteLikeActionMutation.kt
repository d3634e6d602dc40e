/*
 * Sends the deleteLikeAction GraphQL mutation for one comment id and reads back a payload whose
 * optional errors carry translation keys. The outer class gives the Apollo runtime the variables,
 * query text, operation name and request body. Parsing runs from parse through
 * SimpleOperationResponseParser into responseFieldMapper, then Data.invoke, which builds
 * DeleteLikeAction, which builds each Error. Every parse and composeRequestBody overload funnels
 * into one full variant and fills in ScalarTypeAdapters.DEFAULT when no adapters are given.
 */
package com.sylavel.api.content.comments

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
import com.sylavel.api.content.comments.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class DeleteLikeActionMutation(
  val comment_id: String
) : Mutation<DeleteLikeActionMutation.Data, DeleteLikeActionMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call; its single key must match the $comment_id variable in
    // QUERY_DOCUMENT and the variableName in Data's RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["comment_id"] = this@DeleteLikeActionMutation.comment_id
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writing through CustomType.ID lets whatever adapter is registered for ID in the given
      // ScalarTypeAdapters serialize the value.
      return InputFieldMarshaller { writer ->
        writer.writeCustom("comment_id", CustomType.ID, this@DeleteLikeActionMutation.comment_id)
      }
    }
  }

  /**
   * This fixed identifier is returned unchanged and reaches OperationRequestBodyComposer through
   * the operation passed to it.
   */
  override fun operationId(): String =
      "d8e67addc6b472ce63c8f65194dfcc2e3811116ad3f815e31c0620dea6ead9be"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that byte input shares the BufferedSource parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, so the full query text is
   * sent.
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

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  class Data(
    val deleteLikeAction: DeleteLikeAction?
  ) : Operation.Data {
    /**
     * Writes Data only into a normalized cache; the comments ApolloClient is built without one,
     * so nothing calls this.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        throw UnsupportedOperationException("no normalized cache for comment operations")

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.deleteLikeAction != other.deleteLikeAction) return false
      return true
    }

    /**
     * Returns 0 for a null payload, which matches equals treating two null payloads as equal.
     */
    override fun hashCode(): Int = deleteLikeAction?.hashCode() ?: 0

    override fun toString(): String = "Data(deleteLikeAction=$deleteLikeAction)"

    companion object {
      /**
       * The argument map binds input.id to the comment_id variable instead of a literal, and the
       * true flag marks deleteLikeAction as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("deleteLikeAction", "deleteLikeAction", mapOf<String, Any?>(
            "input" to mapOf<String, Any?>(
                "id" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "comment_id"
                    )
            )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject yields null when the response field is null, which leaves
        // Data.deleteLikeAction null rather than failing.
        val deleteLikeAction = reader.readObject<DeleteLikeAction>(RESPONSE_FIELDS[0]) { reader ->
          DeleteLikeAction(reader)
        }
        return Data(deleteLikeAction)
      }
    }
  }

  class DeleteLikeAction(
    private val __typename: String,
    val errors: List<Error>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeleteLikeAction) return false
      if (this.__typename != other.__typename) return false
      if (this.errors != other.errors) return false
      return true
    }

    /**
     * Combines the two fields as typename hash times 31 plus the list hash, using 0 for a null
     * list.
     */
    override fun hashCode(): Int = __typename.hashCode() * 31 + (errors?.hashCode() ?: 0)

    override fun toString(): String = "DeleteLikeAction(__typename=$__typename, errors=$errors)"

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): DeleteLikeAction {
        // The !! throws NullPointerException if the response lacks __typename, since the field is
        // declared non-null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The errors list itself may be null, but the map with !! rejects null entries: a list
        // such as [error, null] throws while parsing.
        val errors = reader.readList<Error>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Error> { reader ->
            Error(reader)
          }
        }?.map { it!! }
        return DeleteLikeAction(__typename, errors)
      }
    }
  }

  class Error(
    private val __typename: String,
    val translation_key: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false
      if (this.__typename != other.__typename) return false
      if (this.translation_key != other.translation_key) return false
      return true
    }

    /**
     * Follows the same 31-multiplier scheme as DeleteLikeAction, with both fields non-null.
     */
    override fun hashCode(): Int = __typename.hashCode() * 31 + translation_key.hashCode()

    override fun toString(): String = "Error(__typename=$__typename, translation_key=$translation_key)"

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("translation_key", "translation_key", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Error {
        // Both reads use !!, so a missing __typename or translation_key throws instead of
        // producing a partial Error.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val translation_key = reader.readString(RESPONSE_FIELDS[1])!!
        return Error(__typename, translation_key)
      }
    }
  }

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeleteLikeAction"
    }

    /**
     * Minified once when the companion initializes; ${'$'} emits a literal dollar sign so Kotlin
     * does not treat $comment_id as a string template.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation DeleteLikeAction(${'$'}comment_id: ID!) {\n"
          + "  deleteLikeAction(input: {id: ${'$'}comment_id}) {\n"
          + "    __typename\n"
          + "    errors {\n"
          + "      __typename\n"
          + "      translation_key\n"
          + "    }\n"
          + "  }\n"
          + "}"
    )
  }
}
