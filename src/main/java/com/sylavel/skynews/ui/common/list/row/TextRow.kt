/*
 * Inflates a text row without attaching it to the parent, and sets a LinkMovementMethod so links
 * in the row's text respond to taps.
 */
package com.sylavel.skynews.ui.common.list.row

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import com.sylavel.skynews.databinding.RowTextItemBinding
import com.sylavel.skynews.extentions.getInflator

internal fun getBinding(group: ViewGroup) =
    RowTextItemBinding.inflate(group.getInflator(), group, false).apply {
        rowText.movementMethod = LinkMovementMethod()
    }
