/*
 * Holds two private ids, the second mutable and nullable, without accessors.
 */
package com.sylavel.coraltalk.model

class Parent(
    private val id: String,
    private var pId: String?
)
