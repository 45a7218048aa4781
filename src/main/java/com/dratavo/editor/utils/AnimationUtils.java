/*
 * Swaps the view an action bar shows with an animation: the current view slides down by its own
 * height while fading out, then the controller's current view is replaced by the target, which
 * slides in from above while fading in. Requests that arrive while a swap runs are queued in the
 * list, and the animationWork flag tells animateView whether to start at once. The out-animation's
 * end listener switches views and starts the in-animation, and the in-animation's end listener
 * takes the next queued request, so swaps never overlap.
 */
package com.dratavo.editor.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dratavo.editor.data.AnimationContainer;

import java.util.ArrayList;
import java.util.List;

public class AnimationUtils {
    public static final long ANIMATION_DURATION = 200;
    private static final String TAG = "AnimationUtils";

    private static final float FINISH_ALPHA = 0f;
    private static final int START_ALPHA = 1;
    private static final int FROM_START_VALUE = 0;
    private static final int TO_FINISH_VALUE = 0;
    private final Handler handler;
    private ActionBarViewController actionBarViewController;
    /**
     * True from the moment a request is taken off the queue until an in-animation ends with
     * nothing left to run.
     */
    private boolean animationWork;
    private AnimationContainer currentAnimation;
    /**
     * Pending requests, oldest first; emptied when an out-animation ends.
     */
    private List<AnimationContainer> list = new ArrayList<>();
    private float fromFinishValue;
    private float toStartValue;
    private AnimatorSet fromAnimation;
    private AnimatorSet toAnimation;

    public AnimationUtils(ActionBarViewController actionBarViewController) {
        this.actionBarViewController = actionBarViewController;
        handler = new Handler(Looper.getMainLooper());
        fromAnimation = new AnimatorSet();
        toAnimation = new AnimatorSet();
    }

    /**
     * While a swap runs, the request only joins the queue; the in-animation's end listener picks
     * it up later.
     */
    public void animateView(AnimationContainer animationContainer) {
        list.add(animationContainer);
        if (animationWork) {
            //queued by list
            return;
        } else {
            startAnimation();
        }
    }

    private void startAnimation() {
        if (list.size() == 0) {
            animationWork = false;
            return;
        } else {
            animationWork = true;
        }

        // A request whose target is already on screen is dropped and the next one tried; with an
        // empty queue the recursion ends with the flag cleared.
        currentAnimation = list.remove(0);
        if (currentAnimation.getTo() == actionBarViewController.getCurrentView()) {
            startAnimation();
            return;
        }

        // The old view's height is the slide distance both ways: with a height of 56 it moves from
        // Y 0 to 56, and the new view later starts at Y -56.
        fromFinishValue = actionBarViewController.getCurrentView().getHeight();
        // Fresh AnimatorSet objects are used for every run (the in-set is made when the last one
        // ends) so earlier animators are not played again.
        fromAnimation = new AnimatorSet();
        fromAnimation.playTogether(
                ObjectAnimator.ofFloat(null, View.Y, FROM_START_VALUE, fromFinishValue),
                ObjectAnimator.ofFloat(null, View.ALPHA, START_ALPHA, FINISH_ALPHA
                )
        );
        // The animators were built with a null target; setting it on the set passes the view to
        // each child.
        fromAnimation.setTarget(actionBarViewController.getCurrentView());
        fromAnimation.setDuration(ANIMATION_DURATION);
        fromAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Requests queued during the out-animation collapse into the last one's target, so
                // only the final destination is animated in.
                if (list.size() != 0) {
                    currentAnimation.setTo(list.get(list.size() - 1).getTo());
                    list.clear();
                }

                // The old view is put back at Y 0 and full alpha so it shows normally when it is
                // used again.
                actionBarViewController.getCurrentView().setY(0);
                actionBarViewController.getCurrentView().setAlpha(START_ALPHA);
                fromAnimation.removeAllListeners();
                actionBarViewController.setCurrentView(currentAnimation.getTo());
                toAnimation.setTarget(actionBarViewController.getCurrentView());
                toAnimation.start();
            }
        });

        toStartValue = -fromFinishValue;
        toAnimation.playTogether(
                ObjectAnimator.ofFloat(null, View.Y, toStartValue, TO_FINISH_VALUE),
                ObjectAnimator.ofFloat(null, View.ALPHA, FINISH_ALPHA, START_ALPHA)
        );
        toAnimation.setDuration(ANIMATION_DURATION);
        toAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                toAnimation.removeAllListeners();
                // the next run's in-set, which toAnimationListener adds to meanwhile
                toAnimation = new AnimatorSet();
                // This runs before startAnimation, which sets the flag again when it starts a
                // queued request.
                animationWork = false;
                startAnimation();
            }
        });

        fromAnimation.start();
    }

    public boolean isAnimationWork() {
        return animationWork;
    }

    /**
     * The listener joins the in-set that is current at call time; that set is replaced after each
     * in-animation ends, so the listener does not carry over to later runs.
     */
    public void toAnimationListener(AnimatorListenerAdapter animatorListener) {
        toAnimation.addListener(animatorListener);
    }

    public interface ActionBarViewController {
        View getCurrentView();

        void setCurrentView(View view);
    }

}
