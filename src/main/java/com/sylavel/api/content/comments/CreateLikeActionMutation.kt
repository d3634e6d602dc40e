/*
 * Describes one GraphQL mutation for the Apollo runtime: it sends a CreateLikeActionInput and
 * turns the JSON reply into a tree of typed objects. On the way out, the variables object writes
 * the input under the name "input", and composeRequestBody joins those variables with the minified
 * query document. On the way back, each parse overload ends in SimpleOperationResponseParser,
 * which uses responseFieldMapper to run Data.invoke. That reads createLikeAction, which reads its
 * errors list and its like object, and like reads its user. Each nested class reads its fields by
 * index from its own RESPONSE_FIELDS array, so those arrays and the query text must name the same
 * fields.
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
import com.sylavel.api.content.comments.type.CreateLikeActionInput
import com.sylavel.api.content.comments.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class CreateLikeActionMutation(val input: CreateLikeActionInput) : Mutation<CreateLikeActionMutation.Data, CreateLikeActionMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" must match the $input variable declared in QUERY_DOCUMENT, or the server
    // sees no value for the required variable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", input.marshaller())
    }

    // A new map is built on every call, so changes a caller makes to it do not reach the mutation.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
      it["input"] = input
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the real work.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT, which is then used to
   * read the ID custom fields.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries=false and withQueryDocument=true, so the body carries the full query
   * text and not only the operation id.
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
   * The parser runs this mapper on the root of the response's data object, which is how
   * Data.invoke is reached.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  override fun variables(): Operation.Variables = variables

  /**
   * Wraps response [data] into a format that is specific for the [Operation], so that
   * each operation can work with specific Data model.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Only input is hashed and compared, so two mutations with equal inputs are equal and share a
   * hash code.
   */
  override fun hashCode(): Int = input.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateLikeActionMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun toString(): String = "CreateLikeActionMutation(input=$input)"

  /**
   * Returned exactly as written; OperationRequestBodyComposer can send it in place of the query
   * text when persisted queries are turned on.
   */
  override fun operationId(): String =
      "0d6faf9dbf89e37a05c75485d93898520c0d69538f5f73162e94c8e1d5e9abe8"

  override fun queryDocument(): String = QUERY_DOCUMENT

  data class Data(
    val createLikeAction: CreateLikeAction
  ) : Operation.Data {
    /**
     * Writes Data only into a normalized cache; the comments ApolloClient is built without one,
     * so nothing calls this.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        throw UnsupportedOperationException("no normalized cache for comment operations")

    override fun hashCode(): Int = createLikeAction.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (createLikeAction != other.createLikeAction) return false
      return true
    }

    override fun toString(): String = "Data(createLikeAction=$createLikeAction)"

    companion object {
      /**
       * The argument map links the field's "input" argument to the operation variable named
       * "input", and the false flag makes the field non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "createLikeAction", "createLikeAction", mapOf(
              "input" to mapOf(
                "kind" to "Variable",
                "variableName" to "input"
              )
            ),
          false, null
        )
      )

      /**
       * The !! throws a NullPointerException if the reply has no createLikeAction object, for
       * example when the server answers with only top-level errors.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          createLikeAction = readObject<CreateLikeAction>(RESPONSE_FIELDS[0]) { reader ->
            CreateLikeAction.invoke(reader)
          }!!
        )
      }
    }
  }

  data class CreateLikeAction(
    val __typename: String,
    val errors: List<Error>?,
    val like: Like?
  ) {
    /**
     * Mixes the fields in declaration order with factor 31, and a null field adds 0, so a result
     * with both errors and like null hashes as 961 times the hash of __typename.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (errors?.hashCode() ?: 0)
      result = 31 * result + (like?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateLikeAction) return false
      if (__typename != other.__typename) return false
      if (errors != other.errors) return false
      if (like != other.like) return false
      return true
    }

    override fun toString(): String = "CreateLikeAction(__typename=$__typename, errors=$errors, like=$like)"

    companion object {
      /**
       * Both errors and like are marked optional, so either may be absent in a valid reply.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forObject("like", "like", null, true, null)
      )

      /**
       * A missing errors list stays null, but a null element inside a list that is present makes
       * map { it!! } throw.
       */
      operator fun invoke(reader: ResponseReader): CreateLikeAction = reader.run {
        CreateLikeAction(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          errors = readList<Error>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Error> { reader ->
              Error.invoke(reader)
            }
          }?.map { it!! },
          like = readObject<Like>(RESPONSE_FIELDS[2]) { reader ->
            Like.invoke(reader)
          }
        )
      }
    }
  }

  data class Error(
    val __typename: String,
    val translation_key: String
  ) {
    /**
     * For an Error with hashes a and b for its two strings, the result is 31*a + b.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + translation_key.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false
      if (__typename != other.__typename) return false
      if (translation_key != other.translation_key) return false
      return true
    }

    override fun toString(): String = "Error(__typename=$__typename, translation_key=$translation_key)"

    companion object {
      /**
       * Both fields are marked non-null here, and invoke enforces this with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("translation_key", "translation_key", null, false, null)
      )

      /**
       * Reads fields by position, so RESPONSE_FIELDS[0] must stay __typename and [1]
       * translation_key.
       */
      operator fun invoke(reader: ResponseReader): Error = reader.run {
        Error(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          translation_key = readString(RESPONSE_FIELDS[1])!!
        )
      }
    }
  }

  /**
   * Both id and item_id are ID custom-type fields but are held as plain Strings.
   */
  data class Like(
    val __typename: String,
    val id: String,
    val item_id: String,
    val user: User?
  ) {
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + item_id.hashCode()
      result = 31 * result + (user?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Like) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (item_id != other.item_id) return false
      if (user != other.user) return false
      return true
    }

    override fun toString(): String = "Like(__typename=$__typename, id=$id, item_id=$item_id, user=$user)"

    companion object {
      /**
       * The CustomType.ID fields let the scalar adapters turn the raw value into the String that
       * invoke asks for.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("item_id", "item_id", null, false, CustomType.ID,
            null),
        ResponseField.forObject("user", "user", null, true, null)
      )

      /**
       * The cast to CustomTypeField is needed because the array is typed as ResponseField;
       * reordering the array would make the cast fail at run time.
       */
      operator fun invoke(reader: ResponseReader): Like = reader.run {
        // A null user is kept as null, but a null id or item_id throws.
        Like(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          item_id = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          user = readObject<User>(RESPONSE_FIELDS[3]) { reader ->
            User.invoke(reader)
          }
        )
      }
    }
  }

  data class User(
    val __typename: String,
    val id: String,
    val username: String,
    val displayName: String?
  ) {
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + username.hashCode()
      result = 31 * result + (displayName?.hashCode() ?: 0)
      return result
    }

    /**
     * Compares every field, including the nullable displayName, so two users that differ only in
     * having a display name are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (username != other.username) return false
      if (displayName != other.displayName) return false
      return true
    }

    override fun toString(): String = "User(__typename=$__typename, id=$id, username=$username, displayName=$displayName)"

    companion object {
      /**
       * displayName is the only optional field of User.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("username", "username", null, false, null),
        ResponseField.forString("displayName", "displayName", null, true, null)
      )

      /**
       * displayName is read without !!, so a missing display name becomes null rather than an
       * error.
       */
      operator fun invoke(reader: ResponseReader): User = reader.run {
        User(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          username = readString(RESPONSE_FIELDS[2])!!,
          displayName = readString(RESPONSE_FIELDS[3])
        )
      }
    }
  }

  companion object {
    /**
     * The minifier squeezes out whitespace, and the ${'$'} escapes put literal dollar signs into
     * the variable references.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation CreateLikeAction(${'$'}input: CreateLikeActionInput!) {
        |  createLikeAction(input: ${'$'}input) {
        |    __typename
        |    errors {
        |      __typename
        |      translation_key
        |    }
        |    like {
        |      __typename
        |      id
        |      item_id
        |      user {
        |        __typename
        |        id
        |        username
        |        displayName
        |      }
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * The name must match the operation name in QUERY_DOCUMENT, "CreateLikeAction".
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateLikeAction"
    }
  }
}
