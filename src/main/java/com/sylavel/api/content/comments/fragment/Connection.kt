/*
 * Turns one page of comments from a GraphQL response into an immutable tree of Kotlin objects,
 * with value equality at every level. Reading starts at Connection.invoke, which hands each list
 * item to Node.invoke. From there the path splits into an ancestor chain (Parent, then Parent1
 * through Parent4, each one level higher and each nullable) and a reply tree (Replies, Node1,
 * Replies1, Node2, Replies2, Node3, three levels deep). Every invoke reads fields from the
 * ResponseReader by position in its own RESPONSE_FIELDS array and applies `!!` to required fields,
 * so one missing value aborts the whole read with a NullPointerException. The classes share no
 * mutable state, and equals and hashCode recurse through every nested object.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.sylavel.api.content.comments.type.CustomType

/**
 * Top level of one page: the comment nodes in response order plus the paging values hasNextPage,
 * startCursor and endCursor, which are stored as read and not interpreted here. __typename is
 * private but still takes part in equals, hashCode and toString.
 */
class Connection(
        private val __typename: String,
        val nodes: List<Node>,
        val hasNextPage: Boolean,
        val startCursor: Any?,
        val endCursor: Any?
) {
    /**
     * Holds the field table and the reader entry point; the operator invoke lets callers write
     * Connection(reader) as if calling a constructor.
     */
    companion object {
        /**
         * Positions matter: invoke reads indexes 0 to 4 by number, so inserting or reordering an
         * entry shifts every read after it. The fourth argument is false for __typename, nodes and
         * hasNextPage, marking them required, and true for the two cursors, which may be absent.
         */
        private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("nodes", "nodes", null, false, null),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.forCustomType("startCursor", "startCursor", null, true, CustomType.CURSOR, null),
                ResponseField.forCustomType("endCursor", "endCursor", null, true, CustomType.CURSOR, null)
        )
        /**
         * GraphQL text of the selection these classes mirror: each node spreads SingleComment, has
         * up to five levels of parent (only the first spreads SingleComment, the rest select
         * __typename and id), and has replies nested three deep, each replies field passing limit
         * 1000 and excludeIgnored true. A change here needs the matching change to the nested
         * classes and their RESPONSE_FIELDS, or the reader looks for fields that the query no
         * longer selects.
         */
        private val FRAGMENT_DEFINITION: String = "fragment Connection on CommentConnection {\n" +
                "  __typename\n" +
                "  nodes {\n" +
                "    __typename\n" +
                "    ...SingleComment\n" +
                "    parent {\n" +
                "      __typename\n" +
                "      id\n" +
                "      ...SingleComment\n" +
                "      parent {\n" +
                "        __typename\n" +
                "        id\n" +
                "        parent {\n" +
                "          __typename\n" +
                "          id\n" +
                "          parent {\n" +
                "            __typename\n" +
                "            id\n" +
                "            parent {\n" +
                "              __typename\n" +
                "              id\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    replies(query: {limit: 1000, excludeIgnored: true}) {\n" +
                "      __typename\n" +
                "      nodes {\n" +
                "        __typename\n" +
                "        ...SingleComment\n" +
                "        replies(query: {limit: 1000, excludeIgnored: true}) {\n" +
                "          __typename\n" +
                "          nodes {\n" +
                "            __typename\n" +
                "            ...SingleComment\n" +
                "            replies(query: {limit: 1000, excludeIgnored: true}) {\n" +
                "              __typename\n" +
                "              nodes {\n" +
                "                __typename\n" +
                "                ...SingleComment\n" +
                "              }\n" +
                "              hasNextPage\n" +
                "              startCursor\n" +
                "              endCursor\n" +
                "            }\n" +
                "          }\n" +
                "          hasNextPage\n" +
                "          startCursor\n" +
                "          endCursor\n" +
                "        }\n" +
                "      }\n" +
                "      hasNextPage\n" +
                "      startCursor\n" +
                "      endCursor\n" +
                "    }\n" +
                "  }\n" +
                "  hasNextPage\n" +
                "  startCursor\n" +
                "  endCursor\n" +
                "}"
        /**
         * Expects a reader positioned on one CommentConnection object and reads its fields in
         * array order. A null nodes list throws at the first `!!`; `.map { it!! }` then throws on
         * any null element and otherwise copies the items into a non-null List<Node>. An empty
         * list gives an empty nodes list. Missing cursors become null rather than failing.
         */
        operator fun invoke(reader: ResponseReader): Connection {
            // The cursor entries are cast to CustomTypeField because RESPONSE_FIELDS is typed as
            // plain ResponseField, while readCustomType only accepts the custom type variant.
            return Connection(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { listItemReader ->
                        listItemReader.readObject<Node> { objectReader ->
                            Node.invoke(objectReader)
                        }
                    }!!.map { it!! },
                    hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                    startCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                    endCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
            )
        }
    }

    /**
     * Structural equality over all five fields, so two pages are equal only when every nested
     * node, parent chain and reply tree is equal too; the cost grows with the size of the whole
     * tree.
     */
    override fun equals(other: Any?): Boolean {
        // Identity check returns at once when an object is compared with itself.
        if (this === other)
            return true

        // Kotlin classes are final unless marked open, so this exact-type check keeps equals
        // symmetric.
        if (other !is Connection)
            return false

        if (!__typename.equals(other.__typename))
            return false
        // List equality is ordered and element-wise: the same comments in another order make the
        // pages unequal.
        if (!nodes.equals(other.nodes))
            return false
        if (hasNextPage != other.hasNextPage)
            return false
        // `!=` on the nullable cursors is null-safe: two null cursors are equal, one null and one
        // set are not.
        if (startCursor != other.startCursor)
            return false
        if (endCursor != other.endCursor)
            return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals, so equal objects get equal
     * hashes; Int overflow wraps around without error. Example: __typename hash 2, nodes hash 3,
     * hasNextPage false (Boolean hash 1237), both cursors null: ((2*31+3)*31+1237) = 3252, then
     * 3252*31*31 = 3,125,172.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = (result * 31) + (nodes.hashCode())
        result = (result * 31) + (hasNextPage.hashCode())
        // A null cursor contributes 0 but still triggers the multiplication by 31 on the next
        // line.
        result = (result * 31) + (startCursor?.hashCode() ?: 0)
        result = (result * 31) + (endCursor?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes the private __typename and recursively prints every nested object, so for a large
     * page the string holds the whole tree.
     */
    override fun toString(): String {
        return "Connection(__typename=$__typename, nodes=$nodes, hasNextPage=$hasNextPage, startCursor=$startCursor, endCursor=$endCursor)"
    }

    /**
     * One top-level comment: its own content in fragments.singleComment, its optional parent chain
     * and its first level of replies. parent is null when the response gives none; replies is
     * required.
     */
    class Node(
            private val __typename: String,
            val parent: Parent?,
            val replies: Replies,
            val fragments: Fragments
    ) {
        companion object {
            /**
             * The replies entry carries the query arguments as a nested map, mirroring
             * `replies(query: {limit: 1000, excludeIgnored: true})` in the fragment text, with the
             * values written as strings.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("parent", "parent", null, true, null),
                    ResponseField.forObject("replies", "replies",
                            mapOf("query" to mapOf("limit" to "1000", "excludeIgnored" to "true")), false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * parent is read without `!!`, so a missing or null parent gives null instead of
             * failing, while replies must be present. Fragments.invoke receives this same reader,
             * not a child reader, because the SingleComment fields sit on the node object itself
             * beside parent and replies.
             */
            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        parent = reader.readObject<Parent>(RESPONSE_FIELDS[1]) { objectReader ->
                            Parent.invoke(objectReader)
                        },
                        replies = reader.readObject<Replies>(RESPONSE_FIELDS[2]) { objectReader ->
                            Replies.invoke(objectReader)
                        }!!,
                        fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * parent is compared with `!=` because it may be null; the other fields are non-null and
         * use equals directly.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Node)
                return false

            if (!__typename.equals(other.__typename))
                return false
            if (parent != other.parent)
                return false
            if (!replies.equals(other.replies))
                return false
            if (!fragments.equals(other.fragments))
                return false

            return true
        }

        /**
         * Example: with field hashes 1, 0 (null parent), 2 and 3 in that order:
         * ((1*31+0)*31+2)*31+3 = 963*31+3 = 29,856.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (parent?.hashCode() ?: 0)
            result = (result * 31) + (replies.hashCode())
            result = (result * 31) + (fragments.hashCode())
            return result
        }

        /**
         * Recursion reaches the whole ancestor chain and reply tree of this node.
         */
        override fun toString(): String {
            return "Node(__typename=$__typename, parent=$parent, replies=$replies, fragments=$fragments)"
        }

        /**
         * Wraps the SingleComment content of the enclosing node. Parent, Node1, Node2 and Node3
         * each declare a Fragments class with the same body.
         */
        class Fragments(
                val singleComment: SingleComment
        ) {
            companion object {
                /**
                 * The single entry is a fragment marker named __typename rather than a real field;
                 * readFragment uses it to read the SingleComment fields from the current object.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
                /**
                 * The `!!` makes the content mandatory: if readFragment yields null, building the
                 * node fails with a NullPointerException instead of leaving singleComment empty.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            singleComment = reader.readFragment<SingleComment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                                SingleComment.invoke(fragmentReader)
                            }!!
                    )
                }
            }

            /**
             * Equality rests wholly on SingleComment.equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other)
                    return true

                if (other !is Fragments)
                    return false

                if (!singleComment.equals(other.singleComment))
                    return false

                return true
            }

            /**
             * The hash is singleComment.hashCode() unchanged.
             */
            override fun hashCode(): Int {
                var result = singleComment.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(singleComment=$singleComment)"
            }
        }
    }

    /**
     * Direct parent of a top-level comment: an id, its own SingleComment content, and the next
     * ancestor Parent1, which may be null. id is read as the ID custom type and must be non-null.
     */
    class Parent(
            private val __typename: String,
            val id: String,
            val parent: Parent1?,
            val fragments: Fragments
    ) {
        companion object {
            /**
             * id at index 1 is a CustomTypeField, which is why invoke casts it; parent is
             * optional, so its absence ends the chain.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forObject("parent", "parent", null, true, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * Shares the reader with Fragments.invoke as Node does. A null id throws; a null
             * parent leaves parent null and stops reading ancestors.
             */
            operator fun invoke(reader: ResponseReader): Parent {
                return Parent(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        parent = reader.readObject<Parent1>(RESPONSE_FIELDS[2]) { objectReader ->
                            Parent1.invoke(objectReader)
                        },
                        fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * Compares id and the content as well, so two parents with the same id but different
         * content or ancestors are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Parent)
                return false

            if (!__typename.equals(other.__typename))
                return false
            if (!id.equals(other.id))
                return false
            if (parent != other.parent)
                return false
            if (!fragments.equals(other.fragments))
                return false

            return true
        }

        /**
         * Example: with hashes 1 for __typename, 4 for id, 0 for a null parent and 2 for
         * fragments: ((1*31+4)*31+0)*31+2 = 1085*31+2 = 33,637.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (id.hashCode())
            result = (result * 31) + (parent?.hashCode() ?: 0)
            result = (result * 31) + (fragments.hashCode())
            return result
        }

        override fun toString(): String {
            return "Parent(__typename=$__typename, id=$id, parent=$parent, fragments=$fragments)"
        }

        /**
         * Same code as Node.Fragments but a separate type: inside this class `other !is Fragments`
         * resolves to Parent.Fragments, so it never equals a Node.Fragments even when both wrap
         * equal comments.
         */
        class Fragments(
                val singleComment: SingleComment
        ) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
                /**
                 * Throws a NullPointerException when readFragment returns null for the parent's
                 * content.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            singleComment = reader.readFragment<SingleComment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                                SingleComment.invoke(fragmentReader)
                            }!!
                    )
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other)
                    return true

                if (other !is Fragments)
                    return false

                if (!singleComment.equals(other.singleComment))
                    return false

                return true
            }

            override fun hashCode(): Int {
                var result = singleComment.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(singleComment=$singleComment)"
            }
        }
    }

    /**
     * First level of replies under a top-level comment, with its own paging values; its items are
     * Node1, which carry replies one level further down.
     */
    class Replies(
            private val __typename: String,
            val nodes: List<Node1>,
            val hasNextPage: Boolean,
            val startCursor: Any?,
            val endCursor: Any?
    ) {
        companion object {
            /**
             * Same layout as the Connection array: nodes at index 1, hasNextPage at 2, cursors at
             * 3 and 4.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("nodes", "nodes", null, false, null),
                    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                    ResponseField.forCustomType("startCursor", "startCursor", null, true, CustomType.CURSOR, null),
                    ResponseField.forCustomType("endCursor", "endCursor", null, true, CustomType.CURSOR, null)
            )
            /**
             * Reads like Connection.invoke one level down: a null list or a null element throws,
             * an empty list stays empty, and missing cursors become null.
             */
            operator fun invoke(reader: ResponseReader): Replies {
                return Replies(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        nodes = reader.readList<Node1>(RESPONSE_FIELDS[1]) { listItemReader ->
                            listItemReader.readObject<Node1> { objectReader ->
                                Node1.invoke(objectReader)
                            }
                        }!!.map { it!! },
                        hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                        startCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                        endCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                )
            }
        }

        /**
         * Includes the paging fields, so two reply lists with the same comments but different
         * cursors or hasNextPage are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Replies)
                return false

            if (!__typename.equals(other.__typename))
                return false
            if (!nodes.equals(other.nodes))
                return false
            if (hasNextPage != other.hasNextPage)
                return false
            if (startCursor != other.startCursor)
                return false
            if (endCursor != other.endCursor)
                return false

            return true
        }

        /**
         * An empty nodes list hashes to 1. Example: __typename hash 2, empty nodes, hasNextPage
         * true (Boolean hash 1231), both cursors null: (2*31+1)*31+1231 = 3184, then 3184*961 =
         * 3,059,824.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (nodes.hashCode())
            result = (result * 31) + (hasNextPage.hashCode())
            result = (result * 31) + (startCursor?.hashCode() ?: 0)
            result = (result * 31) + (endCursor?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every Node1 and, through them, the deeper reply levels.
         */
        override fun toString(): String {
            return "Replies(__typename=$__typename, nodes=$nodes, hasNextPage=$hasNextPage, startCursor=$startCursor, endCursor=$endCursor)"
        }
    }

    /**
     * Second ancestor of a top-level comment: only __typename and id, with no comment content, and
     * the next ancestor Parent2 or null.
     */
    class Parent1(
            private val __typename: String,
            val id: String,
            val parent: Parent2?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forObject("parent", "parent", null, true, null)
            )
            /**
             * A null parent stops the chain; otherwise Parent2.invoke continues it. Both
             * __typename and id are required.
             */
            operator fun invoke(reader: ResponseReader): Parent1 {
                return Parent1(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        parent = reader.readObject<Parent2>(RESPONSE_FIELDS[2]) { objectReader ->
                            Parent2.invoke(objectReader)
                        }
                )
            }
        }

        /**
         * Recursion through parent compares the whole remaining ancestor chain up to Parent4.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Parent1)
                return false

            if (!__typename.equals(other.__typename))
                return false
            if (!id.equals(other.id))
                return false
            if (parent != other.parent)
                return false

            return true
        }

        /**
         * Example: __typename hash 3, id hash 5, no ancestor: (3*31+5)*31+0 = 3,038.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (id.hashCode())
            result = (result * 31) + (parent?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Parent1(__typename=$__typename, id=$id, parent=$parent)"
        }
    }

    /**
     * A first-level reply: its content in fragments and its own replies (Replies1). Unlike Node it
     * has no parent field, matching the fragment text, which selects no parent inside replies.
     */
    class Node1(
            private val __typename: String,
            val replies: Replies1,
            val fragments: Fragments
    ) {
        companion object {
            /**
             * The replies argument map is the same as in Node, so every reply level carries the
             * same limit and excludeIgnored values.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("replies", "replies",
                            mapOf("query" to mapOf("limit" to "1000", "excludeIgnored" to "true")), false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * replies is required at this level too, so a reply without a replies object fails the
             * whole read. Fragments.invoke again shares the reply's reader.
             */
            operator fun invoke(reader: ResponseReader): Node1 {
                return Node1(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        replies = reader.readObject<Replies1>(RESPONSE_FIELDS[1]) { objectReader ->
                            Replies1.invoke(objectReader)
                        }!!,
                        fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * Equality goes down through Replies1 and Node2 to Node3, comparing the whole reply
         * subtree.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Node1)
                return false

            if (!__typename.equals(other.__typename))
                return false
            if (!replies.equals(other.replies))
                return false
            if (!fragments.equals(other.fragments))
                return false

            return true
        }

        /**
         * Example: hashes 1, 2 and 3 for __typename, replies and fragments: (1*31+2)*31+3 = 1,026.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (replies.hashCode())
            result = (result * 31) + (fragments.hashCode())
            return result
        }

        override fun toString(): String {
            return "Node1(__typename=$__typename, replies=$replies, fragments=$fragments)"
        }

        /**
         * Same body as the other Fragments classes; as a distinct type it is never equal to them.
         */
        class Fragments(
                val singleComment: SingleComment
        ) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
                /**
                 * Fails with a NullPointerException if readFragment returns null for this reply.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            singleComment = reader.readFragment<SingleComment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                                SingleComment.invoke(fragmentReader)
                            }!!
                    )
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other)
                    return true

                if (other !is Fragments)
                    return false

                if (!singleComment.equals(other.singleComment))
                    return false

                return true
            }

            /**
             * The hash passes singleComment.hashCode() through unchanged.
             */
            override fun hashCode(): Int {
                var result = singleComment.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(singleComment=$singleComment)"
            }
        }
    }

    /**
     * Second level of replies, under a Node1; holds Node2 items and the paging values for that
     * list.
     */
    class Replies1(
            private val __typename: String,
            val nodes: List<Node2>,
            val hasNextPage: Boolean,
            val startCursor: Any?,
            val endCursor: Any?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("nodes", "nodes", null, false, null),
                    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                    ResponseField.forCustomType("startCursor", "startCursor", null, true, CustomType.CURSOR, null),
                    ResponseField.forCustomType("endCursor", "endCursor", null, true, CustomType.CURSOR, null)
            )
            /**
             * Connection, Replies, Replies1 and Replies2 read lists the same way and differ only
             * in item type, so a change to the paging fields has to be made in each of the four.
             */
            operator fun invoke(reader: ResponseReader): Replies1 {
                return Replies1(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        nodes = reader.readList<Node2>(RESPONSE_FIELDS[1]) { listItemReader ->
                            listItemReader.readObject<Node2> { objectReader ->
                                Node2.invoke(objectReader)
                            }
                        }!!.map { it!! },
                        hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                        startCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                        endCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                )
            }
        }

        /**
         * Same rules as Replies.equals, one level deeper.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Replies1)
                return false

            if (!__typename.equals(other.__typename))
                return false
            if (!nodes.equals(other.nodes))
                return false
            if (hasNextPage != other.hasNextPage)
                return false
            if (startCursor != other.startCursor)
                return false
            if (endCursor != other.endCursor)
                return false

            return true
        }

        /**
         * Same fold as Replies.hashCode. With everything else unchanged, flipping hasNextPage
         * moves the hash by (1237-1231)*31*31 = 5,766.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (nodes.hashCode())
            result = (result * 31) + (hasNextPage.hashCode())
            result = (result * 31) + (startCursor?.hashCode() ?: 0)
            result = (result * 31) + (endCursor?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every Node2 and its Replies2 below it.
         */
        override fun toString(): String {
            return "Replies1(__typename=$__typename, nodes=$nodes, hasNextPage=$hasNextPage, startCursor=$startCursor, endCursor=$endCursor)"
        }
    }

    /**
     * Second-level reply: its content plus Replies2, the last reply list in the tree.
     */
    class Node2(
            private val __typename: String,
            val replies: Replies2,
            val fragments: Fragments
    ) {
        companion object {
            /**
             * Same field list as Node1, with the same replies arguments.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("replies", "replies",
                            mapOf("query" to mapOf("limit" to "1000", "excludeIgnored" to "true")), false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * Same steps as Node1.invoke with Replies2 in place of Replies1; a missing replies
             * object throws.
             */
            operator fun invoke(reader: ResponseReader): Node2 {
                return Node2(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        replies = reader.readObject<Replies2>(RESPONSE_FIELDS[1]) { objectReader ->
                            Replies2.invoke(objectReader)
                        }!!,
                        fragments = Fragments.invoke(reader)
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Node2)
                return false

            if (!__typename.equals(other.__typename))
                return false
            // Compares the Replies2 subtree, which ends at Node3.
            if (!replies.equals(other.replies))
                return false
            if (!fragments.equals(other.fragments))
                return false

            return true
        }

        /**
         * Example: hashes 4, 1 and 2: (4*31+1)*31+2 = 3,877.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (replies.hashCode())
            result = (result * 31) + (fragments.hashCode())
            return result
        }

        override fun toString(): String {
            return "Node2(__typename=$__typename, replies=$replies, fragments=$fragments)"
        }

        /**
         * Same body as the other Fragments classes, as a type of its own.
         */
        class Fragments(
                val singleComment: SingleComment
        ) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
                /**
                 * Throws a NullPointerException when readFragment returns null for this reply's
                 * content.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            singleComment = reader.readFragment<SingleComment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                                SingleComment.invoke(fragmentReader)
                            }!!
                    )
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other)
                    return true

                if (other !is Fragments)
                    return false

                if (!singleComment.equals(other.singleComment))
                    return false

                return true
            }

            /**
             * The hash is singleComment.hashCode() unchanged.
             */
            override fun hashCode(): Int {
                var result = singleComment.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(singleComment=$singleComment)"
            }
        }
    }

    /**
     * Third and last level of replies; its Node3 items carry content only, so no replies are read
     * below this level.
     */
    class Replies2(
            private val __typename: String,
            val nodes: List<Node3>,
            val hasNextPage: Boolean,
            val startCursor: Any?,
            val endCursor: Any?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("nodes", "nodes", null, false, null),
                    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                    ResponseField.forCustomType("startCursor", "startCursor", null, true, CustomType.CURSOR, null),
                    ResponseField.forCustomType("endCursor", "endCursor", null, true, CustomType.CURSOR, null)
            )
            /**
             * Builds the Node3 list like Replies builds its Node1 list: a null element throws in
             * `.map { it!! }` and order is kept.
             */
            operator fun invoke(reader: ResponseReader): Replies2 {
                return Replies2(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        nodes = reader.readList<Node3>(RESPONSE_FIELDS[1]) { listItemReader ->
                            listItemReader.readObject<Node3> { objectReader ->
                                Node3.invoke(objectReader)
                            }
                        }!!.map { it!! },
                        hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                        startCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                        endCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                )
            }
        }

        /**
         * Order of nodes matters here as at every list level.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Replies2)
                return false

            if (!__typename.equals(other.__typename))
                return false
            if (!nodes.equals(other.nodes))
                return false
            if (hasNextPage != other.hasNextPage)
                return false
            if (startCursor != other.startCursor)
                return false
            if (endCursor != other.endCursor)
                return false

            return true
        }

        /**
         * Same fold as the other reply lists; a null cursor adds 0 at its step.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (nodes.hashCode())
            result = (result * 31) + (hasNextPage.hashCode())
            result = (result * 31) + (startCursor?.hashCode() ?: 0)
            result = (result * 31) + (endCursor?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints the deepest reply level, so its output contains no further replies.
         */
        override fun toString(): String {
            return "Replies2(__typename=$__typename, nodes=$nodes, hasNextPage=$hasNextPage, startCursor=$startCursor, endCursor=$endCursor)"
        }
    }

    /**
     * Leaf of the reply tree: only __typename and the SingleComment content, with no replies and
     * no parent.
     */
    class Node3(
            private val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * Reads the type name first, then hands the same reader to Fragments.invoke for the
             * comment content.
             */
            operator fun invoke(reader: ResponseReader): Node3 {
                return Node3(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * With no nested objects, equality here depends only on the type name and the content.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Node3)
                return false

            if (!__typename.equals(other.__typename))
                return false
            if (!fragments.equals(other.fragments))
                return false

            return true
        }

        /**
         * Example: __typename hash 4 and fragments hash 7: 4*31+7 = 131.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (fragments.hashCode())
            return result
        }

        override fun toString(): String {
            return "Node3(__typename=$__typename, fragments=$fragments)"
        }

        /**
         * Same body as the other Fragments classes, as a type of its own.
         */
        class Fragments(
                val singleComment: SingleComment
        ) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
                /**
                 * Fails with a NullPointerException if readFragment returns null for this leaf
                 * reply.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            singleComment = reader.readFragment<SingleComment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                                SingleComment.invoke(fragmentReader)
                            }!!
                    )
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other)
                    return true

                if (other !is Fragments)
                    return false

                if (!singleComment.equals(other.singleComment))
                    return false

                return true
            }

            override fun hashCode(): Int {
                var result = singleComment.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(singleComment=$singleComment)"
            }
        }
    }

    /**
     * Third ancestor in the chain: id and an optional Parent3, with no comment content.
     */
    class Parent2(
            private val __typename: String,
            val id: String,
            val parent: Parent3?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forObject("parent", "parent", null, true, null)
            )
            /**
             * A null parent stops the chain here; a null id throws.
             */
            operator fun invoke(reader: ResponseReader): Parent2 {
                return Parent2(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        parent = reader.readObject<Parent3>(RESPONSE_FIELDS[2]) { objectReader ->
                            Parent3.invoke(objectReader)
                        }
                )
            }
        }

        /**
         * Compares id first, then the rest of the chain through Parent3 and Parent4.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Parent2)
                return false

            if (!__typename.equals(other.__typename))
                return false
            if (!id.equals(other.id))
                return false
            if (parent != other.parent)
                return false

            return true
        }

        /**
         * Same fold as Parent1.hashCode; a missing Parent3 adds 0.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (id.hashCode())
            result = (result * 31) + (parent?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Parent2(__typename=$__typename, id=$id, parent=$parent)"
        }
    }

    /**
     * Fourth ancestor; its parent, if present, is a Parent4.
     */
    class Parent3(
            private val __typename: String,
            val id: String,
            val parent: Parent4?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forObject("parent", "parent", null, true, null)
            )
            /**
             * A null parent leaves the chain four ancestors long; otherwise Parent4.invoke reads
             * the fifth and last.
             */
            operator fun invoke(reader: ResponseReader): Parent3 {
                return Parent3(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        parent = reader.readObject<Parent4>(RESPONSE_FIELDS[2]) { objectReader ->
                            Parent4.invoke(objectReader)
                        }
                )
            }
        }

        /**
         * Recursion here reaches at most one more level, Parent4.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Parent3)
                return false

            if (!__typename.equals(other.__typename))
                return false
            if (!id.equals(other.id))
                return false
            if (parent != other.parent)
                return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (id.hashCode())
            result = (result * 31) + (parent?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Parent3(__typename=$__typename, id=$id, parent=$parent)"
        }
    }

    /**
     * Top of the ancestor chain: only __typename and id, with no parent field, so no ancestor
     * above the fifth level is read.
     */
    class Parent4(
            private val __typename: String,
            val id: String
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )
            /**
             * Both fields are required; a null type name or id throws a NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Parent4 {
                return Parent4(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
            }
        }

        /**
         * Equality rests on the type name and id alone.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Parent4)
                return false

            if (!__typename.equals(other.__typename))
                return false
            if (!id.equals(other.id))
                return false

            return true
        }

        /**
         * Example: __typename hash 2 and id hash 5: 2*31+5 = 67.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (id.hashCode())
            return result
        }

        /**
         * The recursive toString of a parent chain stops here.
         */
        override fun toString(): String {
            return "Parent4(__typename=$__typename, id=$id)"
        }
    }
}
