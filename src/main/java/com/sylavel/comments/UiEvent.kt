/*
 * Empty marker interface, so an implementing type has nothing to override.
 */
package com.sylavel.comments

interface UiEvent
