/*
 * Defines a closed set of UI events, so a `when` over UiEvent can be exhaustive. Actions without
 * data are singleton objects. Events carrying an article id, a page, a paragraph id with its
 * expanded flag, or an encoded argument are data classes, so they compare by value.
 */
package com.sylavel.liveblog.ui.uistate

public sealed class UiEvent {
    public data class FetchLiveBlogContent(
        val articleId: String
    ) : UiEvent()

    public data class ListenLiveBlogContentUpdate(
        val articleId: String
    ) : UiEvent()

    public object ClickHighlightsButton : UiEvent()

    public object ClickLoadUpdatesButton : UiEvent()

    public object SetLiveBlogBasicInfo : UiEvent()

    public data class ClickShowMoreParagraphButton(
        val id: Int,
        val readMoreParagraphExpanded: Boolean
    ) : UiEvent()

    public data class LoadMoreLiveBlogsPost(
        val page: Int
    ) : UiEvent()

    public data class SetLiveBlogArgument(
        val encodeStringArg: String
    ) : UiEvent()
}
