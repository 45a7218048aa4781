/*
 * Declares the gallery's socket operations: fetching signature and image lists as tools, deleting
 * and sending items, reconnect handling, clearing cached tools and create/destroy hooks.
 */
package com.dratavo.editor.gallery.ws;

import com.dratavo.editor.activity.gallery.model.data.SignOutputContainer;
import com.dratavo.widget.newtool.Tool;

import io.reactivex.Observable;

import java.util.List;

public interface WsFacade {
    Observable<List<Tool>> getSignsList(String[] filters);

    Observable<List<Tool>> getImagesList();

    Observable<Integer> delete(Tool tool);

    Observable<Object> initErrorConnection(boolean needReconnect);

    void eraseTools();

    void onCreate();

    void onDestroy();

    Observable<Tool> send(SignOutputContainer signDataContainer);
}
