package com.sylavel.api.content.model;

import java.io.Serializable;

/**
 * A piece of content, known by its id and its content type.
 */
public interface Content extends Serializable {

    AbstractContent.Id getId();

    ContentType getContentType();
}
