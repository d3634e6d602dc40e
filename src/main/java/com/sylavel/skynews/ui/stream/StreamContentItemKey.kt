package com.sylavel.skynews.ui.stream

class StreamContentItemKey(private val items: List<StreamView.UIBlock>) : Function1<Int, Any?> {

    // Content type of a stream item: none is set, the item is only looked up.
    override fun invoke(i: Int): Any? {
        // An index outside items still throws IndexOutOfBoundsException.
        items[i]
        return null
    }
}
