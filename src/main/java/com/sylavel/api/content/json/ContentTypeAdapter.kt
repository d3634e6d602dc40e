package com.sylavel.api.content.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.sylavel.api.content.model.ContentType
import java.lang.reflect.Type

/**
 * Reads a content type from its JSON string, case-insensitively; an unknown string gives null.
 */
class ContentTypeAdapter : JsonDeserializer<ContentType?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ContentType? {
        if (json == null || !json.isJsonPrimitive) return null
        return ContentType.getInstance(json.asString)
    }
}
