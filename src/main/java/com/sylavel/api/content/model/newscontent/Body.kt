package com.sylavel.api.content.model.newscontent

import java.io.Serializable

/**
 * One item of a story's body. The JSON "type" field picks the subtype (see the
 * RuntimeTypeAdapterFactory set up with the content API).
 */
abstract class Body : Serializable
