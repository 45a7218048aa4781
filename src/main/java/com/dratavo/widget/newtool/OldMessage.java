package com.dratavo.widget.newtool;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.NewMessage;
import com.dratavo.protocol.Auth3;
import com.dratavo.protocol.Operation;

/**
 * Класс предназначен для стыковки старой модели работы с новой моделью
 */

public class OldMessage {
    @Expose
    public  Operation[]     operations;
    /**
     * Информация об авторзации/доступе в документ
     */
    @Expose
    public Auth3 auth;

    /**
     * Информация для завершения работы в данной версии документа
     */
    @Expose
    public NewMessage.Destroy destroy;

    @Override
    public String toString(){

        // Uses a plain Gson, so every field is written, not only the @Expose ones.
        return new Gson().toJson(this);
    }

    static public OldMessage parse(String msg){
        return new Gson().fromJson(msg, OldMessage.class);
    }

}
