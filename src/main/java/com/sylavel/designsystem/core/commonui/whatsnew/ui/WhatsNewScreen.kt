package com.sylavel.designsystem.core.commonui.whatsnew.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.sylavel.designsystem.core.commonui.whatsnew.model.FeatureData
import com.sylavel.designtoken.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WhatsNewScreen(
    /*
    * Base modifier will be applied to WhatsNew screen container.
    */
    modifier: Modifier = Modifier,
    /*
    *
    * Screen title: This is the screen title that will appear at the top of the screen.
    * It is an introduction to the list of new features the user is going to see.
    *
    * Example: 'What's new with Apple News+?'
    *
    */
    screenTitle: String = "What's New",
    /*
    *
    * Features data: This is the list of data of new features to know.
    * Each item is consist of icon, title and description.
    *
    */
    newFeatures: List<FeatureData>,
    /*
    *
    * Text style for the heading section
    *
    * Will be applied to screenTitle.
    *
    */
    headingTextStyle: TextStyle = MaterialTheme.typography.headlineMedium,
    /*
    *
    * Text style for the feature title
    *
    */
    featureTitleTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    /*
    *
    * Text style for the feature description
    *
    */
    featureDescriptionTextStyle: TextStyle = MaterialTheme.typography.bodySmall,
    /*
    *
    * Action bar background color.
    *
    */
    actionBarColor: Color = Color.Transparent,
    /*
    *
    * Button color for the next button
    *
    * Will be applied for the next feature button at footer.
    *
    */
    nextButtonColors: ButtonColors = ButtonDefaults.elevatedButtonColors(),
    /*
    *
    * Modifier for the next button
    *
    * Will be applied for the next feature button at footer.
    *
    */
    nextButtonModifier: Modifier = Modifier,
    /*
    *
    * Button text style for the next button
    *
    * Will be applied for the next feature button at footer.
    *
    */
    nextButtonTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    /*
    *
    * The tint to apply to the icon of each feature item
    *
    */
    featureIconTint: Color = Color.Gray,
    /*
    *
    * Callback invoked when the back icon is pressed
    *
    */
    onBackButtonClicked: (() -> Unit)? = null,
    /*
    *
    * Callback invoked when the next/gotit button is pressed
    *
    */
    onNextButtonClicked: (() -> Unit)? = null,
    /*
    *
    * Screen background color.
    *
    */
    backgroundColor: Color = Color.Unspecified,
    /*
    *
    * Back button color.
    *
    */
    backButtonColor: Color = Color.Black
) {
    Surface {
        // With the default Color.Unspecified nothing is drawn here, so the Surface's own colour
        // shows through.
        Column(modifier = Modifier.background(backgroundColor)) {
            // The title slot stays empty because the heading sits in the body. The back icon is
            // always shown; with a null onBackButtonClicked a tap does nothing.
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = { onBackButtonClicked?.invoke() }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chevron_left),
                            contentDescription = "Back",
                            tint = backButtonColor
                        )
                    }
                }, colors = TopAppBarDefaults.topAppBarColors()
                    .copy(containerColor = actionBarColor)
            )

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The caller's modifier goes on this inner column, not the outer container, so
                // padding or size set by the caller never reaches the app bar or background.
                Column(
                    modifier = modifier,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = screenTitle,
                        style = headingTextStyle,
                    )
                    Spacer(modifier = Modifier.height(48.dp))
                    // Weight makes the list take only the height left after the title, spacer and
                    // button, so a long list scrolls while the button stays in view at the bottom.
                    LazyColumn(
                        modifier = Modifier.weight(1.0f),
                    ) {
                        // With an empty newFeatures only the title and button appear.
                        items(newFeatures) { featureInfo ->
                            FeatureItem(
                                modifier = Modifier.fillMaxWidth(),
                                feature = featureInfo,
                                titleStyle = featureTitleTextStyle,
                                descStyle = featureDescriptionTextStyle,
                                tint = featureIconTint
                            )
                            // This spacer also follows the last item, leaving a 34dp gap above the
                            // button.
                            Spacer(modifier = Modifier.height(34.dp))
                        }
                    }
                    // fillMaxWidth is applied after nextButtonModifier, so the button always spans
                    // the column's width within any padding the caller adds. With a null
                    // onNextButtonClicked a tap does nothing.
                    ElevatedButton(
                        modifier = nextButtonModifier.fillMaxWidth(),
                        onClick = { onNextButtonClicked?.invoke() },
                        colors = nextButtonColors,
                    ) {
                        // The label always comes from R.string.next, whatever the callback does.
                        Text(
                            text = stringResource(R.string.next),
                            style = nextButtonTextStyle
                        )
                    }
                }
            }
        }
    }
}
