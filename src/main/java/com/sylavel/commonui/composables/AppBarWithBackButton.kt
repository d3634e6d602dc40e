package com.sylavel.commonui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sylavel.commonui.R

/**
 * Center-aligned top app bar with an optional clickable back button (icon plus label).
 *
 * @param title Text shown centered in the app bar.
 * @param modifier Modifier applied to the app bar.
 * @param backButtonIconTint Tint of the back button icon.
 * @param backButtonIcon Drawable resource of the back button icon.
 * @param backButtonLabel Text shown next to the back button icon.
 * @param labelTextStyle Text style of the back button label.
 * @param titleTextStyle Text style of the title.
 * @param onBackClick Invoked when the back button is clicked.
 * @param backgroundColor Container color of the app bar.
 * @param showBackButton Whether the back button is shown.
 * @param actions Content shown at the end of the app bar.
 */
@Composable
fun AppBarWithBackButton(
    title:String,
    modifier:Modifier= Modifier,
    backButtonIconTint: Color =MaterialTheme.colorScheme.primary,
    @DrawableRes backButtonIcon:Int= R.drawable.ic_chevron_left,
    backButtonLabel:String="Back",
    labelTextStyle:TextStyle=MaterialTheme.typography.titleMedium,
    titleTextStyle: TextStyle =MaterialTheme.typography.bodyMedium,
    onBackClick:()->Unit,
    backgroundColor: Color= Color.Transparent,
    showBackButton: Boolean=true,
    actions:@Composable (RowScope.() -> Unit)={}
){
    // Only the container color is overridden; title, icon and action colors keep the Material3
    // defaults.
    val colors= TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor= backgroundColor)
    // The title stays centered in the bar whether or not the back button is shown, because the bar
    // centers it independently of the navigation slot.
    CenterAlignedTopAppBar(
        title = { ScalableText(title,
            textAlign = TextAlign.Center, style = titleTextStyle) },
        modifier=modifier,
        navigationIcon ={
            if(showBackButton){
                // The click handler sits on the whole row, so the icon, the gap and the label
                // together form the tap target for onBackClick.
                Row(
                    modifier= Modifier.clickable { onBackClick() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment =Alignment.CenterVertically
                ) {
                    // The icon is fixed at 16dp and does not scale with labelTextStyle.
                    Icon(
                        modifier = Modifier.size(16.dp),
                        tint = backButtonIconTint,
                        imageVector = ImageVector.vectorResource(
                            backButtonIcon
                        ), contentDescription = "")

                    Spacer(modifier = Modifier.width(8.dp))
                    // The label always renders beside the icon, so it does not need its own click
                    // handler.
                    ScalableText(backButtonLabel, style =labelTextStyle)
                }
            }

        },
        actions = actions,
        colors=colors
    )

}
