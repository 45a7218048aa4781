/*
 * Keeps one WsSocket in the static field shared by all providers and publishes it through this
 * provider's BehaviorSubject. On first use a connect call creates the socket; otherwise it swaps
 * in the new message saver. It then calls onServiceConnected and emits the socket into the
 * subject, either after a one-second delay on the main thread or at once. The socket's own close
 * callback clears the shared field, so the next connect builds a fresh socket.
 */
package com.dratavo.editor.connector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dratavo.editor.SaveMessage;
import com.dratavo.editor.helpers.WsSettingsManager;
import com.dratavo.service.WsSocket;

import io.reactivex.subjects.Subject;

public class SingletonProvider extends WsProvider {

    private final Context context;

    private Runnable startRunnable;
    private Handler handler;

    public SingletonProvider(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        // Emits only if the socket still exists when the delay ends. The same runnable is reused,
        // so each connect posts it again and may cause one emission per call.
        startRunnable = () -> {
            if (instance != null) {
                subject.onNext(instance);
            }
        };
    }

    public void setSocket(WsSocket ws) {
        instance = ws;
    }

    @Override
    public void destroyConnection() {
        // Only asks the socket to close; the field is cleared later by the callback given at
        // creation.
        if (instance != null) {
            instance.startCloseRunnable();
        }
    }

    @Override
    public Subject<WsSocket> connect(WsSettingsManager.SettingsContainer settingsContainer, SaveMessage saveMessage) {
        // Settings are applied only when a socket is created. An existing socket keeps its earlier
        // settings and only gets the new saver.
        if (instance == null) {
            instance = new WsSocket(context, () -> {
                instance = null;
            }, saveMessage);
            instance.setSettings(settingsContainer);
        } else {
            instance.setMessageSaver(saveMessage);
        }
        instance.onServiceConnected();
        handler.postDelayed(startRunnable, 1000);
        return super.connect(settingsContainer, saveMessage);
    }

    @Override
    public Subject<WsSocket> connect(SaveMessage saveMessage) {
        // Passes null settings, which reach setSettings only when no socket exists yet.
        return connect(null, saveMessage);
    }

    @Override
    public Subject<WsSocket> connectWithoutDelay(WsSettingsManager.SettingsContainer settingsContainer, SaveMessage saveMessage) {
        if (instance == null) {
            instance = new WsSocket(context, () -> {
                instance = null;
            }, saveMessage);
            instance.setSettings(settingsContainer);
        } else {
            instance.setMessageSaver(saveMessage);
        }
        instance.onServiceConnected();
        subject.onNext(instance);
        return super.connectWithoutDelay(settingsContainer, saveMessage);
    }

    public void deleteInstance() {
        instance = null;
    }

    public boolean isConnected() {
        return instance != null && instance.isConnected;
    }

}
