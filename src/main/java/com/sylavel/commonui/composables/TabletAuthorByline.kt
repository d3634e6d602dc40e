/*
 * Lays out an author byline for tablet screens: a 64dp circular avatar loaded asynchronously sits
 * beside a column with two rows. The first row holds the author name and title, and the second
 * holds the reading time and date plus an optional caller-supplied source slot. Callers pass
 * strings that are already formatted. A blank name or title is left out, while the date text is
 * always drawn.
 */
package com.sylavel.commonui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sylavel.commonui.R

@Composable
fun TabletAuthorByline(
    modifier: Modifier = Modifier,
    authorAvatarUrl: String,
    authorByline: String?,
    authorTitle: String? = null,
    readingTimeAndDate: String?,
    originalSource: (@Composable () -> Unit)? = null,
    bylineTextStyle: TextStyle = MaterialTheme.typography.labelMedium,
    roleTextStyle: TextStyle = MaterialTheme.typography.labelMedium,
    dateTimeTextStyle: TextStyle = MaterialTheme.typography.labelMedium,
) {
    Column(
        modifier = modifier,
    ) {
        Row()
        {
            // The placeholder drawable shows while the URL loads, and Crop with the circle clip
            // fills the whole 64dp square instead of letterboxing a non-square image.
            AsyncImage(
                model = authorAvatarUrl,
                contentDescription = "",
                placeholder = painterResource(id = R.drawable.ic_placeholder),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // The !! below cannot throw, because isNullOrBlank has already rejected null
                    // before it is reached.
                    if (authorByline.isNullOrBlank().not()) {
                        Text(
                            modifier = Modifier,
                            text = authorByline!!,
                            style = bylineTextStyle,
                        )
                    }
                    // The 8dp gap is inside this check, so a missing title leaves no trailing
                    // space after the name, but a title with no name still gets the leading gap.
                    if (authorTitle.isNullOrBlank().not()) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            modifier = Modifier,
                            text = authorTitle!!,
                            style = roleTextStyle
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null readingTimeAndDate becomes an empty Text, so the spacer and source
                    // slot stay in the row.
                    Text(
                        modifier = Modifier,
                        text = readingTimeAndDate.orEmpty(),
                        style = dateTimeTextStyle
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The slot is invoked as composable content, centred vertically with the date
                    // text. When it is null nothing is drawn, but the 8dp spacer before it
                    // remains.
                    originalSource?.let { it() }
                }
            }
        }
    }
}
