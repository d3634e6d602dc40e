/*
 * Loads an image from a URL into Compose with Coil, decoding SVG as well as bitmap formats. The
 * request uses the URL itself as both the memory-cache and disk-cache key, and runs on the IO
 * dispatcher. Callers observe the load's progress through the supplied listener.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import com.sylavel.liveblog.R
import kotlinx.coroutines.Dispatchers

@Composable
fun LiveBlogAsyncImageLoader(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
    imageSize: Size = Size.ORIGINAL,
    imageRequestListener: ImageRequest.Listener,
) {
    val context = LocalContext.current
    // The same placeholder drawable is shown while loading and after a failure. With the default
    // Size.ORIGINAL, the image is decoded at its full intrinsic size instead of being scaled to
    // the layout.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(imageUrl)
            .decoderFactory(SvgDecoder.Factory())
            .listener(imageRequestListener)
            .dispatcher(Dispatchers.IO)
            .memoryCacheKey(imageUrl)
            .diskCacheKey(imageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .size(imageSize)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale
    )
}
