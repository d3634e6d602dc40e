/*
 * A single stateless object with no members, usable as a marker value.
 */
package com.sylavel.skynews.model

object AuthStatusChangeEvent
