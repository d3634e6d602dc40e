// Stand-in for the YouTube Android Player API, which no registry here serves.
// An AndroidX fragment showing the embed player; initialize reports the player to the listener
// once the key is given (the key itself is not checked against any server).
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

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
