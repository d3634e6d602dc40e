/*
 * Gson adapter that writes a Meta as an object keyed api_version, last_updated and canonical, and
 * reads those keys back. Reading keeps the most recent field name in key and reads its value by
 * the type that key expects, skipping the value of any other name. Writing a null Meta emits
 * nothing.
 */
package com.sylavel.liveblog.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.sylavel.liveblog.models.pojo.Meta

class MetaJsonAdapter : TypeAdapter<Meta>() {

    override fun write(out: JsonWriter?, value: Meta?) {
        value?.let { meta ->
            out?.beginObject()
            out?.name("api_version")
            out?.value(meta.apiVersion)
            out?.name("last_updated")
            out?.value(meta.lastUpdated)
            out?.name("canonical")
            out?.value(meta.canonical)
            out?.endObject()
        }
    }

    /**
     * Any exception while reading makes the result null instead of propagating. Examples are a
     * non-integer last_updated or a JSON null where a string is expected.
     */
    override fun read(json: JsonReader?): Meta? = try {
        json?.let { reader ->
            var apiVersion: String? = null
            var lastUpdated: Int? = null
            var canonical: String? = null
            var key: String? = null

            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NAME) key = reader.nextName()
                if ("api_version" == key) apiVersion = reader.peek().let { reader.nextString() }
                if ("last_updated" == key) lastUpdated = reader.peek().let { reader.nextInt() }
                if ("canonical" == key) canonical = reader.peek().let { reader.nextString() }
                // Unknown fields are skipped so their values are consumed
                if ("api_version" != key && "last_updated" != key && "canonical" != key) reader.skipValue()
            }
            reader.endObject()
            Meta(apiVersion, lastUpdated, canonical)
        }
    } catch (e: Exception) {
        null
    }
}
