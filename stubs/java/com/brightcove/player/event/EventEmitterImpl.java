// Stand-in for the Brightcove Player SDK, which no registry here serves.
// Sends each event to its listeners in registration order, default handlers last; events
// emitted off the main thread are delivered on it.
package com.brightcove.player.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {

    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private final Map<String, List<EventListener>> defaultListeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int nextToken;

    @Override
    public synchronized int on(String eventType, EventListener listener) {
        boolean isDefault = listener.getClass().isAnnotationPresent(Default.class);
        Map<String, List<EventListener>> target = isDefault ? defaultListeners : listeners;
        target.computeIfAbsent(eventType, k -> new ArrayList<>()).add(listener);
        return ++nextToken;
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, null);
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        dispatch(new Event(eventType, properties));
    }

    @Override
    public void request(String eventType, Map<String, Object> properties, EventListener responseListener) {
        Event event = new Event(eventType, properties);
        event.responder = responseListener;
        dispatch(event);
    }

    @Override
    public void respond(Event event) {
        EventListener responder = event.responder;
        if (responder == null) return;
        event.responder = null;
        if (Looper.myLooper() == Looper.getMainLooper()) responder.processEvent(event);
        else mainHandler.post(() -> responder.processEvent(event));
    }

    private void dispatch(Event event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> dispatch(event));
            return;
        }
        List<EventListener> regular;
        List<EventListener> defaults;
        synchronized (this) {
            regular = new ArrayList<>(listeners.getOrDefault(event.getType(), new ArrayList<>()));
            defaults = new ArrayList<>(defaultListeners.getOrDefault(event.getType(), new ArrayList<>()));
        }
        for (EventListener listener : regular) listener.processEvent(event);
        for (EventListener listener : defaults) listener.processEvent(event);
    }
}
