package com.sylavel.nca.analytics.v2

import com.sylavel.nca.analytics.v2.model.interaction.NewsAuEventRecord
import com.sylavel.nca.analytics.v2.model.mediaRecord.NewsAuMediaRecord
import com.sylavel.nca.analytics.v2.model.screen.NewsAuScreenRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

/**
 * Records are fanned out through the scope passed in, so the flows stop only when that scope is
 * cancelled.
 */
internal class NewsAuTrackingContextImpl(coroutineScope: CoroutineScope) :
    NewsAuTrackingContextV2 {
    /**
     * Screen and action channels buffer without limit, so trySend succeeds and records wait until a
     * collector reads them; the media channel has no buffer.
     */
    private val _screenRecord = Channel<NewsAuScreenRecord>(Channel.UNLIMITED)
    private val _actionRecord = Channel<NewsAuEventRecord>(Channel.UNLIMITED)
    private val _mediaRecord = Channel<NewsAuMediaRecord>()

    /**
     * WhileSubscribed with no replay: the channel is read only while someone collects, and late
     * subscribers never see records already collected.
     */
    override val screenRecord: SharedFlow<NewsAuScreenRecord> = _screenRecord.receiveAsFlow().shareIn(
        coroutineScope,
        SharingStarted.WhileSubscribed()
    )

    override val actionRecord: SharedFlow<NewsAuEventRecord> = _actionRecord.receiveAsFlow().shareIn(
        coroutineScope,
        SharingStarted.WhileSubscribed()
    )

    override val mediaRecord: SharedFlow<NewsAuMediaRecord> =
        _mediaRecord.receiveAsFlow()
            .shareIn(
                coroutineScope,
                SharingStarted.WhileSubscribed()
            )

    private val aepMediaRecord: SharedFlow<NewsAuMediaRecord> = _mediaRecord
        .receiveAsFlow()
        .shareIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed()
        )

    override fun screen(event: NewsAuScreenRecord) {
        // Never suspends; a failed send is ignored rather than thrown.
        _screenRecord.trySend(event)
    }

    override fun action(action: NewsAuEventRecord) {
        _actionRecord.trySend(action)
    }
}
