/*
 * Fans socket notifications out to RxJava subjects that callers register under string keys, with
 * separate registries for events, disconnect messages and exceptions. Registering under a key
 * already present replaces the earlier subject, and unregistering an absent key does nothing. Each
 * dispatch method walks only its own registry and pushes the same value to every subject in it.
 */
package com.dratavo.service;

import com.dratavo.common_uses.WsEvent;

import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

public class SocketDispatcher {

    private Map<String, Subject<Object>> exceptionReceivers = new HashMap<>();
    private Map<String, Subject<WsEvent>> eventReceivers = new HashMap<>();
    private Map<String, Subject<Object>> disconnectReceivers = new HashMap<>();

    public void registerExceptionReceiver(String key, Subject<Object> subject) {
        exceptionReceivers.put(key, subject);
    }

    public void registerEventReceivers(String key, Subject<WsEvent> subject) {
        eventReceivers.put(key, subject);
    }

    public void registerDisconnectReceivers(String key, Subject<Object> subject) {
        disconnectReceivers.put(key, subject);
    }

    public void unregisterExceptionReceiver(String key) {
        exceptionReceivers.remove(key);
    }

    public void unregisterEventReceivers(String key) {
        eventReceivers.remove(key);
    }

    public void unregisterDisconnectReceivers(String key) {
        disconnectReceivers.remove(key);
    }

    public void onEvent(WsEvent event) {
        for (Map.Entry<String, Subject<WsEvent>> entry :
                eventReceivers.entrySet()) {
            entry.getValue().onNext(event);
        }
    }

    public void onDestroy(Object message) {
        for (Map.Entry<String, Subject<Object>> entry :
                disconnectReceivers.entrySet()) {
            entry.getValue().onNext(message);
        }
    }

    /**
     * An Rx subject that has received onError is terminated and ignores later signals, so the
     * exception registry is emptied afterwards; receivers must register again to hear a later
     * exception, while event and disconnect receivers stay.
     */
    public void onException(Throwable exception) {
        for (Map.Entry<String, Subject<Object>> entry :
                exceptionReceivers.entrySet()) {
            entry.getValue().onError(exception);
        }
        exceptionReceivers.clear();
    }
}
