// Stand-in for the Algolia Kotlin API client (algoliasearch-client-kotlin 2.x), which no
// registry here serves: a record's id, read from and written to JSON as a plain string.
package com.algolia.search.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(ObjectID.Companion::class)
data class ObjectID(val raw: String) {

    override fun toString() = raw

    companion object : KSerializer<ObjectID> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ObjectID", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: ObjectID) = encoder.encodeString(value.raw)
        override fun deserialize(decoder: Decoder) = ObjectID(decoder.decodeString())
    }
}
