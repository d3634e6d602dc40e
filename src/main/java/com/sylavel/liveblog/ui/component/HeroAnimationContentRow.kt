/*
 * Shows a hero media block: a muted, endlessly looping video, then an optional caption, then a
 * thin gray divider. HeroAnimationContentRow passes the URL and height to VideoPlayerScreen. That
 * function builds one ExoPlayer, remembered for the life of the composition, and shows it through
 * a PlayerView hosted in AndroidView. A DisposableEffect releases the player when the composable
 * leaves the composition.
 */
package com.sylavel.liveblog.ui.component

import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.PlayerView
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken

@Composable
fun HeroAnimationContentRow(
    modifier: Modifier = Modifier, heroImageUrl: String?, imageCaption: String?, imageWidth: Int?, imageHeight: Int?
) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight().padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // heroImageUrl is played as a video URI, and imageHeight becomes the PlayerView's layout
        // height.
        VideoPlayerScreen(link = heroImageUrl, imageHeight=imageHeight)

        // A null caption renders nothing; longer captions are cut after two lines with an
        // ellipsis.
        imageCaption?.let {
            Text(
                text = it,
                color = LocalLiveBlogDesignToken.current.textColorSecondary,
                modifier = Modifier.padding(horizontal = 26.dp, vertical = 8.dp),
                fontSize = 14.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                fontFamily = LocalLiveBlogDesignToken.current.fontFamilyPrimary,
                letterSpacing = 0.75.sp,
                lineHeight = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        Divider(
            modifier = Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 26.dp).background(Color.Gray)
        )
    }
}

@Composable
fun VideoPlayerScreen(link: String?, imageHeight: Int?) {

    val context = LocalContext.current
    // The value is read only once, when the player is built, so later changes to it do not affect
    // playback.
    val mIsAutoPlay = remember { mutableStateOf(true) }

    val audioAttributes: AudioAttributes = AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build()

    // With no keys, the player is created on first composition only, so a later change to link
    // does not load new media.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            // Passing false means the player does not manage audio focus itself.
            this.setAudioAttributes(audioAttributes, false)
            this.setMediaItem(MediaItem.fromUri(link ?: ""))
            // Zero volume plus REPEAT_MODE_ALL makes the video a silent loop.
            this.volume = 0f
            this.repeatMode = Player.REPEAT_MODE_ALL
            this.playWhenReady = mIsAutoPlay.value
            this.prepare()
            this.play()
        }
    }

    AndroidView(
        factory = {
            PlayerView(context).apply {
                // The factory runs once per view, so this binding is not redone on recomposition.
                player = exoPlayer
                useController = false
                val imgHeight = imageHeight
                // A zero height falls back to 650
                (if (imgHeight == 0) 650 else imgHeight)?.let {
                    // LayoutParams take pixels, so 0 becomes 650 px and 400 stays 400 px, while
                    // null skips this and keeps the view's default params.
                    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, it)
                }
            }
        }, modifier = Modifier.fillMaxSize()
    )

    // Keyed on Unit, the release runs only on disposal and frees the player that remember kept
    // alive.
    DisposableEffect(Unit) {
        onDispose {
            exoPlayer.release()
        }
    }
}
