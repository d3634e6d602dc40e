/*
 * Models one GraphQL comment fragment for Apollo and builds it from a response. SingleComment and
 * its nested Parent, Editing, Action_summary, Current_user, User1, User and Asset each have a
 * companion invoke(reader) that reads its own RESPONSE_FIELDS entries by index and returns an
 * immutable instance. Nested objects are read through readObject or readList lambdas, which
 * receive a reader for that sub-object. The user objects wrap the shared top-level User fragment
 * in a Fragments holder. equals, hashCode and toString cover every constructor value, private ones
 * included, so two parses of the same data compare equal.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.sylavel.api.content.comments.type.COMMENT_STATUS
import com.sylavel.api.content.comments.type.CustomType

/**
 * Holds one parsed comment; nullability follows the nullable flags in RESPONSE_FIELDS, and
 * created_at is Any because the DATE custom type is read untyped.
 */
class SingleComment(
  private val __typename: String,
  val id: String,
  val body: String?,
  private val richTextBody: String?,
  val created_at: Any,
  val status: COMMENT_STATUS,
  private val hasParent: Boolean?,
  val parent: Parent?,
  val editing: Editing?,
  val action_summaries: List<Action_summary?>,
  val asset: Asset?,
  val user: User1?,
  val replyCount: Int?
) {
  /**
   * Holds only the parent comment's typename and id; it is filled only when the response has a
   * non-null parent object.
   */
  class Parent(
    private val __typename: String,
    val id: String
  ) {
    override fun toString(): String = "Parent(__typename=$__typename, id=$id)"

    /**
     * Combines the field hashes in declaration order with the usual 31 multiplier; if __typename
     * hashed to 2 and id to 5, the result would be 2*31+5 = 67.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      return result
    }

    /**
     * The private __typename is compared as well, so two Parents with the same id but different
     * typenames are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Parent) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      return true
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      /**
       * Reads fields by array index, so the array order must not change; !! throws
       * NullPointerException if the reader yields null for either required field.
       */
      operator fun invoke(reader: ResponseReader): Parent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast succeeds because index 1 was built with forCustomType; moving that entry would
        // make it throw ClassCastException.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return Parent(__typename, id)
      }
    }
  }

  /**
   * Describes the comment's edit state; editableUntil is the optional DATE custom value.
   */
  class Editing(
    private val __typename: String,
    val edited: Boolean,
    val editableUntil: Any?
  ) {
    override fun toString(): String = "Editing(__typename=$__typename, edited=$edited, editableUntil=$editableUntil)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + edited.hashCode()
      // A null editableUntil adds 0, so Editing(t, true, null) hashes as 31*(31*h(t)+h(true)).
      result = 31 * result + (editableUntil?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Editing) return false
      if (__typename != other.__typename) return false
      if (edited != other.edited) return false
      if (editableUntil != other.editableUntil) return false
      return true
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("edited", "edited", null, false, null),
        ResponseField.forCustomType("editableUntil", "editableUntil", null, true, CustomType.DATE,
            null)
      )

      operator fun invoke(reader: ResponseReader): Editing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val edited = reader.readBoolean(RESPONSE_FIELDS[1])!!
        // No !! here because editableUntil is declared nullable in RESPONSE_FIELDS, so null passes
        // straight to the constructor.
        val editableUntil = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        return Editing(__typename, edited, editableUntil)
      }
    }
  }

  /**
   * One entry of the comment's action_summaries list; unlike the other nested classes, its
   * __typename is public.
   */
  class Action_summary(
    val __typename: String,
    val count: Int?,
    val current_user: Current_user?
  ) {
    override fun toString(): String = "Action_summary(__typename=$__typename, count=$count, current_user=$current_user)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (count?.hashCode() ?: 0)
      result = 31 * result + (current_user?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Action_summary) return false
      if (__typename != other.__typename) return false
      if (count != other.count) return false
      if (current_user != other.current_user) return false
      return true
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, true, null),
        ResponseField.forObject("current_user", "current_user", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Action_summary {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val count = reader.readInt(RESPONSE_FIELDS[1])
        // readObject returns null when current_user is absent or null; the lambda runs only for a
        // present object and gets a reader scoped to it, which shadows the outer reader.
        val current_user = reader.readObject<Current_user>(RESPONSE_FIELDS[2]) { reader ->
        Current_user(reader) }
        return Action_summary(__typename, count, current_user)
      }
    }
  }

  /**
   * The comment author as a GraphQL object; its data beyond __typename is carried by the User
   * fragment inside Fragments.
   */
  class User1(
    private val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "User1(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User1) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    class Fragments(
      val user: com.sylavel.api.content.comments.fragment.User
    ) {
      override fun toString(): String = "Fragments(user=$user)"

      override fun hashCode(): Int {
        var result = user.hashCode()
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (user != other.user) return false
        return true
      }
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment hands the lambda a reader for the spread fragment; !! makes a missing
          // fragment throw NullPointerException.
          val user = reader.readFragment<com.sylavel.api.content.comments.fragment.User>(RESPONSE_FIELDS[0])
          {
            reader ->
            com.sylavel.api.content.comments.fragment.User(reader)
          }!!
          return Fragments(user)
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke gets this same reader, not a nested one, so the fragment is read at the
       * same object level as __typename.
       */
      operator fun invoke(reader: ResponseReader): User1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return User1(__typename, fragments)
      }
    }
  }

  /**
   * Asset declares __typename last and id first, and both invoke and RESPONSE_FIELDS follow that
   * order, so indexes 0 to 3 line up with the constructor.
   */
  class Asset(
    val id: String,
    val title: String?,
    val url: String?,
    private val __typename: String
  ) {
    override fun toString(): String = "Asset(id=$id, title=$title, url=$url, __typename=$__typename)"

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + (url?.hashCode() ?: 0)
      result = 31 * result + __typename.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Asset) return false
      if (id != other.id) return false
      if (title != other.title) return false
      if (url != other.url) return false
      if (__typename != other.__typename) return false
      return true
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("url", "url", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Asset {
        // id is the required ID custom type, so the reader must yield a non-null value or !!
        // throws.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[1])
        val url = reader.readString(RESPONSE_FIELDS[2])
        val __typename = reader.readString(RESPONSE_FIELDS[3])!!
        return Asset(id, title, url, __typename)
      }
    }
  }

  /**
   * Prints private fields too, such as richTextBody and hasParent, so log output shows the full
   * parsed state.
   */
  override fun toString(): String = "SingleComment(__typename=$__typename, id=$id, body=$body, richTextBody=$richTextBody, created_at=$created_at, status=$status, hasParent=$hasParent, parent=$parent, editing=$editing, action_summaries=$action_summaries, asset=$asset, user=$user, replyCount=$replyCount)"

  /**
   * Folds all 13 values in declaration order; the action_summaries list hash is built from element
   * hashes, so it reaches down into Current_user and User as well.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + (body?.hashCode() ?: 0)
    result = 31 * result + (richTextBody?.hashCode() ?: 0)
    result = 31 * result + created_at.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + (hasParent?.hashCode() ?: 0)
    result = 31 * result + (parent?.hashCode() ?: 0)
    result = 31 * result + (editing?.hashCode() ?: 0)
    // action_summaries is non-null, so it is hashed directly; its null elements are handled by the
    // List's own hashCode.
    result = 31 * result + action_summaries.hashCode()
    result = 31 * result + (asset?.hashCode() ?: 0)
    result = 31 * result + (user?.hashCode() ?: 0)
    result = 31 * result + (replyCount?.hashCode() ?: 0)
    return result
  }

  /**
   * Deep structural equality: nested objects and the list are compared with their own equals, so
   * two separately parsed identical comments are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SingleComment) return false
    if (__typename != other.__typename) return false
    if (id != other.id) return false
    if (body != other.body) return false
    if (richTextBody != other.richTextBody) return false
    if (created_at != other.created_at) return false
    if (status != other.status) return false
    if (hasParent != other.hasParent) return false
    if (parent != other.parent) return false
    if (editing != other.editing) return false
    if (action_summaries != other.action_summaries) return false
    if (asset != other.asset) return false
    if (user != other.user) return false
    if (replyCount != other.replyCount) return false
    return true
  }

  /**
   * The current viewer's entry inside an action summary; its user is the nested
   * SingleComment.User, not User1.
   */
  class Current_user(
    private val __typename: String,
    val id: String,
    private val user: User?
  ) {
    override fun toString(): String = "Current_user(__typename=$__typename, id=$id, user=$user)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (user?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Current_user) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (user != other.user) return false
      return true
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("user", "user", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Current_user {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // Inside SingleComment, the simple name User resolves to the nested class, which is why
        // the fragment class is written with its full package path elsewhere.
        val user = reader.readObject<User>(RESPONSE_FIELDS[2]) { reader -> User(reader) }
        return Current_user(__typename, id, user)
      }
    }
  }

  /**
   * Same shape as User1 but used under Current_user; its fragments field is private, so callers
   * cannot reach the wrapped fragment through it.
   */
  class User(
    private val __typename: String,
    private val fragments: Fragments
  ) {
    override fun toString(): String = "User(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    /**
     * Holds the top-level fragment User for this wrapper; equality and hash depend only on that
     * wrapped value.
     */
    class Fragments(
      private val user: com.sylavel.api.content.comments.fragment.User
    ) {
      override fun toString(): String = "Fragments(user=$user)"

      override fun hashCode(): Int {
        var result = user.hashCode()
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (user != other.user) return false
        return true
      }
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * As in User1.Fragments, the fragment is read from the reader at the level of the
         * enclosing user object and must be present.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val user = reader.readFragment<com.sylavel.api.content.comments.fragment.User>(RESPONSE_FIELDS[0])
          {
            reader ->
            com.sylavel.api.content.comments.fragment.User(reader)
          }!!
          return Fragments(user)
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename from index 0 and then passes the same reader to Fragments, mirroring
       * User1.invoke.
       */
      operator fun invoke(reader: ResponseReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return User(__typename, fragments)
      }
    }
  }
  companion object {
    /**
     * The order of entries is the contract with invoke below, which reads index 0 through 12 in
     * sequence; response name and field name are equal throughout, and the fifth argument marks a
     * field as nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("body", "body", null, true, null),
      ResponseField.forString("richTextBody", "richTextBody", null, true, null),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.DATE,
          null),
      ResponseField.forEnum("status", "status", null, false, null),
      ResponseField.forBoolean("hasParent", "hasParent", null, true, null),
      ResponseField.forObject("parent", "parent", null, true, null),
      ResponseField.forObject("editing", "editing", null, true, null),
      ResponseField.forList("action_summaries", "action_summaries", null, false, null),
      ResponseField.forObject("asset", "asset", null, true, null),
      ResponseField.forObject("user", "user", null, true, null),
      ResponseField.forInt("replyCount", "replyCount", null, true, null)
    )
    /**
     * trimMargin strips everything up to and including each leading '|', leaving the GraphQL
     * fragment text; its selections match the RESPONSE_FIELDS arrays, and ...User spreads the
     * fragment parsed by the top-level User class.
     */
    private val FRAGMENT_DEFINITION: String =
          """fragment SingleComment on Comment {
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
      |}""".trimMargin()

    /**
     * Builds a SingleComment from a reader positioned on a Comment object; required fields use !!
     * and throw NullPointerException when null, while optional ones pass null through.
     */
    operator fun invoke(reader: ResponseReader): SingleComment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val body = reader.readString(RESPONSE_FIELDS[2])
      val richTextBody = reader.readString(RESPONSE_FIELDS[3])
      // created_at is required, so a null value throws; it stays Any because no concrete date type
      // is given to readCustomType.
      val created_at = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as
          ResponseField.CustomTypeField)!!
      // The enum arrives as a raw string, and COMMENT_STATUS.safeValueOf turns it into a constant;
      // the !! means a null status fails before that lookup.
      val status = com.sylavel.api.content.comments.type.COMMENT_STATUS.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!)
      val hasParent = reader.readBoolean(RESPONSE_FIELDS[6])
      val parent = reader.readObject<Parent>(RESPONSE_FIELDS[7]) { reader -> Parent(reader) }
      val editing = reader.readObject<Editing>(RESPONSE_FIELDS[8]) { reader -> Editing(reader) }
      // readList calls the lambda once per element with an item reader, and each element goes
      // through readObject, so null elements stay null in the list; the list itself must be
      // non-null because of the !!.
      val action_summaries = reader.readList<Action_summary>(RESPONSE_FIELDS[9])
      { reader ->
        reader.readObject<Action_summary> { reader -> Action_summary(reader) }
      }!!
      val asset = reader.readObject<Asset>(RESPONSE_FIELDS[10]) { reader -> Asset(reader) }
      // The top-level comment author uses User1, while users under action summaries use the nested
      // User; both wrap the same fragment.
      val user = reader.readObject<User1>(RESPONSE_FIELDS[11]) { reader -> User1(reader) }
      val replyCount = reader.readInt(RESPONSE_FIELDS[12])
      // Arguments are passed in constructor declaration order, which is also the RESPONSE_FIELDS
      // index order.
      return SingleComment(__typename, id, body, richTextBody, created_at, status, hasParent,
          parent, editing, action_summaries, asset, user, replyCount)
    }
  }
}
