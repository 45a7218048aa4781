/*
 * Wraps a target View so that containers can be compared by the view they hold.
 */
package com.dratavo.editor.data;

import android.view.View;

public class AnimationContainer {
    private View to;

    public AnimationContainer(View to) {
        this.to = to;
    }

    public View getTo() {
        return to;
    }

    public void setTo(View to) {
        this.to = to;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        final AnimationContainer other = obj instanceof AnimationContainer ? (AnimationContainer) obj : null;
        if (other == null) {
            return false;
        }
        // Compares views by reference, not by View.equals: two containers around the same view are
        // equal, and so are two that both hold null.
        if (other.getTo() != this.to) {
            return false;
        }
        return true;
    }
}
