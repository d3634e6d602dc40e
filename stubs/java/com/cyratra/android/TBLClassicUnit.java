// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// a unit view of one placement. No recommendation or ad server is reachable here, so a fetch
// receives no items: the unit stays empty and reports the missing fill to its listener, on the
// main thread as a network answer would.
package com.cyratra.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyratra.android.listeners.TBLClassicListener;
import com.cyratra.android.utils.TBLLogger;
import com.cyratra.android.utils.style_properties.TBLUiStyleProperties;

import java.util.HashMap;

public class TBLClassicUnit extends FrameLayout implements TBLUnit {

    private static final String TAG = TBLClassicUnit.class.getSimpleName();
    private static final String NO_ITEMS = "NO_ITEMS";

    private final String mPageUrl;
    private final String mPageType;
    private final String mPlacement;
    private final String mMode;
    private final int mPlacementType;
    private final HashMap<String, String> mUnitExtraProperties = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private TBLClassicListener mTBLClassicListener;
    @Nullable
    private String mNativeUiName;
    @Nullable
    private TBLUiStyleProperties[] mNativeUiStyleProperties;
    @Nullable
    private String mAdTypeForDebug;
    private String mViewId;

    private final Runnable mReportNoFill = new Runnable() {
        @Override
        public void run() {
            TBLLogger.d(TAG, "No items for placement " + mPlacement + " (mode " + mMode + ", page "
                    + mPageUrl + ")");
            if (mTBLClassicListener != null) {
                mTBLClassicListener.onAdReceiveFail(NO_ITEMS);
            }
        }
    };

    TBLClassicUnit(Context context, String pageUrl, String pageType, String placement, String mode,
                   int placementType) {
        super(context);
        mPageUrl = pageUrl;
        mPageType = pageType;
        mPlacement = placement;
        mMode = mode;
        mPlacementType = placementType;
    }

    public void setTBLClassicListener(@Nullable TBLClassicListener listener) {
        mTBLClassicListener = listener;
    }

    /**
     * Adds to the properties set before; a key given again takes the new value.
     */
    public void setUnitExtraProperties(HashMap<String, String> extraProperties) {
        mUnitExtraProperties.putAll(extraProperties);
    }

    public String getPlacement() {
        return mPlacement;
    }

    public void fetchContent() {
        mMainHandler.removeCallbacks(mReportNoFill);
        mMainHandler.post(mReportNoFill);
    }

    public void updateContent() {
        fetchContent();
    }

    void refresh(boolean isSoftRefresh) {
        fetchContent();
    }

    /**
     * Drops what the unit shows; its placement, properties and listener stay.
     */
    public void reset() {
        mMainHandler.removeCallbacks(mReportNoFill);
        removeAllViews();
    }

    /**
     * Ends the unit: nothing more is reported to its listener.
     */
    @Override
    public void clear() {
        mMainHandler.removeCallbacks(mReportNoFill);
        mTBLClassicListener = null;
        removeAllViews();
    }

    public void setNativeUI(@NonNull String resName) {
        mNativeUiName = resName;
    }

    public void setNativeUI(@NonNull String resName,
                            @Nullable TBLUiStyleProperties... tblUiStyleProperties) {
        mNativeUiName = resName;
        mNativeUiStyleProperties = tblUiStyleProperties;
    }

    public void setAdTypeForDebug(@NonNull String adType) {
        mAdTypeForDebug = adType;
    }

    public void setViewId(String viewId) {
        mViewId = viewId;
    }

    public String getViewId() {
        return mViewId;
    }
}
