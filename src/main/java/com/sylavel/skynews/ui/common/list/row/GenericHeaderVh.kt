/*
 * Renders a section header row in a RecyclerView by hosting Compose content inside an inflated
 * view binding. On each bind it casts the row data to GenericHeaderVhData and reads the window
 * size class from the hosting activity. It then passes the title, the nav icon flag and the
 * tablet-dependent sizes to SkySectionHeader. A tap anywhere on the full-width header sends the
 * section route, title and template to the optional listener; with no listener the tap does
 * nothing.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.sylavel.commonui.composables.neutral900
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.isTablet
import com.sylavel.skynews.databinding.ComposeViewItemBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.model.config.layouts.Template
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.compose.MSB24
import com.sylavel.skynews.ui.compose.MSB28
import com.sylavel.skynews.ui.compose.components.SkySectionHeader

/**
 * ViewHolder that renders a section header title with Compose
 **/
class GenericHeaderVh(
    parent: ViewGroup,
    val onItemClickListener: ((String?, String, Template?) -> Unit)?
) :
    BaseVh(ComposeViewItemBinding.inflate(parent.getInflator(), parent, false)) {

    /**
     * The opt-in is required because calculateWindowSizeClass is an experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onBind(position: Int, data: BaseVhData) {
        // After this cast, data is smart-cast to GenericHeaderVhData; any other BaseVhData subtype
        // throws ClassCastException, so the adapter must pair this holder only with header data.
        data as GenericHeaderVhData
        super.onBind(position, data)

        (viewBinding as ComposeViewItemBinding).composeView.setContent {
            // The size class comes from the activity's whole window, not from the RecyclerView's
            // width. Because setContent replaces the composition on every bind, a recycled holder
            // shows only the latest data.
            val windowSizeClass: WindowSizeClass =
                calculateWindowSizeClass(activity = LocalContext.current.findActivity())
            val isTablet = windowSizeClass.isTablet()

            // All tablet values switch together: start padding 32 vs 16 dp, title style MSB28 vs
            // MSB24, chevron 42 vs 32 dp.
            SkySectionHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = { onItemClickListener?.invoke(data.sectionRoute, data.title, data.template) }
                    )
                    .padding(start = if (isTablet) 32.dp else 16.dp, bottom = 16.dp),
                title = data.title,
                isNavIconEnabled = data.isIndexNavigationEnabled,
                titleTextStyle = (if (isTablet) MSB28 else MSB24).copy(color = neutral900),
                navIconSize = if (isTablet) 42.dp else 32.dp
            )
        }
    }
}
