/*
 * Base for socket providers. It holds the socket, a stream that hands the socket to subscribers,
 * and a connection state, while subclasses decide how connecting happens. The base connect
 * variants only return the stream.
 */
package com.dratavo.editor.connector;

import android.os.Bundle;

import com.dratavo.editor.SaveMessage;
import com.dratavo.editor.helpers.WsSettingsManager;
import com.dratavo.service.WsSocket;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class WsProvider {

    public enum ConnectionState {
        Error,
        Complete,
        InProgress,
        Disconnect
    }

    /**
     * Static, so every provider instance sees and replaces the same socket.
     */
    protected static WsSocket instance;
    /**
     * A BehaviorSubject replays the latest socket to each new subscriber, so a subscriber that
     * arrives after the emission still receives it.
     */
    protected BehaviorSubject<WsSocket> subject;
    protected ConnectionState currentState = ConnectionState.Disconnect;

    public WsProvider() {
        subject = BehaviorSubject.create();
    }

    public abstract void destroyConnection();

    public WsSocket getInstance() {
        return instance;
    }

    public Subject<WsSocket> connect(SaveMessage saveMessage) {
        return subject;
    }

    public Subject<WsSocket> connect(WsSettingsManager.SettingsContainer settingsContainer, SaveMessage saveMessage) {
        return subject;
    }

    public Subject<WsSocket> connectWithoutDelay(WsSettingsManager.SettingsContainer settingsContainer, SaveMessage saveMessage) {
        return subject;
    }

    public void onRestoreInstantState(Bundle bundle) {

    }

    /**
     * True in every state except Error, including the initial Disconnect.
     */
    public boolean isConnectionRequiered() {
        return currentState != ConnectionState.Error;
    }

}
