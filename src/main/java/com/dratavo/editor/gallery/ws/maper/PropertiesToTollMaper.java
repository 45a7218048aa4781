/*
 * RxJava Function from any object to a Tool, whose apply returns null whatever it receives.
 */
package com.dratavo.editor.gallery.ws.maper;

import com.dratavo.widget.newtool.Tool;

import io.reactivex.functions.Function;

public class PropertiesToTollMaper implements Function<Object, Tool>{
    @Override
    public Tool apply(Object signProperties) throws Exception {
        return null;
    }
}
