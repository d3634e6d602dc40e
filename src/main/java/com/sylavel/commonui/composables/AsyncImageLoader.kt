package com.sylavel.commonui.composables

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.sylavel.commonui.R

/**
 * Loads an image from a URL, showing a placeholder while loading, when empty or on error.
 *
 * @param context Context used to build the image request.
 * @param modifier Modifier applied to the image.
 * @param imageUrl URL of the image to load.
 * @param contentScale How the image is scaled inside its bounds.
 * @param contentDescription Accessibility description of the loaded image.
 */
@Composable
fun AsyncImageLoader(
    context: Context,
    modifier: Modifier,
    imageUrl: String,
    contentScale: ContentScale= ContentScale.Fit,
    contentDescription:String?=null

    ){
    // Hardware bitmaps are disabled so the result is a software bitmap. Size.ORIGINAL loads at
    // full resolution. The explicit size also lets loading proceed before the painter is drawn.
    val painter= rememberAsyncImagePainter(
        ImageRequest.Builder(context)

            .data(imageUrl)
            .allowHardware(false)
            .size(Size.ORIGINAL)
            .build()
    )
    // Error, Empty and Loading all show the same placeholder, so a failed load looks identical to
    // one still in progress.
    when(painter.state){
        is AsyncImagePainter.State.Error,
        is AsyncImagePainter.State.Empty,
        is  AsyncImagePainter.State.Loading->{
            Image(
                modifier=modifier,
                painter = painterResource(id = R.drawable.ic_placeholder),
                contentDescription ="",
                contentScale = contentScale
            )

        }
        else ->
            Image(
                modifier=modifier,
                painter = painter,
                contentDescription = contentDescription,

                contentScale = contentScale
            )

    }



}
