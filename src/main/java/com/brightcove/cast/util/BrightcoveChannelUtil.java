package com.brightcove.cast.util;

import androidx.annotation.NonNull;

import com.brightcove.cast.model.BrightcoveMessage;
import com.brightcove.cast.model.SplashScreen;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.api.PendingResult;
import com.google.gson.Gson;

/**
 * Utility class to manage communication with the Cast Receiver App over the Brightcove Cast
 * Channel.
 */
public final class BrightcoveChannelUtil {

    /**
     * The default Brightcove message namespace.
     */
    private static final String BRIGHTCOVE_MESSAGE_NAMESPACE = "urn:x-cast:net.brightcove.players.cast";

    /**
     * Convenience method to send text-based data over the Brightcove Channel to the Cast Receiver
     * app.
     *
     * @param castSession
     *         The current {@code CastSession}.
     * @param message
     *         The text message.
     *
     * @return The {@link PendingResult} associated with this operation.
     */
    public static PendingResult sendMessage(@NonNull CastSession castSession, @NonNull String message) {
        // The text is sent unchanged, with no JSON encoding. The receiver must listen on this same
        // namespace to get it.
        return castSession.sendMessage(BRIGHTCOVE_MESSAGE_NAMESPACE, message);
    }

    /**
     * Convenience method to send a {@link BrightcoveMessage} over the Brightcove channel to the Cast
     * Receiver app.
     *
     * @param castSession
     *         The current {@code CastSession}.
     * @param brightcoveMessage
     *         The {@link BrightcoveMessage}.
     *
     * @return The {@link PendingResult} associated with this operation.
     */
    public static PendingResult sendBrightcoveMessage(@NonNull CastSession castSession, @NonNull BrightcoveMessage brightcoveMessage) {
        Gson gson = new Gson();
        // A default Gson is created per call, so null fields of the message are left out of the
        // JSON, unlike the custom data serializer.
        return castSession.sendMessage(BRIGHTCOVE_MESSAGE_NAMESPACE, gson.toJson(brightcoveMessage));
    }

    public static PendingResult castSplashScreen(@NonNull CastSession castSession, @NonNull SplashScreen splashScreen) {
        // The splash screen is wrapped in a BrightcoveMessage tagged "splash-screen" and
        // serialized like any other message.
        return BrightcoveChannelUtil.sendBrightcoveMessage(castSession, new BrightcoveMessage("splash-screen", splashScreen));
    }
}
