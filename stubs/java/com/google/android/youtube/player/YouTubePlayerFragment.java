// Stand-in for the YouTube Android Player API, which no registry here serves.
// The framework (android.app) fragment twin of YouTubePlayerSupportFragment, showing the same
// embed player.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("deprecation")
public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    private final EmbedPlayer player = new EmbedPlayer();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return player.createView(inflater.getContext());
    }

    @Override
    public void onDestroyView() {
        player.destroyView();
        super.onDestroyView();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (developerKey == null || developerKey.isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            } else if (isRemoving()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.INTERNAL_ERROR);
            } else {
                // The web player keeps no playback state across recreation, so nothing is restored.
                listener.onInitializationSuccess(this, player, false);
            }
        });
    }
}
