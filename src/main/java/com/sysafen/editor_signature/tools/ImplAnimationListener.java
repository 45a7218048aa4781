/*
 * Supplies empty start and repeat callbacks, so a subclass only writes onAnimationEnd to act when
 * a view animation finishes.
 */
package com.sysafen.editor_signature.tools;

import android.view.animation.Animation;

/**
 * Animation listener whose users only need onAnimationEnd.
 */
public abstract class ImplAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
