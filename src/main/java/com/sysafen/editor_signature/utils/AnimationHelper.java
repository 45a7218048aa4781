/*
 * Because the one-argument start and end forward with isReverse false, an override of the
 * two-argument form runs wherever either form is called, while cancel and repeat stay plain
 * no-ops.
 */
package com.sysafen.editor_signature.utils;

import android.animation.Animator;

/**
 * Animator listener with empty callbacks; subclasses override only the ones they need. The
 * one-argument forms, which are all that older platforms call, hand on to the two-argument ones.
 */
public class AnimationHelper implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
        onAnimationStart(animation, false);
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd(animation, false);
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
