/*
 * Stacks a meta ad unit above a feed unit in a vertical layout and presents the pair to the
 * publisher as one unit. Each child gets its own internal listener. These listeners record
 * per-child results and heights, then forward combined events to the single publisher listener.
 * fetchContent fetches only the meta ad, and the feed is fetched later, once per cycle, when the
 * meta ad fails, attaches meta demand or loses it. Success is forwarded only after both children
 * succeed, and a failure only after both have reported and at least one failed.
 */
package com.cyratra.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyratra.android.listeners.TBLClassicListener;
import com.cyratra.android.utils.TBLExtraProperty;
import com.cyratra.android.utils.style_properties.TBLUiStyleProperties;

import java.util.HashMap;

public class TBLMetaClassicUnit extends LinearLayout implements TBLUnit {
    private TBLClassicUnit mMetaAd;
    private TBLClassicUnit mFeed;
    /**
     * Null means this child has not yet reported in the current fetch cycle. fetchContent sets
     * both flags back to null.
     */
    private Boolean mMetaAdReceiveSuccess = null;
    private Boolean mFeedReceiveSuccess = null;
    /**
     * Once set, no further failure reaches the publisher, and neither fetchContent nor reset
     * clears it.
     */
    private boolean mIsAdReceiveFailReported = false;
    /**
     * Allows one feed fetch per cycle; readyForFeedFetch clears it, and fetchContent and reset set
     * it again.
     */
    private boolean mShouldFetchFeed = true;
    /**
     * Last height each child reported; the publisher is given their sum.
     */
    private int mMetaAdHeight;
    private int mFeedHeight;
    /**
     * Carries feed fetches onto the main thread; clear() sets it to null, after which
     * off-main-thread fetch requests are dropped.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private @Nullable
    TBLClassicListener mTBLMetaClassicListener;
    private final String ENABLE_META_FEED_LOGO = "enableMetaAdFeedLogo";

    public TBLMetaClassicUnit(Context context) {
        super(context);
    }

    public TBLMetaClassicUnit(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TBLMetaClassicUnit(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TBLMetaClassicUnit(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The meta ad is added first, so it sits above the feed. The children's listeners are
     * replaced, so the publisher hears from them only through mTBLMetaClassicListener.
     */
    TBLMetaClassicUnit(Context context, TBLClassicUnit metaAd, TBLClassicUnit feed,
                       @Nullable TBLClassicListener classicListener) {
        super(context);
        setOrientation(VERTICAL);

        mMetaAd = metaAd;
        mFeed = feed;
        mTBLMetaClassicListener = classicListener;

        addView(metaAd);
        addView(feed);

        feed.setFocusable(false);

        // Field initializers have already run after super(), so both internal listeners are
        // non-null here.
        mMetaAd.setTBLClassicListener(mMetaAdListener);
        mFeed.setTBLClassicListener(mFeedClassicListener);

        // The meta ad logo starts enabled; setUnitExtraProperties can turn it off.
        mMetaAd.setUnitExtraProperties(new HashMap<String, String>() {{
            put(ENABLE_META_FEED_LOGO, "true");
        }});

    }

    private TBLClassicListener mMetaAdListener = new TBLClassicListener() {
        @Override
        public boolean onItemClick(String placementName, String itemId, String clickUrl,
                                   boolean isOrganic, String extra) {
            // With no publisher listener, the click falls back to the default handling of
            // TBLClassicListener.
            return mTBLMetaClassicListener != null ?
                    mTBLMetaClassicListener
                            .onItemClick(placementName, itemId, clickUrl, isOrganic, extra) :
                    super.onItemClick(placementName, itemId, clickUrl, isOrganic, extra);
        }

        @Override
        public void onTaboolaWidgetOnTop() {
            super.onTaboolaWidgetOnTop();
        }

        @Override
        public void onAdReceiveSuccess() {
            super.onAdReceiveSuccess();
            mMetaAdReceiveSuccess = true;
            updatePublisherUponAdReceivedSuccess();
        }

        @Override
        public void onAdReceiveFail(String errorMessage) {
            super.onAdReceiveFail(errorMessage);
            mMetaAdReceiveSuccess = false;
            // Forwarded only if the feed has already reported. For example, if the meta ad fails
            // before the feed reports, nothing is sent yet.
            updatePublisherUponAdReceiveFail(assembleErrorMessageWithPlacement(mMetaAd.getPlacement(),
                    errorMessage));
            // The feed is still fetched after a meta ad failure, so the feed can load on its own.
            readyForFeedFetch();
        }

        @Override
        public void onResize(int newHeight) {
            super.onResize(newHeight);
            // For example, a meta ad of 300 and a feed of 1200 give the publisher onResize(1500).
            mMetaAdHeight = newHeight;
            updatePublisherUponNewHeight();
        }

        @Override
        public void onUpdateContentCompleted() {
            super.onUpdateContentCompleted();
        }

        @Override
        public void onEvent(int eventId, String eventName) {
            super.onEvent(eventId, eventName);
        }

        @Override
        public void onMetaDemandAttachToUnit() {
            super.onMetaDemandAttachToUnit();
            // Meta demand attaching and meta demand being lost both release the feed fetch.
            readyForFeedFetch();
        }

        @Override
        public void onMetaDemandLost() {
            super.onMetaDemandLost();
            readyForFeedFetch();
        }
    };

    /**
     * The first of the three meta ad triggers in a cycle wins. For example, if
     * onMetaDemandAttachToUnit is followed by onAdReceiveFail, only one feed fetch is made.
     */
    void readyForFeedFetch() {
        if (mShouldFetchFeed) {
            mShouldFetchFeed = false;
            callFeedFetchContent();
        }
    }

    private void callFeedFetchContent() {
        // On the main thread the fetch runs at once; otherwise it is posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mFeed.fetchContent();
        } else {
            final Handler mainHandler = mMainHandler;
            // The handler is null only after clear(), so the fetch is skipped.
            if (mainHandler == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mFeed.fetchContent();
                }
            });
        }
    }

    @NonNull
    private String assembleErrorMessageWithPlacement(String placement, String message) {
        // For example, placement "below-article" with error "timeout" gives "Placement named
        // below-article received error timeout".
        return String.format("Placement named %s received error %s", placement, message);
    }

    private void updatePublisherUponNewHeight() {
        if (mTBLMetaClassicListener != null) {
            mTBLMetaClassicListener.onResize(mMetaAdHeight + mFeedHeight);
        }
    }

    private void updatePublisherUponAdReceivedSuccess() {
        if (readyToUpdatePublisherOnAdReceivedSuccess()) {
            mTBLMetaClassicListener.onAdReceiveSuccess();
        }
    }

    private boolean readyToUpdatePublisherOnAdReceivedSuccess() {
        // The null checks come before the unboxing, so a child that has not yet reported yields
        // false rather than an exception.
        return mTBLMetaClassicListener != null && mFeedReceiveSuccess != null &&
                mMetaAdReceiveSuccess != null && mFeedReceiveSuccess && mMetaAdReceiveSuccess;
    }

    private void updatePublisherUponAdReceiveFail(String errorMessage) {
        if (readyToUpdatePublisherOnAdReceiveFail()) {
            // We only report the first error to publisher
            mIsAdReceiveFailReported = true;
            mTBLMetaClassicListener.onAdReceiveFail(errorMessage);
        }
    }

    private boolean readyToUpdatePublisherOnAdReceiveFail() {
        // For example, if the meta ad fails and then the feed fails, the feed's callback finds
        // both flags set and feed false, so the feed's message is the one forwarded.
        return mTBLMetaClassicListener != null && !mIsAdReceiveFailReported &&
                mFeedReceiveSuccess != null &&
                mMetaAdReceiveSuccess != null && (!mFeedReceiveSuccess || !mMetaAdReceiveSuccess);
    }

    /**
     * Unlike the meta ad listener, a failure here does not trigger any fetch, and meta demand
     * events are not overridden.
     */
    private TBLClassicListener mFeedClassicListener = new TBLClassicListener() {
        @Override
        public boolean onItemClick(String placementName, String itemId, String clickUrl,
                                   boolean isOrganic, String extra) {
            return mTBLMetaClassicListener != null ?
                    mTBLMetaClassicListener
                            .onItemClick(placementName, itemId, clickUrl, isOrganic, extra) :
                    super.onItemClick(placementName, itemId, clickUrl, isOrganic, extra);
        }

        @Override
        public void onTaboolaWidgetOnTop() {
            super.onTaboolaWidgetOnTop();
        }

        @Override
        public void onAdReceiveSuccess() {
            super.onAdReceiveSuccess();
            mFeedReceiveSuccess = true;
            updatePublisherUponAdReceivedSuccess();
        }

        @Override
        public void onAdReceiveFail(String errorMessage) {
            super.onAdReceiveFail(errorMessage);
            mFeedReceiveSuccess = false;
            updatePublisherUponAdReceiveFail(assembleErrorMessageWithPlacement(mFeed.getPlacement(),
                    errorMessage));
        }

        @Override
        public void onResize(int newHeight) {
            super.onResize(newHeight);
            mFeedHeight = newHeight;
            updatePublisherUponNewHeight();
        }

        @Override
        public void onUpdateContentCompleted() {
            super.onUpdateContentCompleted();
        }

        @Override
        public void onEvent(int eventId, String eventName) {
            super.onEvent(eventId, eventName);
        }
    };

    /**
     * The feed is not fetched here; it follows through readyForFeedFetch once the meta ad reaches
     * one of its trigger events.
     */
    public void fetchContent() {
        mMetaAdReceiveSuccess = null;
        mFeedReceiveSuccess = null;
        mShouldFetchFeed = true;
        mMetaAd.fetchContent();
    }

    public void reset() {
        mMetaAd.reset();
        mFeed.reset();
        mShouldFetchFeed = true;
        // Collapses the unit to 0 by 0. The receive flags are left as they are until the next
        // fetchContent.
        setLayoutParams(new FrameLayout.LayoutParams(0, 0));
    }

    public void setUnitExtraProperties(HashMap<String, String> extraProperties) {
        // The meta ad receives the whole map, while the feed receives a filtered copy.
        mMetaAd.setUnitExtraProperties(extraProperties);
        HashMap<String, String> feedProperties = new HashMap<>();
        for (String key : extraProperties.keySet()) {
            final String value = extraProperties.get(key);
            TBLExtraProperty extraProperty = TBLExtraProperty.getExtraProperty(key);

            switch (extraProperty) {
                case HIDE_LOGO_IN_TBL_META_CLASSIC_UNIT:
                    mMetaAd.setUnitExtraProperties(new HashMap<String, String>() {{
                        // The value is inverted: a value of "true" sets the logo flag to "false".
                        put(ENABLE_META_FEED_LOGO, String.valueOf(!Boolean.parseBoolean(value)));
                    }});
                    break;

                case AUDIENCE_NETWORK_PLACEMENT_ID:
                    // not passed on to the feed
                    break;

                default:
                    feedProperties.put(key, value);
            }
            // Called once per key with the map built so far. An empty input map means the feed
            // gets no call at all.
            mFeed.setUnitExtraProperties(feedProperties);
        }
    }

    public void setMetaNativeUI(@NonNull String resName) {
        mMetaAd.setNativeUI(resName);
    }

    public void setMetaNativeUI(@NonNull String resName,
                                @Nullable TBLUiStyleProperties... tblUiStyleProperties) {
        mMetaAd.setNativeUI(resName, tblUiStyleProperties);
    }

    public void setMetaAdTypeForDebug(@NonNull String adType) {
        mMetaAd.setAdTypeForDebug(adType);
    }

    public void updateContent() {
        // Only the feed's content is updated; the meta ad is left as it is.
        mFeed.updateContent();
    }

    @Override
    public void clear() {
        mMetaAd.clear();
        mFeed.clear();
        // The handler is dropped here, so any later feed fetch from a background thread is
        // ignored.
        mMainHandler = null;
    }

    void refresh(boolean isSoftRefresh) {
        // Only the feed is refreshed.
        mFeed.refresh(isSoftRefresh);
    }

    void setViewId(String viewId) {
        // Both children share the same view id.
        mMetaAd.setViewId(viewId);
        mFeed.setViewId(viewId);
    }

    /**
     * Sets the publisher listener that receives the combined events of the meta ad and the feed.
     *
     * @param listener The listener to be called, or null to remove it.
     */
    public void setTBLClassicListener(@Nullable TBLClassicListener listener) {
        mTBLMetaClassicListener = listener;
    }
}
